/*
 * Shader effect that registers one uniform name, "amount", then loads its fragment source from
 * SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class CelShadingEffect extends UniformFilter {

    public CelShadingEffect(Context context) {
        super(context, null);
        this.uniformNames.add("amount");
        this.setFragmentSource(SecureEnvironment.b("a5"));
    }
}
