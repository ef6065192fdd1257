package com.galdero.vintagemovies;

class GifRefreshRunnable implements Runnable {
    final GifProgressListener owner;
    final int index;

    GifRefreshRunnable(GifProgressListener _owner, int i2) {
        owner = _owner;
        index = i2;
    }

    public void run() {
        // Passes this frame index to the activity's progress dialog.
        ManualGifActivity.access$1800(owner.task.activity, owner.task.progressDialog, index + 1);
    }
}
