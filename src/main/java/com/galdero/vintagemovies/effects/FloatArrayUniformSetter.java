/*
 * Deferred task that uploads a float array to a named uniform of its filter when bindUniforms
 * drains the queue. The array length becomes the uniform's element count, and an unknown name
 * resolves to -1.
 */
package com.galdero.vintagemovies.effects;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

class FloatArrayUniformSetter implements Runnable {
    final UniformFilter f;
    final float[] value;
    final String name;
    FloatArrayUniformSetter(UniformFilter f, String name, float[] value) {
        this.f = f;
        this.name = name;
        this.value = value;
    }

    public void run() {
        int loc = f.getUniformLocation(name);
        GLES20.glUniform1fv(loc, value.length, FloatBuffer.wrap(value));
    }
}
