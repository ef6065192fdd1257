/*
 * Builds a filter with uniforms uStep, uScale and timeFactor, the keys TimeScaleParams declares,
 * over a fragment shader returned by SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class TimeScaleEffect extends UniformFilter {
    public TimeScaleEffect(Context context) {
        super(context, null);
        uniformNames.add("uStep");
        uniformNames.add("uScale");
        uniformNames.add("timeFactor");
        setFragmentSource(SecureEnvironment.b("a22"));
    }
}
