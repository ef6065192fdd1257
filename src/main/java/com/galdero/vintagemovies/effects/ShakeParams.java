/*
 * Declares an amount slider from 0 to 0.2 with a 0.1 default and three two-option choices, shakeR,
 * shakeG and shakeB, keyed like ShakeEffect's uniforms.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.FilterSettings;

import java.util.ArrayList;
import java.util.List;

public class ShakeParams extends FilterSettings {
    public ShakeParams() {
        addRange("amount", 0.0, 0.2, 0.1);

        List<ChoiceOption> shakeRChoice = new ArrayList<>();
        // Both options share one label and differ only in value, 0 or 1; every one of the three
        // choices defaults to 1.
        shakeRChoice.add(new ChoiceOption("Shake R", 0));
        shakeRChoice.add(new ChoiceOption("Shake R", 1));
        addChoice("shakeR", 1, shakeRChoice);

        List<ChoiceOption> shakeGChoice = new ArrayList<>();
        shakeGChoice.add(new ChoiceOption("Shake G", 0));
        shakeGChoice.add(new ChoiceOption("Shake G", 1));
        addChoice("shakeG", 1, shakeGChoice);

        List<ChoiceOption> shakeBChoice = new ArrayList<>();
        shakeBChoice.add(new ChoiceOption("Shake B", 0));
        shakeBChoice.add(new ChoiceOption("Shake B", 1));
        addChoice("shakeB", 1, shakeBChoice);
    }
}
