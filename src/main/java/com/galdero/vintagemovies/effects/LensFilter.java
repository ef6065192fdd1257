/*
 * Fragment filter with three float uniforms, scale, radius and large, matching the ranges in
 * LensSettings; its shader comes from SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class LensFilter extends UniformFilter {
    public LensFilter(Context context) {
        super(context, null);
        uniformNames.add("scale");
        uniformNames.add("radius");
        uniformNames.add("large");
        this.setFragmentSource(SecureEnvironment.b("a26"));
    }
}
