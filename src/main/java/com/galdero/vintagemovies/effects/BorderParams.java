/*
 * Settings with two sliders: scale from 0 to 1 starting at 0.5, and borderSize from 0 to 10
 * starting at 1.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class BorderParams extends FilterSettings {
    public BorderParams() {
        addRange("scale", 0.0, 1.0, 0.5);
        addRange("borderSize", 0.0, 10.0, 1.0);
    }

}
