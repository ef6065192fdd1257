/*
 * Declares hue and saturation sliders, each from 0 to 1 with a 0.5 default.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class HueSaturationParams extends FilterSettings {
    public HueSaturationParams() {
        addRange("hue", 0.0, 1.0, 0.5);
        addRange("saturation", 0.0, 1.0, 0.5);
    }
}
