/*
 * Drives the hex, pixel and canvas glitch processors on a small generated picture and checks only
 * visible results through changed, which counts pixels that differ from the source. Each test
 * builds a processor from its factory with an effect type and the source, sets parameters or
 * touches, then calls process. Robolectric supplies Bitmap, Color and MotionEvent on the JVM.
 */
package com.galdero.vintagemovies.glitch;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import com.galdero.vintagemovies.EffectType;
import com.galdero.vintagemovies.glitch.canvas.CanvasGlitchFactory;
import com.galdero.vintagemovies.glitch.canvas.CanvasGlitchProcessor;
import com.galdero.vintagemovies.glitch.hex.HexGlitchFactory;
import com.galdero.vintagemovies.glitch.hex.HexGlitchProcessor;
import com.galdero.vintagemovies.glitch.pixels.PixelGlitchFactory;
import com.galdero.vintagemovies.glitch.pixels.PixelGlitchProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GlitchProcessorsTest {

    /**
     * Every channel depends on position, so neighbouring pixels differ and any moved or altered
     * pixel shows; red runs 0 to 252, green 0 to 235, blue wraps, e.g. (10, 20) gives rgb(40, 100,
     * 200).
     */
    static Bitmap gradient() {
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 64; x++) {
                b.setPixel(x, y, Color.rgb(x * 4, y * 5, (x * y) % 256));
            }
        }
        return b;
    }

    /**
     * The size checks run first, so a resized result fails clearly instead of reading out of
     * range; pixels compare as whole ARGB ints.
     */
    static int changed(Bitmap a, Bitmap b) {
        assertEquals(a.getWidth(), b.getWidth());
        assertEquals(a.getHeight(), b.getHeight());
        int n = 0;
        for (int y = 0; y < a.getHeight(); y++) {
            for (int x = 0; x < a.getWidth(); x++) {
                if (a.getPixel(x, y) != b.getPixel(x, y)) n++;
            }
        }
        return n;
    }

    @Test
    public void hexEditingGlitchesMoreWithALargerAmount() {
        Bitmap source = gradient();
        HexGlitchProcessor little = HexGlitchFactory.create(EffectType.EFFECT_TYPE_HEXEDITING, source);
        little.setFloatParam("amount", 0f);
        HexGlitchProcessor much = HexGlitchFactory.create(EffectType.EFFECT_TYPE_HEXEDITING, source);
        much.setFloatParam("amount", 1f);
        int few = changed(source, little.process());
        int many = changed(source, much.process());
        // Even amount 0 must alter some pixels, and 1 strictly more.
        assertTrue(few > 0 && many > few);
    }

    @Test
    public void pixelSortSortsFromTheTouchedRow() {
        Bitmap source = gradient();
        PixelGlitchProcessor sorter = PixelGlitchFactory.create(EffectType.EFFECT_TYPE_PIXELSORT, source);
        // The type's defaults go in first, so the low and high values set next override them.
        sorter.applySettings(EffectType.EFFECT_TYPE_PIXELSORT.getFilter());
        sorter.setFloatParam("low", 0f);
        sorter.setFloatParam("high", 1f);
        sorter.handleTouch(0.5f, 0.5f, MotionEvent.ACTION_DOWN);
        Bitmap sorted = sorter.process();
        assertTrue(changed(source, sorted) > 0);
        // Row 10 must come back identical to the source.
        for (int x = 0; x < 64; x++) assertEquals(source.getPixel(x, 10), sorted.getPixel(x, 10));
        for (int x = 1; x < 64; x++) {
            // Row 40 must not get darker from left to right; the tolerance absorbs float rounding
            // in luma.
            assertTrue(luma(sorted.getPixel(x - 1, 40)) <= luma(sorted.getPixel(x, 40)) + 1e-3);
        }
    }

    static float luma(int c) {
        // Rec. 601 weights, giving 0 for black up to about 255 for white.
        return 0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c);
    }

    @Test
    public void canvasGlitchesChangeThePictureAndKeepItsSize() {
        EffectType[] types = {EffectType.EFFECT_TYPE_HACKER, EffectType.EFFECT_TYPE_REPEAT,
                EffectType.EFFECT_TYPE_BLENDBRUSH, EffectType.EFFECT_TYPE_SCANBRUSH};
        for (EffectType type : types) {
            // A fresh source per type keeps one processor's work out of the next comparison.
            Bitmap source = gradient();
            CanvasGlitchProcessor p = CanvasGlitchFactory.create(type, source);
            p.applySettings(type.getFilter());
            p.handleTouch(0.3f, 0.3f, MotionEvent.ACTION_DOWN);
            // A press then a drag, so types that act on a stroke have one.
            p.handleTouch(0.6f, 0.5f, MotionEvent.ACTION_MOVE);
            // The type name labels the failure, as all four types run in one test.
            assertTrue(type.name(), changed(source, p.process()) > 0);
        }
    }
}
