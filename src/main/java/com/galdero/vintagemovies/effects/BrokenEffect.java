/*
 * Shader effect with no registered uniform names, taking its fragment source from
 * SecureEnvironment.b with a fixed key.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class BrokenEffect extends UniformFilter {

    public BrokenEffect(Context context) {
        super(context, null);
        this.setFragmentSource(SecureEnvironment.b("uaN3IayZ2IVlCHlwuoo2"));
    }
}
