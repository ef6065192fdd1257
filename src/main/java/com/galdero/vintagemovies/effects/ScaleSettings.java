/*
 * One scale range from 0 to 1 with a low given value of 0.2.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class ScaleSettings extends FilterSettings {
    public ScaleSettings() {
        this.addRange("scale", 0.0, 1.0, 0.2);
    }
}
