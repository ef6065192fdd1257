/*
 * Declares amountr, amountg and amountb sliders, each from 1 to 10 with a default of 2.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class RgbAmountParams extends FilterSettings {
    public RgbAmountParams() {
        addRange("amountr", 1.0, 10.0, 2.0);
        addRange("amountg", 1.0, 10.0, 2.0);
        addRange("amountb", 1.0, 10.0, 2.0);
    }
}
