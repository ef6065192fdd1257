/*
 * Registers three numeric ranges, posterSteps, lumaMult and timeMult, then a choice named BW that
 * is built from a two-option list.
 */
package com.galdero.vintagemovies.effects;

import java.util.ArrayList;
import java.util.List;

import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.FilterSettings;

public class PosterizeBwParams extends FilterSettings {

    public PosterizeBwParams() {
        addRange("posterSteps", 0,20,4);
        addRange("lumaMult", 0,1,0.5);
        addRange("timeMult", 0,1,0.15);
        List<ChoiceOption> choices = new ArrayList<>();
        // Both options carry the same label, B&W, and differ only in their values, 0 and 1.
        choices.add(new ChoiceOption("B&W",0));
        choices.add(new ChoiceOption("B&W",1));
        // The 0 passed here equals the first option's value.
        addChoice("BW",0,choices);

    }
}
