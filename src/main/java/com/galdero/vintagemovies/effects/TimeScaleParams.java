/*
 * Declares uScale and uStep sliders from 0 to 1 at 0.5, and timeFactor from 0 to 1 at 0.1.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class TimeScaleParams extends FilterSettings {
    public TimeScaleParams() {
        addRange("uScale", 0.0, 1.0, 0.5);
        addRange("uStep", 0.0, 1.0, 0.5);
        addRange("timeFactor", 0.0, 1.0, 0.1);
    }
}
