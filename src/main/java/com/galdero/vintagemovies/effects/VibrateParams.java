/*
 * Settings with one vibrate choice between Static (value 0) and Vibrate (value 1), starting at the
 * second; applySettings sends the chosen option's value as an int uniform.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.FilterSettings;

import java.util.ArrayList;
import java.util.List;

public class VibrateParams extends FilterSettings {
    public VibrateParams() {
        List<ChoiceOption> options = new ArrayList<>();
        options.add(new ChoiceOption("Static", 0));
        options.add(new ChoiceOption("Vibrate", 1));
        addChoice("vibrate", 1, options);
    }
}
