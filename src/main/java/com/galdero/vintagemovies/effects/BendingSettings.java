/*
 * Bending settings hold one two-option "moving" choice, starting at 0, and a default point of
 * (0.7, 0.7).
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;

import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.FilterSettings;

import java.util.ArrayList;

public class BendingSettings extends FilterSettings {

    public BendingSettings() {
        ArrayList<ChoiceOption> options1 = new ArrayList<>();
        options1.add(new ChoiceOption("Moving", 0));
        options1.add(new ChoiceOption("Moving", 1));
        // Values 0 and 1 match the "moving" case in BendingEffect.setIntParam, where 1 enables
        // auto-return.
        addChoice("moving", 0, options1);

        setDefaultPoint(new PointF(0.7f, 0.7f));
    }
}
