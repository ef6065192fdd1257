/*
 * Settings with a single amount slider from 0 to 1, starting at 0.5.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class AmountParams extends FilterSettings {
    public AmountParams() {
        addRange("amount", 0.0, 1.0, 0.5);
    }

}
