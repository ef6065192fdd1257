/*
 * Shader effect registering one uniform name, THRESHOLD, matching GlitchBarSettings, then loading
 * its fragment source from SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class GlitchBarEffect extends UniformFilter {

    public GlitchBarEffect(Context context) {
        super(context, null);
        this.uniformNames.add("THRESHOLD");
        this.setFragmentSource(SecureEnvironment.b("4YTwdIp8kkPqMHceVvuJ"));
    }
}
