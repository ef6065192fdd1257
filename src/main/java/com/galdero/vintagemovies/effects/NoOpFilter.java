/*
 * Fragment filter that adds no uniform names; its shader source is the string SecureEnvironment.b
 * returns for its key.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class NoOpFilter extends UniformFilter {
    public NoOpFilter(Context context) {
        super(context, null);
        this.setFragmentSource(SecureEnvironment.b("av0rKzVq27GUi53gifxj"));
    }
}
