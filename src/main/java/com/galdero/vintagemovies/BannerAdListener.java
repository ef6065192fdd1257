/*
 * Bridges banner ad callbacks to the layout: a load failure is logged with its error code, and
 * when d() fires the AdView is moved into the given container.
 */
package com.galdero.vintagemovies;

import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class BannerAdListener extends AdListener {
    final BasePremiumActivity activity;
    final AdView adView;
    final LinearLayout container;

    BannerAdListener(BasePremiumActivity activity, AdView adView,
                     LinearLayout container) {
        this.activity = activity;
        this.adView = adView;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        Log.e("ffff", "failed to load banner ad code " + errorCode);
    }

    @Override
    public void d() {
        super.d();
        // A view may have only one parent, so addView would throw if adView were still attached;
        // removeAllViews clears every child of that old parent, not only adView.
        if (adView.getParent() != null) {
            ((LinearLayout) adView.getParent()).removeAllViews();
        }
        container.addView(adView);
    }
}
