/*
 * Runnable that shows the app's info dialog over the main activity whenever it runs.
 */
package com.galdero.vintagemovies;

import com.galdero.vintagemovies.util.AppUtils;

class MainActivityRefreshRunnable implements Runnable {
    final MainActivity activity;

    MainActivityRefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppUtils.showInfoDialog(activity);
    }
}
