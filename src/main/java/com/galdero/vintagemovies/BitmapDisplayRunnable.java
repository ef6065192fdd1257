/*
 * Runs on the UI thread, posted by RenderCaptureRunnable with the bitmap it read back. A non-null
 * bitmap is shown through the activity; null logs an error and shows a short error toast.
 */
package com.galdero.vintagemovies;

import android.graphics.Bitmap;
import android.widget.Toast;

class BitmapDisplayRunnable implements Runnable {
    final Bitmap bitmap;
    final RenderCaptureRunnable owner;

    BitmapDisplayRunnable(RenderCaptureRunnable renderCaptureRunnable, Bitmap bitmap) {
        this.owner = renderCaptureRunnable;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (this.bitmap != null) {
            this.owner.activity.showAppliedBitmap(this.bitmap);
            return;
        }
        this.owner.activity.logError("[apply] mRenderView.queueEvent = null");
        Toast.makeText(this.owner.activity, R.string.text_an_error, Toast.LENGTH_SHORT).show();
    }
}
