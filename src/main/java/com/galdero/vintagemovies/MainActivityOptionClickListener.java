/*
 * Handler for a two-item option dialog: index 0 calls launchCamera and index 1 calls
 * pickImageFromGallery; every other index, such as negative button codes, is ignored.
 */
package com.galdero.vintagemovies;

import android.content.DialogInterface;

class MainActivityOptionClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainActivityOptionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int option) {
        if(option == 0) {
            activity.launchCamera();
        } else if(option == 1) {
            activity.pickImageFromGallery();
        }
    }
}
