/*
 * Builds a hex glitch processor from the bitmap; the effect type is not used.
 */
package com.galdero.vintagemovies.glitch.hex;

import android.graphics.Bitmap;

import com.galdero.vintagemovies.EffectType;

public class HexGlitchFactory {
    public static HexGlitchProcessor create(EffectType type, Bitmap bitmap) {
        return new HexGlitchProcessor(bitmap);
    }
}
