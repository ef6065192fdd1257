/*
 * Declares an amount slider from 0 to 1 at 0.5 and a default point of (0, 0.6).
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;

import com.galdero.vintagemovies.settings.FilterSettings;

public class OffsetParams extends FilterSettings {
    public OffsetParams() {
        addRange("amount", 0.0, 1.0, 0.5);
        setDefaultPoint(new PointF(0.0f, 0.6f));
    }
}
