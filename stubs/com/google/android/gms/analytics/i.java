package com.google.android.gms.analytics;

import java.util.Map;

/**
 * Stand-in for the analytics tracker. Nothing is sent or kept.
 */
public class i {
    /** Sends a hit. */
    public void a(Map<String, String> hit) {
    }
}
