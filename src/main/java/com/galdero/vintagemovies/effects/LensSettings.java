/*
 * Three ranges: scale 0–4 with 1.0 given, radius 0–0.5 with 0.4, and large 0–1 with 0.5.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class LensSettings extends FilterSettings {
    public LensSettings() {
        this.addRange("scale", 0.0, 4.0, 1.0);
        this.addRange("radius", 0.0, 0.5, 0.4);
        this.addRange("large", 0.0, 1.0, 0.5);
    }
}
