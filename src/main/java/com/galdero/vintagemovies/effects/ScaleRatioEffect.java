/*
 * Builds a filter with a scale uniform like ScaleEffect2, but passes a different key to
 * SecureEnvironment.b for its shader.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class ScaleRatioEffect extends UniformFilter {
    public ScaleRatioEffect(Context context) {
        super(context, null);
        uniformNames.add("scale");
        setFragmentSource(SecureEnvironment.b("a24"));
    }
}
