package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner view. No ad is served here: loading tells the listener that it
 * failed with code 3 (no fill).
 */
public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // The failure arrives inside loadAd, where the SDK reports a load result later.
        if (listener != null) listener.onAdFailedToLoad(3);
    }
}
