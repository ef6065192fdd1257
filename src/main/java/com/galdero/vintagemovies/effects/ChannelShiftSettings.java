/*
 * Declares four integer choices and a default point of (0.6, 0.6) for channel shifting; each
 * ChoiceOption pairs a label with the integer it stands for.
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;

import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.FilterSettings;

import java.util.ArrayList;

public class ChannelShiftSettings extends FilterSettings {

    public ChannelShiftSettings() {
        ArrayList<ChoiceOption> options1 = new ArrayList<>();
        options1.add(new ChoiceOption("Cosine", 0));
        options1.add(new ChoiceOption("Uniform", 1));
        addChoice("isFull", 1, options1);

        ArrayList<ChoiceOption> options2 = new ArrayList<>();
        options2.add(new ChoiceOption("Moving", 0));
        options2.add(new ChoiceOption("Moving", 1));
        // Unlike the other choices, this one passes true as a fourth argument. Its values 0 and 1
        // match the "moving" case in ChannelShiftEffect.setIntParam, where 1 enables auto-return.
        addChoice("moving",0, options2, true);

        ArrayList<ChoiceOption> options3 = new ArrayList<>();
        options3.add(new ChoiceOption("Horizontal", 0));
        options3.add(new ChoiceOption("Vertical", 1));
        addChoice("direction", 0, options3);

        ArrayList<ChoiceOption> options4 = new ArrayList<>();
        options4.add(new ChoiceOption("None", 0));
        options4.add(new ChoiceOption("Red", 1));
        options4.add(new ChoiceOption("Green", 2));
        options4.add(new ChoiceOption("Blue", 3));
        options4.add(new ChoiceOption("RGB", 4));
        // Five options valued 0 to 4; the default 1 is the one labelled Red.
        addChoice("colorMode", 1, options4);

        setDefaultPoint(new PointF(0.6f,0.6f));
    }
}
