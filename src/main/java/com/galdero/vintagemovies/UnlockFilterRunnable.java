/*
 * Runs once a reward unlocks an effect. It closes the output dialog, marks the effect at the
 * listener's index as unlocked, refreshes that list row, selects the effect, clears the cancelled
 * flag and shows a toast naming it.
 */
package com.galdero.vintagemovies;

import android.widget.Toast;

class UnlockFilterRunnable implements Runnable {
    final UnlockRewardCallback owner;
    UnlockFilterRunnable(UnlockRewardCallback _owner) {
        owner = _owner;
    }

    public void run() {
        owner.unlockListener.owner.activity.outputDialog.dismiss();

        owner.unlockListener.owner.activity.effects.get(owner.unlockListener.index).setLocked(false);
        // Only the changed row is redrawn, so the lock marker on that effect disappears.
        owner.unlockListener.owner.activity.effectAdapter.notifyItemChanged(owner.unlockListener.index);
        owner.unlockListener.owner.activity.selectEffect(owner.unlockListener.index, true);
        owner.unlockListener.owner.activity.cancelled = false;
        Toast.makeText(owner.unlockListener.owner.activity, "Filter " + owner.unlockListener.owner.activity.effects.get(owner.unlockListener.index).getName() + " is unlocked!", Toast.LENGTH_SHORT).show();
    }
}
