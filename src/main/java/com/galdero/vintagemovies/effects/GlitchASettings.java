/*
 * Declares amount and speed range settings, both passing 0 and 1, then 0.2 or 0.6.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class GlitchASettings extends FilterSettings {

    public GlitchASettings() {
        addRange("amount", 0,1,0.2);
        addRange("speed", 0,1,0.6);
    }
}
