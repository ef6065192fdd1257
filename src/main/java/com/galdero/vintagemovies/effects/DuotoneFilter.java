/*
 * Fragment filter driven by two uniforms, darkColor and lightColor, the same names DuotoneSettings
 * registers as vec3 settings.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class DuotoneFilter extends UniformFilter {
    public DuotoneFilter(Context context) {
        super(context, null);
        uniformNames.add("darkColor");
        uniformNames.add("lightColor");
        this.setFragmentSource(SecureEnvironment.b("eRpXsAAxVCgjQaycIna1"));
    }
}
