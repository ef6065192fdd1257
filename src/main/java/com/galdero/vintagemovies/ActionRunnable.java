/*
 * Runnable that asks the activity of its LoadImageRunnable to update the image view's size.
 */
package com.galdero.vintagemovies;

class ActionRunnable implements Runnable {
    final LoadImageRunnable owner;

    ActionRunnable(LoadImageRunnable _owner) {
        owner = _owner;
    }

    public void run() {
        owner.activity.updateImageViewSize();
    }
}
