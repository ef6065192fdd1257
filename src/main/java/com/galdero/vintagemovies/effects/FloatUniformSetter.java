/*
 * Deferred task that sets one float uniform by name; the location is looked up only when it runs,
 * so it needs loadUniformLocations to have run first.
 */
package com.galdero.vintagemovies.effects;

import android.opengl.GLES20;

class FloatUniformSetter implements Runnable {
    final UniformFilter f;
    final float value;
    final String name;
    FloatUniformSetter(UniformFilter f, String name, float value) {
        this.f = f;
        this.name = name;
        this.value = value;
    }

    public void run() {
        GLES20.glUniform1f(f.getUniformLocation(name), value);
    }
}
