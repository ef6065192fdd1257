/*
 * Declares a scale slider from 0 to 1 at 0.5 and stepR, stepG and stepB sliders from 0 to 1 at
 * 0.3.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class StepParams extends FilterSettings {
    public StepParams() {
        addRange("scale", 0.0, 1.0, 0.5);
        addRange("stepR", 0.0, 1.0, 0.3);
        addRange("stepG", 0.0, 1.0, 0.3);
        addRange("stepB", 0.0, 1.0, 0.3);
    }
}
