/*
 * Runs on the UI thread with the bitmap from ImageCaptureTask: a bitmap is saved to cache, while
 * null is reported as an exception and shown as an error toast.
 */
package com.galdero.vintagemovies;

import android.graphics.Bitmap;
import android.widget.Toast;

class RenderResultTask implements Runnable {
    final ImageCaptureTask owner;
    final Bitmap bitmap;

    RenderResultTask(ImageCaptureTask owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (bitmap != null) {
            owner.activity.saveBitmapToCache(bitmap);
        } else {
            owner.activity.trackException("mRenderView.queueEvent = null");
            Toast.makeText(owner.activity, R.string.text_an_error, Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
