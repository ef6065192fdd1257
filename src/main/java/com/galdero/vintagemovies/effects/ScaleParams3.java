/*
 * Declares a scale slider from 0 to 1 at 0.5 and a default point of (0.6, 0.5).
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;

import com.galdero.vintagemovies.settings.FilterSettings;

public class ScaleParams3 extends FilterSettings {
    public ScaleParams3() {
        addRange("scale", 0.0, 1.0, 0.5);
        setDefaultPoint(new PointF(0.6f, 0.5f));
    }
}
