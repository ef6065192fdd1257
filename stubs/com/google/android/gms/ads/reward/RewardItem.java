package com.google.android.gms.ads.reward;

/**
 * Stand-in for the ads SDK's reward. None is ever granted here.
 */
public interface RewardItem {
    int getAmount();
}
