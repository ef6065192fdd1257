/*
 * Settings with one scale slider from 0 to 1, starting at 0.5.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class ScaleParams extends FilterSettings {
    public ScaleParams() {
        addRange("scale", 0.0, 1.0, 0.5);
    }

}
