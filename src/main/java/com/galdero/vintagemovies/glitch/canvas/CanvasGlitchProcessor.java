/*
 * Keeps two ARGB arrays of the picture: source, read once from the bitmap and never changed
 * afterwards, and pixels, which holds the output. BLOCK DISP and REPEAT rebuild pixels from source
 * on every redraw, while the two brushes paint into pixels stroke by stroke, so their marks
 * accumulate. handleTouch takes coordinates normalised to 0..1 and clamps them to the pixel grid;
 * getBitmap or process then wraps pixels in a new Bitmap.
 */
package com.galdero.vintagemovies.glitch.canvas;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.galdero.vintagemovies.EffectType;
import com.galdero.vintagemovies.settings.FilterSettings;
import com.galdero.vintagemovies.settings.FloatParam;

import java.util.Random;

/**
 * The canvas glitches, drawn on a copy of the picture: BLOCK DISP shifts rectangular blocks
 * sideways (a touch shuffles them), REPEAT repeats the strip at the touch down to the bottom, and
 * the BLEND and SCAN brushes paint where the finger moves.
 */
public class CanvasGlitchProcessor {
    private final EffectType type;
    private final int width;
    private final int height;
    private final int[] source;
    private final int[] pixels;
    /**
     * Reset to seed before each block pass, so the same seed always gives the same layout, and a
     * redraw after a setting change keeps the blocks in place.
     */
    private final Random random = new Random(1);
    /**
     * Increased on each touch down under HACKER to produce a new block layout.
     */
    private long seed = 1;
    private float blocks = 10;
    private float offset = 0.1f;
    private float size = 0.08f;
    private float alpha = 0.5f;
    /**
     * The last clamped touch position in pixels, from which the blend brush measures each drag
     * step.
     */
    private float lastX;
    private float lastY;

    CanvasGlitchProcessor(EffectType type, Bitmap bitmap) {
        this.type = type;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        source = new int[width * height];
        bitmap.getPixels(source, 0, width, 0, 0, width, height);
        pixels = source.clone();
        // HACKER shows its blocks straight away; every other type starts as an unchanged copy.
        if (type == EffectType.EFFECT_TYPE_HACKER) displaceBlocks();
    }

    public void handleTouch(float x, float y, int action) {
        // Example: x 0.5 on a 640-wide picture gives px 320, and x 1.0 gives 640, which is clamped
        // to 639.
        int px = Math.max(0, Math.min(width - 1, (int) (x * width)));
        int py = Math.max(0, Math.min(height - 1, (int) (y * height)));
        switch (type) {
            case EFFECT_TYPE_HACKER:
                if (action == MotionEvent.ACTION_DOWN) {
                    seed++;
                    displaceBlocks();
                }
                break;
            case EFFECT_TYPE_REPEAT:
                // Strip height in rows, at least one; size 0.05 on a height of 480 gives 24.
                int strip = Math.max(1, (int) (size * height));
                // Starting again from source makes a new touch replace the previous repeat instead
                // of stacking on it.
                System.arraycopy(source, 0, pixels, 0, pixels.length);
                for (int row = py + strip; row < height; row++) {
                    // Rows below the strip copy from it cyclically: with py 100 and a strip of 24,
                    // row 124 takes row 100, row 147 takes row 123, and row 148 takes row 100
                    // again.
                    System.arraycopy(source, (py + (row - py) % strip) * width, pixels, row * width, width);
                }
                break;
            case EFFECT_TYPE_BLENDBRUSH:
                // A down event only records the position; each later event blends by the step
                // taken since the previous event.
                if (action != MotionEvent.ACTION_DOWN) blend(px, py, (int) (px - lastX), (int) (py - lastY));
                break;
            case EFFECT_TYPE_SCANBRUSH:
                scan(px, py);
                break;
        }
        // Stored for every type and action, so the next move measures its step from here.
        lastX = px;
        lastY = py;
    }

    private void displaceBlocks() {
        System.arraycopy(source, 0, pixels, 0, pixels.length);
        random.setSeed(seed);
        for (int b = 0; b < (int) blocks; b++) {
            // Sizes run from 1 to width/2 and from 1 to height/8; the max(1, …) keeps nextInt's
            // bound positive on pictures narrower than 2 or shorter than 8 pixels.
            int bw = 1 + random.nextInt(Math.max(1, width / 2));
            int bh = 1 + random.nextInt(Math.max(1, height / 8));
            int bx = random.nextInt(width);
            int by = random.nextInt(height);
            // The shift lies within ±offset × width: offset 0.1 on a 640-wide picture gives -64 to
            // 64 pixels.
            int shift = (int) ((random.nextFloat() * 2 - 1) * offset * width);
            // Blocks are clipped at the right and bottom edges. Overlapping blocks all read from
            // source, so a later block overwrites an earlier one without compounding the shift.
            for (int row = by; row < Math.min(height, by + bh); row++) {
                for (int col = bx; col < Math.min(width, bx + bw); col++) {
                    // floorMod wraps the read around the row, so a shift past the edge pulls
                    // pixels from the other side: col 5 with shift 10 reads col width − 5.
                    pixels[row * width + col] = source[row * width + Math.floorMod(col - shift, width)];
                }
            }
        }
    }

    /** Mixes the picture, moved by the drag (dx, dy), into a round brush at (x, y). */
    private void blend(int x, int y, int dx, int dy) {
        // Radius in pixels, taken as size × width and never below 1.
        int r = Math.max(1, (int) (size * width));
        for (int row = Math.max(0, y - r); row < Math.min(height, y + r); row++) {
            for (int col = Math.max(0, x - r); col < Math.min(width, x + r); col++) {
                // Skips the corners of the square so that only the disc of radius r is painted.
                if ((row - y) * (row - y) + (col - x) * (col - x) > r * r) continue;
                // Reads source dy rows and dx columns back, wrapping at the edges, so the picture
                // appears dragged along with the finger.
                int from = source[Math.floorMod(row - dy, height) * width + Math.floorMod(col - dx, width)];
                // Mixing into what pixels already holds lets repeated strokes keep blending on top
                // of earlier ones.
                int to = pixels[row * width + col];
                pixels[row * width + col] = mix(from, to);
            }
        }
    }

    /**
     * Blends the blue, green and red bytes separately as a·alpha + b·(1 − alpha), truncated, and
     * forces alpha to opaque; with alpha 0.5, channels 200 and 100 give 150.
     */
    private int mix(int a, int b) {
        int result = 0xFF000000;
        for (int shift = 0; shift < 24; shift += 8) {
            int c = (int) (((a >> shift) & 0xFF) * alpha + ((b >> shift) & 0xFF) * (1 - alpha));
            result |= c << shift;
        }
        return result;
    }

    /** Paints every other row of the brush band with the touched row. */
    private void scan(int x, int y) {
        // The band reaches r pixels either side of x and r rows above and below y, clipped to the
        // picture.
        int r = Math.max(1, (int) (size * width));
        int left = Math.max(0, x - r);
        int right = Math.min(width, x + r);
        // Stepping by two leaves alternate rows untouched, which gives the scan-line look.
        for (int row = Math.max(0, y - r); row < Math.min(height, y + r); row += 2) {
            // Every painted row copies the matching segment of the touched row y from source.
            System.arraycopy(source, y * width + left, pixels, row * width + left, right - left);
        }
    }

    /**
     * Does no work of its own: the effect is already in pixels, and this only wraps it.
     */
    public Bitmap process() {
        return getBitmap();
    }

    public Bitmap getBitmap() {
        // Creates a new immutable Bitmap on every call, so a bitmap handed out earlier is not
        // affected by later strokes.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Reads only the float sliders; any choices or colours in the settings are ignored.
     */
    public void applySettings(FilterSettings settings) {
        for (FloatParam p : settings.getFloatParams()) {
            setFloatParam(p.getKey(), p.getValue());
        }
    }

    /** Block settings redraw the blocks; brush settings apply to the next strokes. */
    public void setFloatParam(String key, float value) {
        if (key.equals("blocks")) blocks = value;
        else if (key.equals("offset")) offset = value;
        else if (key.equals("size")) size = value;
        else if (key.equals("alpha")) alpha = value;
        // With the seed unchanged, the existing blocks keep their places: raising blocks from 10
        // to 12 adds two more, and a new offset only rescales each shift.
        if (type == EffectType.EFFECT_TYPE_HACKER) displaceBlocks();
    }

    public void setIntParam(String key, int value) {
    }

    public void setFloatArrayParam(String key, float[] value) {
    }
}
