/*
 * An immutable pair: PixelSortSettings, for example, maps Horizontal to 0 and Vertical to 1, and
 * PixelGlitchProcessor reads that value as its direction.
 */
package com.galdero.vintagemovies.settings;

/**
 * One option of a ChoiceParam: the label shown on the toggle and the int sent to the filter.
 */
public class ChoiceOption {
    private final String label;
    private final int value;

    public ChoiceOption(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }
}
