/*
 * Builds a filter with four uniforms, T, posterSteps, color1 and color2, matching the
 * PosterizeParams keys, over a fragment shader returned by SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class PosterizeEffect extends UniformFilter {
    public PosterizeEffect(Context context) {
        super(context, null);
        uniformNames.add("T");
        uniformNames.add("posterSteps");
        uniformNames.add("color1");
        uniformNames.add("color2");
        setFragmentSource(SecureEnvironment.b("a6"));
    }
}
