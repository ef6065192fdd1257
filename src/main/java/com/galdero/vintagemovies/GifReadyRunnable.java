/*
 * Runs on the UI thread, closing the encoding dialog and opening the preview with the GIF path and
 * true.
 */
package com.galdero.vintagemovies;

import java.io.File;

class GifReadyRunnable implements Runnable {
    final GifEncodeRunnable owner;
    final File file;

    GifReadyRunnable(GifEncodeRunnable gifEncodeRunnable, File file) {
        this.owner = gifEncodeRunnable;
        this.file = file;
    }

    @Override
    public void run() {
        owner.dialog.dismiss();
        owner.activity.openPreview(file.getAbsolutePath(), true);
    }
}
