/*
 * Builds a filter with an amount uniform, like AmountEffect2, but passes a different key to
 * SecureEnvironment.b for its shader.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class AmountShaderEffect extends UniformFilter {
    public AmountShaderEffect(Context context) {
        super(context, null);
        uniformNames.add("amount");
        setFragmentSource(SecureEnvironment.b("7uwPr1SnaV4CIlBspn90"));
    }
}
