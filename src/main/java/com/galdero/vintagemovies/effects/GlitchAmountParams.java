/*
 * Declares one GlitchAmount slider from 0 to 5, defaulting to 2.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class GlitchAmountParams extends FilterSettings {
    public GlitchAmountParams() {
        addRange("GlitchAmount", 0.0, 5.0, 2.0);
    }
}
