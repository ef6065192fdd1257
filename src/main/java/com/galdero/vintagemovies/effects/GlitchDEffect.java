/*
 * Shader effect registering blockSize and colorMode as uniform names, the two settings
 * GlitchDSettings declares, then loading its source from SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class GlitchDEffect extends UniformFilter {

    public GlitchDEffect(Context context) {
        super(context, null);
        this.uniformNames.add("blockSize");
        this.uniformNames.add("colorMode");
        this.setFragmentSource(SecureEnvironment.b("xpGVw8y9VktBPHfrKQdY"));
    }
}
