/*
 * Fragment filter with a single scale uniform, like ScaleFilter but built from a different shader
 * key in SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class ShiftFilter extends UniformFilter {
    public ShiftFilter(Context context) {
        super(context, null);
        uniformNames.add("scale");
        this.setFragmentSource(SecureEnvironment.b("a11"));
    }
}
