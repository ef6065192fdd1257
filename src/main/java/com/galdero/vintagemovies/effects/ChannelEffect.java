/*
 * Builds a filter with three uniforms, channel1, channel2 and channel3, over a fragment shader
 * whose source is returned by SecureEnvironment.b.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.u.securekeys.SecureEnvironment;

public class ChannelEffect extends UniformFilter {
    public ChannelEffect(Context context) {
        super(context, null);
        uniformNames.add("channel1");
        uniformNames.add("channel2");
        uniformNames.add("channel3");
        setFragmentSource(SecureEnvironment.b("Dn9HOChNfFhqrCXBhOhg"));
    }
}
