/*
 * One scale range with a raised floor, 0.2 to 1, with 0.5 given.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class ScaleRangeSettings extends FilterSettings {
    public ScaleRangeSettings() {
        this.addRange("scale", 0.2, 1.0, 0.5);
    }
}
