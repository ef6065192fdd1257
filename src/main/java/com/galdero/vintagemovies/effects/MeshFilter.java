/*
 * Fragment filter with the uniforms width and density, named like the 1–10 ranges in MeshSettings;
 * its source comes from SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class MeshFilter extends UniformFilter {
    public MeshFilter(Context context) {
        super(context, null);
        uniformNames.add("width");
        uniformNames.add("density");
        this.setFragmentSource(SecureEnvironment.b("a8"));
    }
}
