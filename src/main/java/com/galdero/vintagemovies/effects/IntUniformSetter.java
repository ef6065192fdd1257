/*
 * Deferred task that sets an integer uniform by name, such as a choice value, when bindUniforms
 * drains the pending queue.
 */
package com.galdero.vintagemovies.effects;

import android.opengl.GLES20;

class IntUniformSetter implements Runnable {
    final UniformFilter f;
    final int value;
    final String name;
    IntUniformSetter(UniformFilter f, String name, int value) {
        this.f = f;
        this.name = name;
        this.value = value;
    }

    public void run() {
        GLES20.glUniform1i(f.getUniformLocation(name), value);
    }
}
