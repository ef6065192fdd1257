/*
 * Fragment filter driven by one scale uniform, whose name matches the scale range in the Scale
 * settings classes; its source comes from SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class ScaleFilter extends UniformFilter {
    public ScaleFilter(Context context) {
        super(context, null);
        uniformNames.add("scale");
        this.setFragmentSource(SecureEnvironment.b("a9"));
    }
}
