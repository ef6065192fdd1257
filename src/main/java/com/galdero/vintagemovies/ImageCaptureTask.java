/*
 * Captures the rendered frame on the GL thread and hands the resulting bitmap to the UI thread for
 * saving or error reporting.
 */
package com.galdero.vintagemovies;

import android.graphics.Bitmap;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

class ImageCaptureTask implements Runnable {
    final ImageFilterActivity activity;

    ImageCaptureTask(ImageFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Called in GL thread.
        EGL10 egl = (EGL10) EGLContext.getEGL();
        // Reads the GL interface from the context current on this thread, so the task must run
        // where the renderer's context is bound.
        GL10 gl = (GL10) egl.eglGetCurrentContext().getGL();
        final Bitmap bitmap = activity.createBitmapFromGLSurface(0, 0,
                activity.mRenderView.getWidth(), activity.mRenderView.getHeight(), gl);
        activity.runOnUiThread(new RenderResultTask(this, bitmap));
    }
}
