/*
 * Registers three ranges: hue and saturation with 0, 1 and 0.5, and amount with 0, 10 and 1.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class HueParams extends FilterSettings {

    public HueParams() {
        addRange("hue", 0,1,0.5);
        addRange("saturation", 0,1,0.5);
        addRange("amount", 0,10,1);

    }
}
