/*
 * Builds four integer choices, a 0/1 flag for each colour channel and a four-way direction, plus a
 * default point at (0.5, 0.5).
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;

import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.FilterSettings;

import java.util.ArrayList;
import java.util.List;

public class MeltSettings extends FilterSettings {
    public MeltSettings() {
        List<ChoiceOption> list = new ArrayList<>();
        list.add(new ChoiceOption("Melt R", 0));
        list.add(new ChoiceOption("Melt R", 1));
        // Only the red flag is added with 1; the green and blue flags below are added with 0.
        this.addChoice("isMeltR", 1, list);
        list = new ArrayList<>();
        list.add(new ChoiceOption("Melt G", 0));
        list.add(new ChoiceOption("Melt G", 1));
        this.addChoice("isMeltG", 0, list);
        list = new ArrayList<>();
        list.add(new ChoiceOption("Melt B", 0));
        list.add(new ChoiceOption("Melt B", 1));
        this.addChoice("isMeltB", 0, list);
        list = new ArrayList<>();
        list.add(new ChoiceOption("Melt Up", 0));
        list.add(new ChoiceOption("Melt Down", 1));
        list.add(new ChoiceOption("Melt Right", 2));
        list.add(new ChoiceOption("Melt Left", 3));
        // Directions map Up to 0, Down to 1, Right to 2 and Left to 3; the choice is added with 0,
        // which is Melt Up.
        this.addChoice("direction", 0, list);
        this.setDefaultPoint(new PointF(0.5f, 0.5f));
    }
}
