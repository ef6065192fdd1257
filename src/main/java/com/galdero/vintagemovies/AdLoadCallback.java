/*
 * Carries the outcome of a rewarded ad started from a LoadAdClickListener. The shared state is
 * that listener's button, and its position, which indexes both the activity's effects list and its
 * adapter.
 */
package com.galdero.vintagemovies;

import com.galdero.vintagemovies.ads.AdCallback;

/**
 * Ad failure or close puts the button back to an enabled "Cancel"; a watched ad unlocks the
 * effect and selects it.
 */
class AdLoadCallback implements AdCallback {
    final LoadAdClickListener listener;

    AdLoadCallback(LoadAdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad() {
        listener.button.setText("Cancel");
        listener.button.setEnabled(true);
    }

    @Override
    public void onVideoCompleted() {
        final Camera2FilterActivity activity = listener.holder.activity;
        // This is posted to the UI thread because the list, adapter and selection drive views.
        // notifyItemChanged redraws the item without its lock before selectEffect applies the
        // effect.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.effects.get(listener.position).setLocked(false);
                activity.effectAdapter.notifyItemChanged(listener.position);
                activity.selectEffect(activity, listener.position, true);
            }
        });
    }

    @Override
    public void onAdClosed() {
        // A close shares the failure path, so the button returns to an enabled "Cancel" either
        // way.
        onAdFailedToLoad();
    }
}
