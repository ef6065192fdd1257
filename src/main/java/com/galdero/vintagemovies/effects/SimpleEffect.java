/*
 * Builds a shader filter that adds no uniform names and only sets its fragment source.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class SimpleEffect extends UniformFilter {
	public SimpleEffect(Context context) {
		super(context, null);
            setFragmentSource(SecureEnvironment.b("wmDcqHhCAzcB4JNUSVM9"));
	}
	
}
