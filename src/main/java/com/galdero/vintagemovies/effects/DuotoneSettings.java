/*
 * Registers two RGB vec3 settings written as 0–255 channel values scaled to 0–1; for example, the
 * red of lightColor is 231/255 ≈ 0.906.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class DuotoneSettings extends FilterSettings {
    public DuotoneSettings() {
        this.addVec3Setting("lightColor", new float[]{231f/255f, 48f/255f, 94f/255f});
        this.addVec3Setting("darkColor", new float[]{46f/255f, 48f/255f, 96f/255f});
    }
}
