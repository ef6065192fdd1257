/*
 * Builds a filter with slice1 and slice2 uniforms, named as in SliceParams, over a fragment shader
 * returned by SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class SliceEffect extends UniformFilter {
    public SliceEffect(Context context) {
        super(context, null);
        uniformNames.add("slice1");
        uniformNames.add("slice2");
        setFragmentSource(SecureEnvironment.b("a48"));
    }
}
