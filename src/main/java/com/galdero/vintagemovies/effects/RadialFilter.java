/*
 * Shader filter with four named uniforms, scale, colorCount, radius1 and radius2, matching the
 * sliders in RadialParams; locations are resolved by name after linking.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class RadialFilter extends UniformFilter {
    public RadialFilter(Context context) {
        super(context, null);
        uniformNames.add("scale");
        uniformNames.add("colorCount");
        uniformNames.add("radius1");
        uniformNames.add("radius2");
        setFragmentSource(SecureEnvironment.b("KQxOyTtbi2DTCNpatSxm"));
    }
}
