/*
 * Shader effect with no registered uniform names; its fragment source comes from
 * SecureEnvironment.b with a fixed key.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class BlueberryEffect extends UniformFilter {
    public BlueberryEffect(Context context) {
        super(context, null);
        this.setFragmentSource(SecureEnvironment.b("a4"));
    }
}
