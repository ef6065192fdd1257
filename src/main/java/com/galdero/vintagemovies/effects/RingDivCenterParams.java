/*
 * Registers ranges ring with 1, 10 and 5 and div with 0.1, 1 and 0.5, plus a default point at 0.5,
 * 0.5.
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;

import com.galdero.vintagemovies.settings.FilterSettings;

public class RingDivCenterParams extends FilterSettings {

    public RingDivCenterParams() {
        addRange("ring", 1,10,5);
        addRange("div", 0.1,1,0.5);
        setDefaultPoint(new PointF(0.5f, 0.5f));
    }
}
