/*
 * Builds a filter with uniforms strength1 and strength2 over a fragment shader whose source is
 * returned by SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class DualStrengthEffect extends UniformFilter {
    public DualStrengthEffect(Context context) {
        super(context, null);
        uniformNames.add("strength1");
        uniformNames.add("strength2");
        setFragmentSource(SecureEnvironment.b("b51"));
    }
}
