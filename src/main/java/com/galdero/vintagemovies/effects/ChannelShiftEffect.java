/*
 * Shader effect that registers four uniform names and sets a return speed of 0.07. Its setIntParam
 * diverts "moving" to the auto-return flag and queues every other integer as a uniform.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class ChannelShiftEffect extends UniformFilter {

    public ChannelShiftEffect(Context context) {
        super(context, null);
        this.uniformNames.add("shiftType");
        this.uniformNames.add("isShiftR");
        this.uniformNames.add("isShiftG");
        this.uniformNames.add("isShiftB");
        this.setFragmentSource(SecureEnvironment.b("a7"));
        this.setReturnSpeed(0.07f);
    }
    @Override
    public void setIntParam(String name, int value) {
        switch (name) {
            case "moving":
                // Only 1 enables auto-return; any other value disables it, and nothing reaches the
                // shader for this name.
                this.autoReturn = value == 1;
                break;
            default:
                this.queueIntUniform(name, value);
                break;
        }
    }
}
