/*
 * Clones the array on the way in but returns it as is, so a caller writing into getColor()'s array
 * changes this source directly.
 */
package com.galdero.vintagemovies.settings;

/**
 * A colour setting: red, green and blue from 0 to 1, sent to the filter as a vec3.
 */
public class ColorSource {
    private final String key;
    private float[] color;

    public ColorSource(String key, float[] color) {
        this.key = key;
        this.color = color.clone();
    }

    public String getKey() {
        return key;
    }

    public float[] getColor() {
        return color;
    }

    public void setColor(float[] color) {
        this.color = color.clone();
    }

    ColorSource copy() {
        // The constructor clones the array, so the copy owns a separate one.
        return new ColorSource(key, color);
    }
}
