/*
 * Completes an ad reward by unlocking the effect at the listener's index. The waiting dialog
 * closes, the busy flag clears, and the item is unlocked and redrawn, then selected and announced
 * in a toast.
 */
package com.galdero.vintagemovies;

import android.widget.Toast;

final class FilterUnlockRunnable implements Runnable {
    final AdButtonRewardCallback callback;

    FilterUnlockRunnable(AdButtonRewardCallback rewardCallback) {
        this.callback = rewardCallback;
    }

    @Override
    public void run() {
        this.callback.listener.session.activity.pendingDialog.dismiss();
        this.callback.listener.session.activity.busy = false;
        // Unlocking comes before notifyItemChanged and selectEffect, so both the redraw and the
        // selection see the item as unlocked.
        this.callback.listener.session.activity.effectItems.get(this.callback.listener.index).setLocked(false);
        this.callback.listener.session.activity.effectAdapter.notifyItemChanged(this.callback.listener.index);
        this.callback.listener.session.activity.selectEffect(this.callback.listener.session.context, this.callback.listener.index, true);
        Toast.makeText(this.callback.listener.session.activity, "Filter " + this.callback.listener.session.activity.effectItems.get(this.callback.listener.index).getName() + " is unlocked!", Toast.LENGTH_SHORT).show();
    }
}
