/*
 * Sets only a default point of (0.7, 0.7) and registers no range or choice settings.
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;

import com.galdero.vintagemovies.settings.FilterSettings;

public class CenterParams2 extends FilterSettings {
    public CenterParams2() {
        setDefaultPoint(new PointF(0.7f, 0.7f));
    }
}
