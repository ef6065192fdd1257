/*
 * Shader effect registering the uniform names strength and Amount (capital A, as written), then
 * loading its fragment source from SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class GlitchUEffect extends UniformFilter {

    public GlitchUEffect(Context context) {
        super(context, null);
        this.uniformNames.add("strength");
        this.uniformNames.add("Amount");
        this.setFragmentSource(SecureEnvironment.b("a19"));

    }
}
