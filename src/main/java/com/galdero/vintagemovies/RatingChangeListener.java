/*
 * Routes a rating dialog's result. High ratings go to AppUtils.openAppStore, low ones show a toast
 * and start a feedback email, and the dialog is dismissed either way.
 */
package com.galdero.vintagemovies;

import android.app.Dialog;
import android.content.Context;
import android.widget.RatingBar;
import android.widget.Toast;

import com.galdero.vintagemovies.util.AppUtils;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final BasePremiumActivity activity;
    final Dialog dialog;

    RatingChangeListener(BasePremiumActivity basePremiumActivity, Dialog dialog) {
        this.activity = basePremiumActivity;
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The test is strictly greater than 3, so a rating of 3.5 opens the store, while 3.0 falls
        // into the feedback branch.
        if (rating > 3.0f) {
            AppUtils.openAppStore(this.activity);
        } else {
            Toast.makeText(this.activity, "Please give us your feedback!".toUpperCase(), Toast.LENGTH_SHORT).show();
            this.activity.sendFeedbackEmail("");
            // Only the feedback branch stores rated=true, in preferences named after the package;
            // commit writes synchronously.
            this.activity.getSharedPreferences(this.activity.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("rated", true).commit();
        }
        this.dialog.dismiss();
    }
}
