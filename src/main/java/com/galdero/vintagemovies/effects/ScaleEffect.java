/*
 * Builds a shader filter with one uniform, scale; ScaleVariantEffect differs only in the argument
 * it passes for its fragment source.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class ScaleEffect extends UniformFilter {

	public ScaleEffect(Context context) {
		super(context, null);
		uniformNames.add("scale");
            setFragmentSource(SecureEnvironment.b("a2"));
	}

}
