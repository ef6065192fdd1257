/*
 * Scale runs from 0 to 1 with 0.5 given; monoColor is close to 155/255, 188/255, 15/255.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class MonochromeSettings extends FilterSettings {
    public MonochromeSettings() {
        this.addRange("scale", 0.0, 1.0, 0.5);
        this.addVec3Setting("monoColor", new float[]{0.607843f, 0.737255f, 0.0588235f});
    }
}
