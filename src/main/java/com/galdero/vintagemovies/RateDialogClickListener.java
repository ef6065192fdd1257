/*
 * Click listener that passes the preview activity to AppUtils.openAppStore on every click,
 * ignoring which view was clicked.
 */
package com.galdero.vintagemovies;

import android.view.View;

import com.galdero.vintagemovies.util.AppUtils;

class RateDialogClickListener implements View.OnClickListener {
    final PreviewVideoActivity activity;

    RateDialogClickListener(PreviewVideoActivity previewVideoActivity) {
        this.activity = previewVideoActivity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openAppStore(this.activity);
    }
}
