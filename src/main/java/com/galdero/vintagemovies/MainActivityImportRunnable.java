/*
 * Copies the content at the activity's selectedUri into outputVideoFile, then opens
 * VideoEffectActivity on that file; dialog work is posted through runOnUiThread, with
 * ProgressDialogHideRunnable on success and MainActivityImportErrorRunnable on failure.
 */
package com.galdero.vintagemovies;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;

import com.galdero.vintagemovies.util.AppUtils;

import java.io.IOException;

class MainActivityImportRunnable implements Runnable {
    final MainActivity activity;
    final ProgressDialog dialog;

    MainActivityImportRunnable(MainActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {

        try {
            ContentResolver resolver = activity.getContentResolver();
            // The copy must finish before the intent is built, since the next screen reads
            // outputVideoFile by its path.
            AppUtils.copyStreamToFile(resolver.openInputStream(activity.selectedUri), activity.outputVideoFile);
            activity.runOnUiThread(new ProgressDialogHideRunnable(this));
            Intent intent = new Intent(activity, VideoEffectActivity.class);
            intent.putExtra("video_file", activity.outputVideoFile.getAbsolutePath());
            activity.startActivity(intent);
        } catch (IOException e) {
            e.printStackTrace();
            // FileNotFoundException from openInputStream is an IOException, so an unreadable URI
            // also lands here.
            activity.runOnUiThread(new MainActivityImportErrorRunnable(this));
        }

    }
}
