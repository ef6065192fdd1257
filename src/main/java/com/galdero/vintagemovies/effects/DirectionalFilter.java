/*
 * Fragment filter that reads a single "direction" uniform; its shader source is the string
 * SecureEnvironment.b returns for its key.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class DirectionalFilter extends UniformFilter {
    public DirectionalFilter(Context context) {
        super(context, null);
        uniformNames.add("direction");
        this.setFragmentSource(SecureEnvironment.b("YfTkikmdjLTtCRSKIiRJ"));
    }
}
