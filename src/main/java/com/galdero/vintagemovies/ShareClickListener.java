/*
 * Click listener that opens the share chooser on its PreviewImageAndGifActivity; the share dialog
 * uses it for its other-apps button.
 */
package com.galdero.vintagemovies;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final PreviewImageAndGifActivity activity;

    ShareClickListener(PreviewImageAndGifActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareImage();
    }
}
