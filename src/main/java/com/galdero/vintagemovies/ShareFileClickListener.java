/*
 * Shares the preview activity's savedFile through AppUtils.shareVideo as a FileProvider content
 * URI.
 */
package com.galdero.vintagemovies;

import android.support.v4.content.FileProvider;
import android.view.View;

import com.galdero.vintagemovies.util.AppUtils;

final class ShareFileClickListener implements View.OnClickListener {
    final PreviewVideoActivity activity;

    ShareFileClickListener(PreviewVideoActivity previewVideoActivity) {
        this.activity = previewVideoActivity;
    }

    @Override
    public void onClick(View view) {
        // getUriForFile throws IllegalArgumentException if savedFile lies outside the paths
        // configured for this authority.
        AppUtils.shareVideo(this.activity, FileProvider.getUriForFile(this.activity, "com.galdero.vintagemovies.provider", this.activity.savedFile));
    }
}
