/*
 * One scale range from 0 to 1, with 0.5 given.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class ScaleMidSettings extends FilterSettings {
    public ScaleMidSettings() {
        this.addRange("scale", 0.0, 1.0, 0.5);
    }
}
