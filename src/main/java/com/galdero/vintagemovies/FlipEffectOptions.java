/*
 * Settings for the flip effect: a choice keyed "flip" with values 0 and 1, both labelled "Flip",
 * plus a default point at the center (0.5, 0.5).
 */
package com.galdero.vintagemovies;

import android.graphics.PointF;

import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.FilterSettings;

import java.util.ArrayList;
import java.util.List;

public class FlipEffectOptions extends FilterSettings {
    public FlipEffectOptions() {
        List<ChoiceOption> options = new ArrayList<>();
        options.add(new ChoiceOption("Flip", 0));
        // Equal labels on a two-option choice make ToggleButtonClickListener show the second state
        // in the warning color.
        options.add(new ChoiceOption("Flip", 1));
        addChoice("flip", 0, options);
        setDefaultPoint(new PointF(0.5f, 0.5f));
    }
}
