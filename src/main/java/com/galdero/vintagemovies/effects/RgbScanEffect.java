/*
 * Shader effect registering scan, colorMode and direction as uniform names. Its setIntParam
 * diverts "moving" to the auto-return flag (1 on, anything else off) and queues every other
 * integer as a uniform.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class RgbScanEffect extends UniformFilter {

    public RgbScanEffect(Context context) {
        super(context, null);
        this.uniformNames.add("scan");
        this.uniformNames.add("colorMode");
        this.uniformNames.add("direction");
        this.setFragmentSource(SecureEnvironment.b("a43"));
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
