/*
 * Fragment filter with four uniforms: direction plus the per-channel flags isMeltR, isMeltG and
 * isMeltB, each an integer choice in MeltSettings.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class MeltFilter extends UniformFilter {
    public MeltFilter(Context context) {
        super(context, null);
        uniformNames.add("direction");
        uniformNames.add("isMeltR");
        uniformNames.add("isMeltG");
        uniformNames.add("isMeltB");
        this.setFragmentSource(SecureEnvironment.b("WYjTOJa5UZ1oXSXMHDnh"));
    }
}
