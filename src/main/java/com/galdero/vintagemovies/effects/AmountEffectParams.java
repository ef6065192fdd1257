/*
 * Registers a single settings range, amount, given the numbers 0, 3 and 0.5, with the third lying
 * between the first two.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class AmountEffectParams extends FilterSettings {

    public AmountEffectParams() {
        addRange("amount", 0,3,0.5);
    }
}
