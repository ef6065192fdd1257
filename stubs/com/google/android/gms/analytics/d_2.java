package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics event builder: category, action and label of one event hit.
 */
public class d_2 {
    private final Map<String, String> hit = new HashMap<>();

    /** Sets the category. */
    public d_2 b(String category) {
        hit.put("category", category);
        return this;
    }

    /** Sets the action. */
    public d_2 a(String action) {
        hit.put("action", action);
        return this;
    }

    /** Sets the label. */
    public d_2 c(String label) {
        hit.put("label", label);
        return this;
    }

    /** Builds the hit. */
    public Map<String, String> a() {
        return hit;
    }
}
