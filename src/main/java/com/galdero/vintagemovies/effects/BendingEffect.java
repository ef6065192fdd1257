/*
 * Shader effect with a return speed of 0.07, taking its fragment source from SecureEnvironment.b
 * with a fixed key. Its "moving" parameter switches auto-return and is never sent to the shader.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class BendingEffect extends UniformFilter {

    public BendingEffect(Context context) {
        super(context, null);
        this.setFragmentSource(SecureEnvironment.b("CVzsnkI9UxIMSVsODv5T"));
        this.setReturnSpeed(0.07f);
    }

    @Override
    public void setIntParam(String name, int value) {
        switch (name) {
            case "moving":
                // Only 1 turns auto-return on; 0 or any other value turns it off.
                this.autoReturn = value == 1;
                break;
            default:
                this.queueIntUniform(name, value);
                break;
        }
    }
}
