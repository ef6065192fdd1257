/*
 * Shader filter with four named uniforms, BW, posterSteps, lumaMult and timeMult, each set by name
 * through the queued setters; its fragment shader comes from SecureEnvironment by key.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class PosterizeFilter extends UniformFilter {
    public PosterizeFilter(Context context) {
        super(context, null);
        uniformNames.add("BW");
        uniformNames.add("posterSteps");
        uniformNames.add("lumaMult");
        uniformNames.add("timeMult");
        setFragmentSource(SecureEnvironment.b("kFEorEbOhhA8UiGBXk3G"));
    }
}
