/*
 * Debounced click handler for the main screen; each accepted click calls downloadAndProcess() on
 * MainActivity, while rapid repeat taps are dropped.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActivityDownloadClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    MainActivityDownloadClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.downloadAndProcess();
    }
}
