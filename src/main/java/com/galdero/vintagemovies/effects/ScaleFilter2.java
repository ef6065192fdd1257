/*
 * Shader filter with one named uniform, scale, such as the one that ScaleParams or ZoomParams
 * provides.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class ScaleFilter2 extends UniformFilter {
    public ScaleFilter2(Context context) {
        super(context, null);
        uniformNames.add("scale");
        setFragmentSource(SecureEnvironment.b("a39"));
    }
}
