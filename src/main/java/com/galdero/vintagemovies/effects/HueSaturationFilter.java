/*
 * Shader filter with three named uniforms, amount, hue and saturation, whose locations
 * UniformFilter resolves by these names after the program links.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class HueSaturationFilter extends UniformFilter {
    public HueSaturationFilter(Context context) {
        super(context, null);
        uniformNames.add("amount");
        uniformNames.add("hue");
        uniformNames.add("saturation");
        setFragmentSource(SecureEnvironment.b("a13"));
    }
}
