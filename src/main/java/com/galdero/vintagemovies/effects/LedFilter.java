/*
 * Fragment filter reading the uniforms scale and ledColor, the names LedSettings registers; its
 * shader text comes from SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class LedFilter extends UniformFilter {
    public LedFilter(Context context) {
        super(context, null);
        uniformNames.add("scale");
        uniformNames.add("ledColor");
        this.setFragmentSource(SecureEnvironment.b("a25"));
    }
}
