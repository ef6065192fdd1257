/*
 * Builds a fragment-only filter whose shader reads the uniforms scale and borderSize, with its
 * source taken from SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class BorderFilter extends UniformFilter {
    public BorderFilter(Context context) {
        super(context, null);
        uniformNames.add("scale");
        uniformNames.add("borderSize");
        this.setFragmentSource(SecureEnvironment.b("a33"));
    }
}
