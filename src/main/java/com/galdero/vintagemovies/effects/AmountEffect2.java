/*
 * Builds a filter with one uniform, amount, over a fragment shader whose source text is returned
 * by SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class AmountEffect2 extends UniformFilter {
    public AmountEffect2(Context context) {
        super(context, null);
        uniformNames.add("amount");
        setFragmentSource(SecureEnvironment.b("9PGcag6oU0UiSu5JphLC"));
    }
}
