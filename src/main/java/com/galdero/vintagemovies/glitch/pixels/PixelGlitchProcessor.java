/*
 * Keeps the source bitmap and rebuilds the result from it on every process(), so sorts never
 * stack. handleTouch sets the start line, and applySettings or the setters set the thresholds and
 * direction. process() walks each line from the start onward, splits it into runs of in-range
 * pixels and sorts each run in one shared key buffer.
 */
package com.galdero.vintagemovies.glitch.pixels;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.galdero.vintagemovies.settings.ChoiceParam;
import com.galdero.vintagemovies.settings.FilterSettings;
import com.galdero.vintagemovies.settings.FloatParam;

import java.util.Arrays;

/**
 * Pixel sort: in every row (or column) from the touched one to the end of the image, each run of
 * pixels whose brightness lies between the low and high thresholds is sorted by brightness.
 */
public class PixelGlitchProcessor {
    private final Bitmap source;
    private final int width;
    private final int height;
    private float low = 0.25f;
    private float high = 0.8f;
    /**
     * 0 sorts along rows and takes the touch's y as the start; any other value sorts along columns
     * and takes x.
     */
    private int direction;
    /**
     * The fraction, from 0 to 1, of lines skipped before sorting begins.
     */
    private float start;
    private Bitmap bitmap;

    PixelGlitchProcessor(Bitmap source) {
        this.source = source;
        width = source.getWidth();
        height = source.getHeight();
        // Until the first process() call, the result is a plain copy of the source.
        bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
    }

    public void handleTouch(float x, float y, int action) {
        // Does not redraw; the new start takes effect on the next process() call.
        start = Math.max(0f, Math.min(1f, direction == 0 ? y : x));
    }

    public Bitmap process() {
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        boolean rows = direction == 0;
        int lines = rows ? height : width;
        int length = rows ? width : height;
        long[] keyed = new long[length];
        // start 0.5 over 480 rows begins at line (int)(0.5 × 479) = 239, and start 1 sorts only
        // the last line.
        for (int line = (int) (start * (lines - 1)); line < lines; line++) {
            int runStart = -1;
            // Running to i == length closes and sorts a run that reaches the end of the line.
            for (int i = 0; i <= length; i++) {
                // For i == length the index is never used to read the array, because the check on
                // i < length comes first.
                int index = rows ? line * width + i : i * width + line;
                boolean inside = i < length && inRange(pixels[index]);
                if (inside && runStart < 0) runStart = i;
                if (!inside && runStart >= 0) {
                    sortRun(pixels, keyed, line, runStart, i, rows);
                    runStart = -1;
                }
            }
        }
        bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        return bitmap;
    }

    private boolean inRange(int color) {
        float b = brightness(color);
        // Both thresholds are inclusive; with low above high no pixel qualifies and nothing is
        // sorted.
        return b >= low && b <= high;
    }

    private static float brightness(int color) {
        // Weighted luma scaled to 0..1, with green counting most and blue least; white gives 1.
        return (0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color)) / 255f;
    }

    private void sortRun(int[] pixels, long[] keyed, int line, int from, int to, boolean rows) {
        int n = to - from;
        for (int i = 0; i < n; i++) {
            int color = pixels[rows ? line * width + from + i : (from + i) * width + line];
            // Packs brightness × 65535 into the high 32 bits and the colour into the low 32, so
            // sorting the longs orders pixels from dark to light and the cast back to int recovers
            // each colour; brightness is never negative, so the sign bit stays clear.
            keyed[i] = ((long) (brightness(color) * 65535) << 32) | (color & 0xFFFFFFFFL);
        }
        // Sorts only the first n slots, because the buffer is reused across runs and lines and is
        // sized for the longest possible run.
        Arrays.sort(keyed, 0, n);
        for (int i = 0; i < n; i++) {
            pixels[rows ? line * width + from + i : (from + i) * width + line] = (int) keyed[i];
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void applySettings(FilterSettings settings) {
        for (FloatParam p : settings.getFloatParams()) {
            set(p.getKey(), p.getValue());
        }
        // A choice sends its selected option's value, so direction receives 0 or 1 from
        // PixelSortSettings.
        for (ChoiceParam p : settings.getChoiceParams()) {
            set(p.getKey(), p.getOptions().get(p.getIndex()).getValue());
        }
    }

    private void set(String key, float value) {
        // Unknown keys are ignored, and direction truncates the float to an int.
        if (key.equals("low")) low = value;
        else if (key.equals("high")) high = value;
        else if (key.equals("direction")) direction = (int) value;
    }

    /** A changed setting sorts the picture again. */
    public void setFloatParam(String key, float value) {
        set(key, value);
        // The new result is stored in bitmap, where callers read it through getBitmap.
        process();
    }

    public void setIntParam(String key, int value) {
        set(key, value);
        process();
    }

    public void setFloatArrayParam(String key, float[] value) {
    }
}
