/*
 * Holds the AdButtonClickListener whose shared button it restores; because it touches a view, it
 * belongs on the UI thread.
 */
package com.galdero.vintagemovies;

/**
 * Re-enables the owner's button and labels it Cancel.
 */
class AdButtonCancelRunnable implements Runnable {
    final AdButtonClickListener owner;

    AdButtonCancelRunnable(AdButtonClickListener adButtonClickListener) {
        this.owner = adButtonClickListener;
    }

    @Override
    public void run() {
        this.owner.button.setText("Cancel");
        this.owner.button.setEnabled(true);
    }
}
