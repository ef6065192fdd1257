/*
 * Posted by the unlock click with a five-second delay, so the button recovers even if no ad
 * callback ever arrives.
 */
package com.galdero.vintagemovies;

class UnlockCancelRunnable implements Runnable {
    final UnlockClickListener owner;
    UnlockCancelRunnable(UnlockClickListener _owner) {
        owner = _owner;
    }

    public void run() {
        // Restores the button to a clickable Cancel state.
        owner.button.setText("Cancel");
        owner.button.setEnabled(true);
    }
}
