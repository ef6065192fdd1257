/*
 * Declares a blockSize range, passing 0.8, 128.0 and 16.0 to addRange, and a three-option
 * colorMode choice.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.FilterSettings;

import java.util.ArrayList;

public class GlitchDSettings extends FilterSettings {

    public GlitchDSettings() {
        addRange("blockSize", 0.8,128.0,16.0);
        ArrayList<ChoiceOption> options1 = new ArrayList<>();
        options1.add(new ChoiceOption("Mode 1", 0));
        options1.add(new ChoiceOption("Mode 2", 1));
        options1.add(new ChoiceOption("Mode 3", 2));
        // Values 0, 1 and 2 back the labels Mode 1 to Mode 3, and the default 0 selects Mode 1.
        addChoice("colorMode", 0, options1);
    }
}
