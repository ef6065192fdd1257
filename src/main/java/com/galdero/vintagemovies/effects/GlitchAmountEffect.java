/*
 * Builds a filter with one uniform, GlitchAmount, capitalised exactly as the key declared in
 * GlitchAmountParams.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class GlitchAmountEffect extends UniformFilter {
    public GlitchAmountEffect(Context context) {
        super(context, null);
        uniformNames.add("GlitchAmount");
        setFragmentSource(SecureEnvironment.b("a20"));
    }
}
