/*
 * Declares one amount range setting, passing -1, 1 and 0.5 to addRange.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class SignedAmountSettings extends FilterSettings {

    public SignedAmountSettings() {
        addRange("amount", -1,1,0.5);
    }
}
