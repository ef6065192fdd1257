/*
 * Click listener that hands every click straight to the preview activity's shareSavedVideo,
 * without checking the clicked view.
 */
package com.galdero.vintagemovies;

import android.view.View;

final class PreviewActionClickListener implements View.OnClickListener {
    final PreviewVideoActivity activity;

    PreviewActionClickListener(PreviewVideoActivity previewVideoActivity) {
        this.activity = previewVideoActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.shareSavedVideo();
    }
}
