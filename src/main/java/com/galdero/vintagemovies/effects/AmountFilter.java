/*
 * Shader filter with one extra named uniform, amount, and a fragment shader fetched from
 * SecureEnvironment by key.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class AmountFilter extends UniformFilter {
    public AmountFilter(Context context) {
        super(context, null);
        uniformNames.add("amount");
        setFragmentSource(SecureEnvironment.b("a35"));
    }
}
