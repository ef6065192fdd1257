/*
 * Fragment filter that registers no uniform names; its whole behaviour lies in the shader string
 * returned by SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class PassThroughFilter extends UniformFilter {
    public PassThroughFilter(Context context) {
        super(context, null);
        this.setFragmentSource(SecureEnvironment.b("1UiGDD8g9kxINQUyE2B7"));
    }
}
