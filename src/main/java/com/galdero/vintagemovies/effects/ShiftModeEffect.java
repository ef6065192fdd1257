package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class ShiftModeEffect extends UniformFilter {
    public ShiftModeEffect(Context context) {
        super(context, null);
        uniformNames.add("shiftType");
        uniformNames.add("fixedChannel");
        setFragmentSource(SecureEnvironment.b("a44"));
    }

    /**
     * A null name throws here, because equals is called on it.
     */
    @Override
    public void setIntParam(String name, int value) {
        // "moving" is kept as a flag here instead of being sent as a uniform
        if (name.equals("moving")) {
            // Only 1 turns autoReturn on; 0 or any other value turns it off.
            autoReturn = (value == 1);
        } else {
            queueIntUniform(name, value);
        }
    }
}
