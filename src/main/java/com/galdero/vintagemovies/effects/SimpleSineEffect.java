/*
 * Shader effect registering f and direction as uniform names, with a return speed of 0.1. Its
 * setIntParam turns "moving" into the auto-return flag, with 1 meaning on, and sends every other
 * integer to the shader through queueIntUniform.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class SimpleSineEffect extends UniformFilter {

    public SimpleSineEffect(Context context) {
        super(context, null);
        this.uniformNames.add("f");
        this.uniformNames.add("direction");
        this.setFragmentSource(SecureEnvironment.b("WsOuT0o9xEjeKGehZv8W"));
        this.setReturnSpeed(0.1f);
    }

    @Override
    public void setIntParam(String name, int value) {
        switch (name) {
            case "moving":
                this.autoReturn = value == 1;
                break;
            default:
                this.queueIntUniform(name, value);
                break;
        }
    }
}
