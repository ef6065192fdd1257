/*
 * Encodes the source once at JPEG quality 90 and never changes those bytes; each process() call
 * corrupts a fresh copy and decodes it. The Random has a fixed seed and is never reset, so
 * successive calls differ from one another, but the sequence repeats from one processor to the
 * next.
 */
package com.galdero.vintagemovies.glitch.hex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.galdero.vintagemovies.settings.FilterSettings;
import com.galdero.vintagemovies.settings.FloatParam;

import java.io.ByteArrayOutputStream;
import java.util.Random;

/**
 * Hex editing: rewrites random bytes of the image's JPEG data after its headers and decodes the
 * result. Each process() call glitches anew; data too broken to decode gives null.
 */
public class HexGlitchProcessor {
    private final byte[] jpeg;
    private final int dataStart;
    private final Random random = new Random(1);
    private float amount = 0.2f;
    private Bitmap bitmap;

    HexGlitchProcessor(Bitmap source) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.JPEG, 90, out);
        jpeg = out.toByteArray();
        // Falls back to a tenth of the way into the file when no FF DA marker is found.
        int start = jpeg.length / 10;
        // the entropy-coded data begins after the start-of-scan marker FF DA and its header
        for (int i = 0; i < jpeg.length - 1; i++) {
            if ((jpeg[i] & 0xFF) == 0xFF && (jpeg[i + 1] & 0xFF) == 0xDA) {
                // Capped at length − 3 so that the random range below always stays at least one
                // byte wide.
                start = Math.min(i + 14, jpeg.length - 3);
                break;
            }
        }
        dataStart = start;
    }

    public Bitmap process() {
        byte[] data = jpeg.clone();
        // amount 0 gives one edit; amount 0.5 gives 1 + round(49.5) = 51.
        int edits = 1 + Math.round(amount * 99);
        for (int i = 0; i < edits; i++) {
            // never 0xFF, which would start a marker; the last two bytes are the end marker
            data[dataStart + random.nextInt(data.length - 2 - dataStart)] = (byte) random.nextInt(0xFF);
        }
        // Null when the corrupted data cannot be decoded, and that null is what getBitmap returns
        // afterwards.
        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        return bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void applySettings(FilterSettings settings) {
        for (FloatParam p : settings.getFloatParams()) {
            setFloatParam(p.getKey(), p.getValue());
        }
    }

    /**
     * Stores the amount only; nothing is redrawn until process() is called again.
     */
    public void setFloatParam(String key, float value) {
        if (key.equals("amount")) amount = value;
    }

    public void setIntParam(String key, int value) {
    }

    public void setFloatArrayParam(String key, float[] value) {
    }
}
