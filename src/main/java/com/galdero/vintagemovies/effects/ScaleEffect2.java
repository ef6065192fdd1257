/*
 * Builds a filter with a single scale uniform over a fragment shader returned by
 * SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class ScaleEffect2 extends UniformFilter {
    public ScaleEffect2(Context context) {
        super(context, null);
        uniformNames.add("scale");
        setFragmentSource(SecureEnvironment.b("a21"));
    }
}
