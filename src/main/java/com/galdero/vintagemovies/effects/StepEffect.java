/*
 * Builds a filter with uniforms scale, stepR, stepG and stepB, matching StepParams' keys, over a
 * fragment shader returned by SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class StepEffect extends UniformFilter {
    public StepEffect(Context context) {
        super(context, null);
        uniformNames.add("scale");
        uniformNames.add("stepR");
        uniformNames.add("stepG");
        uniformNames.add("stepB");
        setFragmentSource(SecureEnvironment.b("a50"));
    }
}
