/*
 * Shader filter with two named uniforms, the integer mode and the three-float edgeColor, matching
 * the keys that EdgeParams declares.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class EdgeFilter extends UniformFilter {
    public EdgeFilter(Context context) {
        super(context, null);
        uniformNames.add("mode");
        uniformNames.add("edgeColor");
        setFragmentSource(SecureEnvironment.b("a12"));
    }
}
