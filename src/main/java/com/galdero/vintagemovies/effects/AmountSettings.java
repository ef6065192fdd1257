/*
 * Declares a single "amount" range setting, passing 0, 5 and 1 to addRange.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class AmountSettings extends FilterSettings {

    public AmountSettings() {
        addRange("amount",0,5,1);
    }
}
