/*
 * Declares one THRESHOLD range setting, passing 0, 1 and 0.5 to addRange.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class GlitchBarSettings extends FilterSettings {

    public GlitchBarSettings() {
        addRange("THRESHOLD", 0,1,0.5);
    }
}
