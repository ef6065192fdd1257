/*
 * Offers scale from 0 to 1 with 0.5 given, and ledColor given as white (1, 1, 1).
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class LedSettings extends FilterSettings {
    public LedSettings() {
        this.addRange("scale", 0.0, 1.0, 0.5);
        this.addVec3Setting("ledColor", new float[]{1.0f, 1.0f, 1.0f});
    }
}
