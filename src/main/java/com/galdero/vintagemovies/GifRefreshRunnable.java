package com.galdero.vintagemovies;

class GifRefreshRunnable implements Runnable {
    final GifProgressListener owner;
    final int index;

    GifRefreshRunnable(GifProgressListener _owner, int index) {
        owner = _owner;
        this.index = index;
    }

    public void run() {
        // Saves the next frame, which also moves the activity's progress dialog on.
        owner.task.activity.saveTempFrame(owner.task.progressDialog, index + 1);
    }
}
