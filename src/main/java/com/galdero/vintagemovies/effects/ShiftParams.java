/*
 * Declares five choice settings and a default point of (0.8, 0.5). isShiftR, isShiftG and isShiftB
 * are 0 or 1 choices defaulting to 1, 0 and 0, so only R starts on. moving defaults to 0.
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;

import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.FilterSettings;

import java.util.ArrayList;
import java.util.List;

public class ShiftParams extends FilterSettings {
    public ShiftParams() {
        List<ChoiceOption> shiftRChoice = new ArrayList<>();
        shiftRChoice.add(new ChoiceOption("Shift R", 0));
        shiftRChoice.add(new ChoiceOption("Shift R", 1));
        addChoice("isShiftR", 1, shiftRChoice);

        List<ChoiceOption> shiftGChoice = new ArrayList<>();
        shiftGChoice.add(new ChoiceOption("Shift G", 0));
        shiftGChoice.add(new ChoiceOption("Shift G", 1));
        addChoice("isShiftG", 0, shiftGChoice);

        List<ChoiceOption> shiftBChoice = new ArrayList<>();
        shiftBChoice.add(new ChoiceOption("Shift B", 0));
        shiftBChoice.add(new ChoiceOption("Shift B", 1));
        addChoice("isShiftB", 0, shiftBChoice);

        List<ChoiceOption> movingShift = new ArrayList<>();
        movingShift.add(new ChoiceOption("Moving", 0));
        movingShift.add(new ChoiceOption("Moving", 1));
        // Unlike ShiftModeParams, moving is added here without the extra true argument.
        addChoice("moving", 0, movingShift);

        List<ChoiceOption> shiftType = new ArrayList<>();
        shiftType.add(new ChoiceOption("Uniform", 0));
        shiftType.add(new ChoiceOption("Cosine", 1));
        // Defaults to 1, Cosine, whereas ShiftModeParams defaults the same key to Uniform.
        addChoice("shiftType", 1, shiftType);

        setDefaultPoint(new PointF(0.8f, 0.5f));
    }
}
