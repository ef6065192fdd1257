/*
 * Builds a pixel-sort processor from the bitmap; the effect type is not used.
 */
package com.galdero.vintagemovies.glitch.pixels;

import android.graphics.Bitmap;

import com.galdero.vintagemovies.EffectType;

public class PixelGlitchFactory {
    public static PixelGlitchProcessor create(EffectType type, Bitmap bitmap) {
        return new PixelGlitchProcessor(bitmap);
    }
}
