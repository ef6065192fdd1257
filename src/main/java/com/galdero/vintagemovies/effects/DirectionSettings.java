/*
 * Settings with one "direction" choice, Horizontal as 0 or Vertical as 1, which is added with
 * value 0, plus a default point at (0.5, 0.5).
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;

import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.FilterSettings;

import java.util.ArrayList;
import java.util.List;

public class DirectionSettings extends FilterSettings {
    public DirectionSettings() {
        List<ChoiceOption> list = new ArrayList<>();
        list.add(new ChoiceOption("Horizontal", 0));
        list.add(new ChoiceOption("Vertical", 1));
        this.addChoice("direction", 0, list);
        this.setDefaultPoint(new PointF(0.5f, 0.5f));
    }
}
