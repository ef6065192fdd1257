/*
 * Turns the numbered JPEG frames in the app directory into GLITCHO_TMP_GIF.gif with two runCommand
 * calls, then posts GifReadyRunnable to the UI thread with that file.
 */
package com.galdero.vintagemovies;

import android.app.Dialog;

import com.galdero.vintagemovies.util.AppUtils;

import java.io.File;

class GifEncodeRunnable implements Runnable {
    final ManualGifActivity activity;
    final Dialog dialog;

    GifEncodeRunnable(ManualGifActivity manualGifActivity, Dialog dialog) {
        this.activity = manualGifActivity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        final File palette = new File(activity.app.getAppDir(), "palette.png");
        // The first command writes palette.png from the temp_gif_%d.jpg frames, and the second
        // reads it as an input, so they must run in this order.
        AppUtils.runCommand(activity, " -i " + new File(activity.app.getAppDir(), "temp_gif_%d.jpg").getAbsolutePath() + " -vf palettegen -y " + palette.getAbsolutePath());
        final File gifFile = new File(activity.app.getAppDir(), "GLITCHO_TMP_GIF.gif");
        AppUtils.runCommand(activity, " -framerate 10 -i " + new File(activity.app.getAppDir(), "temp_gif_%d.jpg").getAbsolutePath() + " -i " + palette.getAbsolutePath() + " -lavfi paletteuse -y " + gifFile.getAbsolutePath());
        // Both commands run on this runnable's own thread; only dismissing the dialog and opening
        // the preview happen on the UI thread.
        activity.runOnUiThread(new GifReadyRunnable(this, gifFile));
    }
}
