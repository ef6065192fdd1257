/*
 * Shader effect registering direction, colorMode and isFull with a return speed of 0.1. Its
 * setIntParam sets auto-return from "moving", which only 1 enables, and queues every other
 * integer, including those three, through queueIntUniform.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class SlicePixelEffect extends UniformFilter {

    public SlicePixelEffect(Context context) {
        super(context, null);
        this.uniformNames.add("direction");
        this.uniformNames.add("colorMode");
        this.uniformNames.add("isFull");
        this.setFragmentSource(SecureEnvironment.b("yYC3N4ScGy7tNVxQuhc1"));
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
