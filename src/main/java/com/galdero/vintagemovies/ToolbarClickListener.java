/*
 * Click handler that opens the activity's purchase dialog whenever its view is clicked.
 */
package com.galdero.vintagemovies;

import android.view.View;

class ToolbarClickListener implements View.OnClickListener {
    final BasePremiumActivity activity;

    ToolbarClickListener(BasePremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPurchaseDialog();
    }
}
