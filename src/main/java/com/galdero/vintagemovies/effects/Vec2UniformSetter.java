/*
 * Deferred task that uploads an x, y pair to the filter's center uniform, using centerLocation
 * directly rather than a name lookup; queued by queueCenter.
 */
package com.galdero.vintagemovies.effects;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

class Vec2UniformSetter implements Runnable {
    final UniformFilter f;
    final float x;
    final float y;

    Vec2UniformSetter(UniformFilter f, float x, float y) {
        this.f = f;
        this.x = x;
        this.y = y;
    }

    public void run() {
        GLES20.glUniform2fv(f.centerLocation, 1, FloatBuffer.wrap(new float[] { x, y }));
    }
}
