/*
 * Filter settings with no ranges or choices, holding only a default point at (0, 0).
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;

import com.galdero.vintagemovies.settings.FilterSettings;

public class CenterSettings extends FilterSettings {
    public CenterSettings() {
        this.setDefaultPoint(new PointF(0.0f, 0.0f));
    }
}
