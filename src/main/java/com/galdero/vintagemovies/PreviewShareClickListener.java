/*
 * Click handler that shares the file at the preview activity's mImagePath through
 * AppUtils.shareFile; the path is read at click time, not at construction.
 */
package com.galdero.vintagemovies;

import android.view.View;

import com.galdero.vintagemovies.util.AppUtils;

class PreviewShareClickListener implements View.OnClickListener {
    final PreviewImageAndGifActivity activity;

    PreviewShareClickListener(PreviewImageAndGifActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    AppUtils.shareFile(this.activity, this.activity.mImagePath);}
}
