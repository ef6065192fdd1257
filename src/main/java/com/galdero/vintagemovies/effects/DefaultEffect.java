/*
 * Builds a filter that registers no uniforms and only sets a fragment shader source returned by
 * SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class DefaultEffect extends UniformFilter {
    public DefaultEffect(Context context) {
        super(context, null);
        setFragmentSource(SecureEnvironment.b("a49"));
    }
}
