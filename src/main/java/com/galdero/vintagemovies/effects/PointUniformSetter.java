/*
 * Deferred task that uploads a PointF as a vec2 uniform. It reads x and y when it runs, not when
 * queued, so changes to the same PointF before then are uploaded.
 */
package com.galdero.vintagemovies.effects;

import android.graphics.PointF;
import android.opengl.GLES20;

class PointUniformSetter implements Runnable {
    final UniformFilter f;
    final PointF pos;
    final String name;
    PointUniformSetter(UniformFilter f, PointF pos, String name) {
        this.f = f;
        this.pos = pos;
        this.name = name;
    }

    public void run() {
        float[] pos = new float[2];
        pos[0] = this.pos.x;
        pos[1] = this.pos.y;
        GLES20.glUniform2fv(f.getUniformLocation(name), 1, pos, 0);
    }
}
