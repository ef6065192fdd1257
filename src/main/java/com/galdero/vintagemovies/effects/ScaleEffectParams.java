/*
 * Registers one range, scale, with 0, 1 and 0.5, exactly as ScaleDefaultParams does.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class ScaleEffectParams extends FilterSettings {

    public ScaleEffectParams() {
        addRange("scale", 0,1,0.5);
    }
}
