/*
 * Fragment filter with no uniform names of its own; its shader source comes from
 * SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class NoiseFilter extends UniformFilter {
    public NoiseFilter(Context context) {
        super(context, null);
        this.setFragmentSource(SecureEnvironment.b("a27"));
    }
}
