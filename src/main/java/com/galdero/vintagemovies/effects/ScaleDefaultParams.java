/*
 * Registers one range, scale, with 0, 1 and 0.5, exactly as ScaleEffectParams does.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class ScaleDefaultParams extends FilterSettings {

    public ScaleDefaultParams() {
        addRange("scale", 0,1,0.5);
    }
}
