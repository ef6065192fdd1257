/*
 * Builds a shader filter with one uniform named amount, the same key that AmountEffectParams
 * registers as a range.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class AmountEffect extends UniformFilter {

	public AmountEffect(Context context) {
		super(context, null);
		uniformNames.add("amount");
            setFragmentSource(SecureEnvironment.b("a14"));
	}

}
