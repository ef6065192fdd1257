/*
 * Shader filter with one named uniform, vibrate, which receives the integer value chosen in
 * VibrateParams.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class VibrateFilter extends UniformFilter {
    public VibrateFilter(Context context) {
        super(context, null);
        uniformNames.add("vibrate");
        setFragmentSource(SecureEnvironment.b("a36"));
    }
}
