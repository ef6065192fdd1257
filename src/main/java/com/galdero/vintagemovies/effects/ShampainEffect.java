/*
 * Shader effect registering one uniform name, GLITCH, the setting ShampainSettings declares, then
 * loading its source from SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class ShampainEffect extends UniformFilter {

    public ShampainEffect(Context context) {
        super(context, null);
        this.uniformNames.add("GLITCH");
        this.setFragmentSource(SecureEnvironment.b("vRoi7xvLNeGGYABIeksU"));
    }
}
