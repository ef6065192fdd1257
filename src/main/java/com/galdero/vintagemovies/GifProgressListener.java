/*
 * The callback that SaveFrameTask hands to mPipeline. Its method a receives the rendered Bitmap
 * and writes it as a JPEG at quality 90 to the task's frameName in the app folder. Only after a
 * successful write does it post GifRefreshRunnable with the task's index.
 */
package com.galdero.vintagemovies;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a rendered GIF frame as JPEG into the app folder, then lets the dialog move on to the
 * next frame.
 */
class GifProgressListener implements b.a.a.b.b.a_2.a_3 {
    final SaveFrameTask task;

    GifProgressListener(SaveFrameTask task) {
        this.task = task;
    }

    @Override
    public void a(Bitmap bitmap) {
        // A null frame, like a failed write below, is logged and returns without posting anything,
        // so nothing from here moves the dialog on.
        if (bitmap == null) {
            task.activity.trackException("gif frame output = null");
            return;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(task.activity.app.getAppDir(), task.frameName));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            task.activity.trackException(e.getMessage());
            return;
        } finally {
            // The stream is closed on every path, and a failure while closing is ignored.
            try {
                if (out != null)
                    out.close();
            } catch (IOException ignored) {
            }
        }
        task.activity.runOnUiThread(new GifRefreshRunnable(this, task.index));
    }
}
