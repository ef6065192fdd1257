/*
 * Reads back the current GL frame. It takes GL from the EGL context current on the calling thread,
 * so it only works on a thread with a current context. It captures the render view's full width
 * and height from the origin and posts the result, which may be null, to the UI thread through
 * BitmapDisplayRunnable.
 */
package com.galdero.vintagemovies;

import android.graphics.Bitmap;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

class RenderCaptureRunnable implements Runnable {
    final ImageFilterActivity activity;

    RenderCaptureRunnable(ImageFilterActivity imageFilterActivity) {
        this.activity = imageFilterActivity;
    }

    @Override
    public void run() {
        GL10 gl = (GL10) ((EGL10) EGLContext.getEGL()).eglGetCurrentContext().getGL();
        Bitmap bitmap = this.activity.createBitmapFromGLSurface(0, 0, this.activity.mRenderView.getWidth(), this.activity.mRenderView.getHeight(), gl);
        this.activity.runOnUiThread(new BitmapDisplayRunnable(this, bitmap));
    }
}
