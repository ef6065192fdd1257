/*
 * Settings for EdgeFilter: a mode choice of three options whose values are 0, 1 and 2, starting at
 * the first, plus an edgeColor vec3. When applied, the chosen option's value is sent as an int
 * uniform.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.FilterSettings;

import java.util.ArrayList;
import java.util.List;

public class EdgeParams extends FilterSettings {
    public EdgeParams() {
        List<ChoiceOption> options = new ArrayList<>();
        options.add(new ChoiceOption("Edge Mode 1", 0));
        options.add(new ChoiceOption("Edge Mode 2", 1));
        options.add(new ChoiceOption("Edge Mode 3", 2));
        addChoice("mode", 0, options);
        addVec3Setting("edgeColor", new float[] { 1f, 0.5f, 0.75f });
    }

}
