/*
 * Fragment filter with a single eleSize uniform, named like the 6–60 range in MosaicSettings; its
 * source comes from SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class MosaicFilter extends UniformFilter {
    public MosaicFilter(Context context) {
        super(context, null);
        uniformNames.add("eleSize");
        this.setFragmentSource(SecureEnvironment.b("a10"));
    }
}
