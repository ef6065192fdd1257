/*
 * Two independent ranges, strength1 and strength2, each from 0 to 1 with 0.5 given.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class StrengthSettings extends FilterSettings {
    public StrengthSettings() {
        this.addRange("strength1", 0.0, 1.0, 0.5);
        this.addRange("strength2", 0.0, 1.0, 0.5);
    }
}
