/*
 * Shader filter with no extra named uniforms, only its key-selected fragment shader and the
 * inherited time and touch uniforms.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class PlainFilter extends UniformFilter {
    public PlainFilter(Context context) {
        super(context, null);
        setFragmentSource(SecureEnvironment.b("a37"));
    }
}
