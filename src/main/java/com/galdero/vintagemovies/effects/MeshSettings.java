/*
 * Two ranges, width and density, each running from 1 to 10 with 5 given.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class MeshSettings extends FilterSettings {
    public MeshSettings() {
        this.addRange("width", 1.0, 10.0, 5.0);
        this.addRange("density", 1.0, 10.0, 5.0);
    }
}
