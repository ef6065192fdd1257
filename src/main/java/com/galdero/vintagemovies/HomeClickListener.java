/*
 * Click listener that hands its PreviewImageAndGifActivity to AppUtils.goHome; the share dialog
 * uses it for its home button.
 */
package com.galdero.vintagemovies;

import android.view.View;

import com.galdero.vintagemovies.util.AppUtils;

class HomeClickListener implements View.OnClickListener {
    final PreviewImageAndGifActivity activity;

    HomeClickListener(PreviewImageAndGifActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.goHome(activity);
    }
}
