/*
 * Click listener that dismisses the Dialog given at construction each time onClick fires, with no
 * debouncing of repeat taps.
 */
package com.galdero.vintagemovies;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final BasePremiumActivity activity;
    final Dialog dialog;

    DismissClickListener(BasePremiumActivity a, Dialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
