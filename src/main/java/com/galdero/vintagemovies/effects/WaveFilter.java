/*
 * Mesh filter, built on RotatableMeshFilter, that takes both its vertex and fragment sources from
 * SecureEnvironment.b and adds the amp uniform.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class WaveFilter extends RotatableMeshFilter {
    public WaveFilter(Context context) {
        super(context);
        uniformNames.add("amp");
        this.setVertexSource(SecureEnvironment.b("a60"));
        this.setFragmentSource(SecureEnvironment.b("b60"));
    }
}
