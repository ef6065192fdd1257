/*
 * Keys match PixelGlitchProcessor: both thresholds range over 0..1 on its brightness scale, and
 * the option values 0 and 1 select rows or columns there.
 */
package com.galdero.vintagemovies.glitch.pixels;

import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.FilterSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Pixels whose brightness lies between "low" and "high" are sorted, along rows or columns.
 */
public class PixelSortSettings extends FilterSettings {
    public PixelSortSettings() {
        addRange("low", 0.0, 1.0, 0.25);
        addRange("high", 0.0, 1.0, 0.8);
        List<ChoiceOption> direction = new ArrayList<>();
        direction.add(new ChoiceOption("Horizontal", 0));
        direction.add(new ChoiceOption("Vertical", 1));
        // Index 0 makes Horizontal the default.
        addChoice("direction", 0, direction);
    }
}
