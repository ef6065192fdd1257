/*
 * Settings for RadialFilter: scale 0 to 1, colorCount 1 to 8 starting at its maximum, radius1 0 to
 * 1, radius2 0 to 1.5, plus a default center at (0.5, 0.5).
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;

import com.galdero.vintagemovies.settings.FilterSettings;

public class RadialParams extends FilterSettings {
    public RadialParams() {
        addRange("scale", 0.0, 1.0, 0.5);
        addRange("colorCount", 1.0, 8.0, 8.0);
        addRange("radius1", 0.0, 1.0, 0.8);
        addRange("radius2", 0.0, 1.5, 0.4);

        setDefaultPoint(new PointF(0.5f, 0.5f));
    }

}
