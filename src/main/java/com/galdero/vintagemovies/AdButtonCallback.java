package com.galdero.vintagemovies;

import com.galdero.vintagemovies.ads.AdCallback;

/**
 * A completed video and a failed load both re-enable the button as Cancel, and the closed
 * callback skips its toast once the activity is finishing.
 */
class AdButtonCallback implements AdCallback {

    final AdLoadClickListener owner;

    AdButtonCallback(AdLoadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoCompleted() {
        owner.button.setText("Cancel");
        owner.button.setEnabled(true);
    }

    @Override
    public void onAdFailedToLoad() {
        owner.button.setText("Cancel");
        owner.button.setEnabled(true);
    }

    @Override
    public void onAdClosed() {
        if (owner.holder.activity.isFinishing()) {
            return;
        }

        owner.holder.activity.runOnUiThread(new UnlockedToastRunnable(this));
    }
}
