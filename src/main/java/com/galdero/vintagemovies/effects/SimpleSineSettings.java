/*
 * Declares an f range, passing 0, 20 and 2, plus two choices: a 0/1 moving switch read by
 * SimpleSineEffect.setIntParam, and a direction.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.FilterSettings;

import java.util.ArrayList;

public class SimpleSineSettings extends FilterSettings {

    public SimpleSineSettings() {
        addRange("f",0,20,2);
        ArrayList<ChoiceOption> options1 = new ArrayList<>();
        options1.add(new ChoiceOption("Moving", 0));
        options1.add(new ChoiceOption("Moving", 1));
        addChoice("moving", 0, options1, true);

        ArrayList<ChoiceOption> options2 = new ArrayList<>();
        options2.add(new ChoiceOption("H & V", 0));
        options2.add(new ChoiceOption("H Only", 1));
        options2.add(new ChoiceOption("V Only", 2));
        // Values 0, 1 and 2 select H & V, H Only or V Only; the default is 0.
        addChoice("direction",0, options2);
    }
}
