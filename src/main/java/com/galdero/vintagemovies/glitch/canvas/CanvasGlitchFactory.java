/*
 * Builds the canvas glitch processor and passes the effect type on, because the processor chooses
 * its behaviour from it.
 */
package com.galdero.vintagemovies.glitch.canvas;

import android.graphics.Bitmap;

import com.galdero.vintagemovies.EffectType;

public class CanvasGlitchFactory {
    public static CanvasGlitchProcessor create(EffectType type, Bitmap bitmap) {
        return new CanvasGlitchProcessor(type, bitmap);
    }
}
