/*
 * Routes a picked file to an editor: images open ImageFilterActivity with the absolute path under
 * "selected_image_path", videos open VideoEffectActivity under "video_file", and other files are
 * ignored.
 */
package com.galdero.vintagemovies;

import android.content.Intent;

import com.galdero.vintagemovies.dialogs.FileSelectionListener;

import java.io.File;

class MainActivityFileSelectedListener implements FileSelectionListener {
    final MainActivity activity;

    MainActivityFileSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileSelected(File file) {
        Intent intent;
        String path;
        String key;
        // The image check runs first, so a file accepted by both checks opens the image screen.
        if (activity.isImageFile(file)) {
            intent = new Intent(activity, ImageFilterActivity.class);
            path = file.getAbsolutePath();
            key = "selected_image_path";
        } else if (activity.isVideoFile(file)) {
            intent = new Intent(activity, VideoEffectActivity.class);
            path = file.getAbsolutePath();
            key = "video_file";
        } else {
            return;
        }
        intent.putExtra(key, path);
        activity.startActivity(intent);
    }
}
