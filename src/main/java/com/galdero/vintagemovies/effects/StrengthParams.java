/*
 * Declares a strength slider from 0 to 1 at 0.5 and a capitalised Amount slider from 0 to 5 at 1.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class StrengthParams extends FilterSettings {
    public StrengthParams() {
        addRange("strength", 0.0, 1.0, 0.5);
        addRange("Amount", 0.0, 5.0, 1.0);
    }
}
