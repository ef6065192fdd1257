/*
 * Deferred task that uploads a three-float array to a named vec3 uniform; with a count of 1, only
 * the first three values are read.
 */
package com.galdero.vintagemovies.effects;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

class Vec3UniformSetter implements Runnable {
    final UniformFilter f;
    final float[] v;
    final String name;

    Vec3UniformSetter(UniformFilter f, String name, float[] v) {
        this.f = f;
        this.name = name;
        this.v = v;
    }

    public void run() {
        GLES20.glUniform3fv(f.getUniformLocation(name), 1, FloatBuffer.wrap(v));
    }
}
