/*
 * Shader effect registering one uniform name, amount, before loading its fragment source from
 * SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class GlitchOEffect extends UniformFilter {

    public GlitchOEffect(Context context) {
        super(context, null);
        this.uniformNames.add("amount");
        this.setFragmentSource(SecureEnvironment.b("a18"));
    }
}
