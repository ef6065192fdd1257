/*
 * Declares a single GLITCH range setting, passing 0, 1 and 0.5 to addRange.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class ShampainSettings extends FilterSettings {

    public ShampainSettings() {
        addRange("GLITCH",0,1,0.5);
    }
}
