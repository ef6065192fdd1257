/*
 * Declares sliders T from 0 to 1 at 0.5 and posterSteps from 2 to 20 at 16, plus two
 * three-component colour settings.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class PosterizeParams extends FilterSettings {
    public PosterizeParams() {
        addRange("T", 0.0, 1.0, 0.5);
        addRange("posterSteps", 2.0, 20.0, 16.0);
        addVec3Setting("color1", new float[] {1.0f, 1.0f, 0.0f});
        addVec3Setting("color2", new float[] {1.0f, 0.0f, 1.0f});
    }
}
