/*
 * Holds one named slider setting with its bounds. The value is stored as a double and read back as
 * a float. copy builds a new instance with the same key, bounds and current value, so setValue on
 * the copy leaves this one unchanged.
 */
package com.galdero.vintagemovies.settings;

/**
 * A slider setting: a float between min and max, sent to the filter under its key.
 */
public class FloatParam {
    private final String key;
    private final double min;
    private final double max;
    private double value;

    public FloatParam(String key, double min, double max, double value) {
        this.key = key;
        this.min = min;
        this.max = max;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public float getValue() {
        return (float) value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    FloatParam copy() {
        return new FloatParam(key, min, max, value);
    }
}
