/*
 * Fragment filter reading the uniforms scale and monoColor, as registered by MonochromeSettings;
 * its shader text comes from SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class MonochromeFilter extends UniformFilter {
    public MonochromeFilter(Context context) {
        super(context, null);
        uniformNames.add("scale");
        uniformNames.add("monoColor");
        this.setFragmentSource(SecureEnvironment.b("a32"));
    }
}
