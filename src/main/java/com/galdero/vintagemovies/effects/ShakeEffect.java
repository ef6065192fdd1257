package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

/**
 * Builds a filter with uniforms amount, shakeR, shakeG and shakeB, matching ShakeParams' keys,
 * over a fragment shader returned by SecureEnvironment.b.
 */
public class ShakeEffect extends UniformFilter {
    public ShakeEffect(Context context) {
        super(context, null);
        uniformNames.add("amount");
        uniformNames.add("shakeR");
        uniformNames.add("shakeG");
        uniformNames.add("shakeB");
        setFragmentSource(SecureEnvironment.b("T02mpFJ0deetJpO3bPCO"));
    }
}
