/*
 * Settings with no sliders, only a default center point in the middle, at (0.5, 0.5).
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;

import com.galdero.vintagemovies.settings.FilterSettings;

public class CenterParams extends FilterSettings {
    public CenterParams() {
        setDefaultPoint(new PointF(0.5f, 0.5f));
    }
}
