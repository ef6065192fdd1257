/*
 * Declares a scan range, passing 0, 1 and 0.5, together with three integer choices and a default
 * point of (0.6, 0.5) for the RGB scan effect.
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;

import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.FilterSettings;

import java.util.ArrayList;

public class RgbScanSettings extends FilterSettings {

    public RgbScanSettings() {
        addRange("scan",0,1,0.5);
        ArrayList<ChoiceOption> options1 = new ArrayList<>();
        options1.add(new ChoiceOption("Static", 0));
        options1.add(new ChoiceOption("Dynamic", 1));
        // Static (0) and Dynamic (1) feed the "moving" case of RgbScanEffect.setIntParam, where 1
        // enables auto-return. The trailing true is passed as in the other moving choices.
        addChoice("moving", 0, options1, true);

        ArrayList<ChoiceOption> options2 = new ArrayList<>();
        options2.add(new ChoiceOption("Color Mode 1", 0));
        options2.add(new ChoiceOption("Color Mode 2", 1));
        options2.add(new ChoiceOption("Color Mode 3", 2));
        addChoice("colorMode",0, options2);

        ArrayList<ChoiceOption> options3 = new ArrayList<>();
        options3.add(new ChoiceOption("Horizontal", 0));
        options3.add(new ChoiceOption("Vertical", 1));
        addChoice("direction", 0, options3);

        setDefaultPoint(new PointF(0.6f,0.5f));
    }
}
