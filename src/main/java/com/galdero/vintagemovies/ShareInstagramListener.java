/*
 * Click listener that passes the preview activity's source image path, not the gallery copy, to
 * AppUtils.shareToInstagram.
 */
package com.galdero.vintagemovies;

import android.view.View;

import com.galdero.vintagemovies.util.AppUtils;

class ShareInstagramListener implements View.OnClickListener {
    final PreviewImageAndGifActivity activity;

    ShareInstagramListener(PreviewImageAndGifActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.shareToInstagram(activity, activity.mImagePath);
    }
}
