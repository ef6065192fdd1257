/*
 * Shader filter that registers one uniform named "flip", matching the key in FlipEffectOptions,
 * and sets its fragment source from SecureEnvironment.
 */
package com.galdero.vintagemovies;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;
import com.galdero.vintagemovies.effects.UniformFilter;

public class FlipFilter extends UniformFilter
{
    public FlipFilter(Context context)
    {
        super(context, null);
        uniformNames.add("flip");
        setFragmentSource(SecureEnvironment.b("1wuQ5cmD4YmcMRNdCi1x"));
    }
}
