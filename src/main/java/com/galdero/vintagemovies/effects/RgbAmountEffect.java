/*
 * Builds a filter with uniforms amountr, amountg and amountb, named as in RgbAmountParams, over a
 * fragment shader returned by SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class RgbAmountEffect extends UniformFilter {
    public RgbAmountEffect(Context context) {
        super(context, null);
        uniformNames.add("amountr");
        uniformNames.add("amountg");
        uniformNames.add("amountb");
        setFragmentSource(SecureEnvironment.b("Z0Gf1LmvT4PbnhSo8wAb"));
    }
}
