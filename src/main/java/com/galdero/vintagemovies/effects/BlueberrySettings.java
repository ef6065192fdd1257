/*
 * Adds no settings beyond whatever the FilterSettings constructor sets up.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class BlueberrySettings extends FilterSettings {

    public BlueberrySettings() {
        super();
    }
}
