/*
 * Shader effect registering two uniform names, "amount" and "speed", the same names
 * GlitchASettings declares, before loading its source from SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class GlitchAEffect extends UniformFilter {

    public GlitchAEffect(Context context) {
        super(context, null);
        this.uniformNames.add("amount");
        this.uniformNames.add("speed");
        this.setFragmentSource(SecureEnvironment.b("jsVUCibXAcdUl13lw5Rf"));
    }
}
