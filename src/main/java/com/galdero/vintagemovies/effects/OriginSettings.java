/*
 * Settings holding only a default point at (0.25, 0.25), with no ranges or choices.
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;

import com.galdero.vintagemovies.settings.FilterSettings;

public class OriginSettings extends FilterSettings {
    public OriginSettings() {
        this.setDefaultPoint(new PointF(0.25f, 0.25f));
    }
}
