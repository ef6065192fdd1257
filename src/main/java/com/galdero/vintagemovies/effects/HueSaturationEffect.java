/*
 * Builds a filter with hue and saturation uniforms, named like the HueSaturationParams keys, over
 * a fragment shader returned by SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class HueSaturationEffect extends UniformFilter {
    public HueSaturationEffect(Context context) {
        super(context, null);
        uniformNames.add("hue");
        uniformNames.add("saturation");
        setFragmentSource(SecureEnvironment.b("fa5EqWSQXMxtFAj3APRk"));
    }
}
