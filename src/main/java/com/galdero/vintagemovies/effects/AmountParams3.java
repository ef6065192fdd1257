/*
 * Declares one amount slider from 0 to 0.15 with 0.05 as default.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class AmountParams3 extends FilterSettings {
    public AmountParams3() {
        addRange("amount", 0.0, 0.15, 0.05);
    }
}
