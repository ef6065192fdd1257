/*
 * Builds a shader filter with two uniforms, ring and div, the same keys that RingDivCenterParams
 * registers as ranges.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class RingDivEffect extends UniformFilter {

	public RingDivEffect(Context context) {
		super(context, null);
		uniformNames.add("ring");
		uniformNames.add("div");
            setFragmentSource(SecureEnvironment.b("a15"));
	}

}
