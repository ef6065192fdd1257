/*
 * Declares slice1 and slice2 sliders, each from 0 to 1 defaulting to 0.5.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class SliceParams extends FilterSettings {
    public SliceParams() {
        addRange("slice1", 0.0, 1.0, 0.5);
        addRange("slice2", 0.0, 1.0, 0.5);
    }
}
