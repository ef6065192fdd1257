/*
 * Declares three choice settings and a default point of (0.7, 0.5): moving as 0 or 1 (default 0),
 * shiftType as Uniform 0 or Cosine 1 (default Uniform), and fixedChannel picking Mode R, G or B as
 * 0 to 2 (default R).
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;

import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.FilterSettings;

import java.util.ArrayList;
import java.util.List;

public class ShiftModeParams extends FilterSettings {
    public ShiftModeParams() {
        List<ChoiceOption> movingShift = new ArrayList<>();
        movingShift.add(new ChoiceOption("Moving", 0));
        movingShift.add(new ChoiceOption("Moving", 1));
        // Only this call passes the extra argument true; ShiftModeEffect.setIntParam catches the
        // moving key and sets autoReturn from it instead of queuing a uniform.
        addChoice("moving", 0, movingShift, true);

        List<ChoiceOption> shiftType = new ArrayList<>();
        shiftType.add(new ChoiceOption("Uniform", 0));
        shiftType.add(new ChoiceOption("Cosine", 1));
        addChoice("shiftType", 0, shiftType);

        List<ChoiceOption> fixedChannel = new ArrayList<>();
        fixedChannel.add(new ChoiceOption("Mode R", 0));
        fixedChannel.add(new ChoiceOption("Mode G", 1));
        fixedChannel.add(new ChoiceOption("Mode B", 2));
        addChoice("fixedChannel", 0, fixedChannel);

        setDefaultPoint(new PointF(0.7f, 0.5f));
    }
}
