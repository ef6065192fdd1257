/*
 * Settings that add no ranges and only set a default point at the origin, zero on both axes.
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;

import com.galdero.vintagemovies.settings.FilterSettings;

public class CenterPointParams extends FilterSettings {
    public CenterPointParams() {
        setDefaultPoint(new PointF(0,0));
    }
}
