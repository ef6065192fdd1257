/*
 * One range, eleSize, bounded from 6 to 60 with 20 given.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class MosaicSettings extends FilterSettings {
    public MosaicSettings() {
        this.addRange("eleSize", 6.0, 60.0, 20.0);
    }
}
