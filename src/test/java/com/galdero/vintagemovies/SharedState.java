/*
 * A JUnit rule that copies every effect's static FilterSettings before a test and puts those
 * copies back afterwards, then clears the PRO and premium flags and the billing purchase.
 */
package com.galdero.vintagemovies;

import com.galdero.vintagemovies.settings.FilterSettings;

import org.junit.rules.ExternalResource;

/** Effect settings, PRO flags and billing are static: each test leaves them as it found them. */
public class SharedState extends ExternalResource {
    /**
     * Indexed by ordinal. Copies are stored, so changes the test makes to the live settings do not
     * reach the snapshot.
     */
    private final FilterSettings[] settings = new FilterSettings[EffectType.values().length];

    @Override
    protected void before() {
        for (EffectType type : EffectType.values()) settings[type.ordinal()] = type.getFilter().copy();
    }

    @Override
    protected void after() {
        for (EffectType type : EffectType.values()) type.setFilter(settings[type.ordinal()]);
        // These are reset to fixed values rather than the values saved before the test, so a test
        // never inherits PRO or premium state.
        BasePremiumActivity.isPremium = false;
        BasePremiumActivity.isPro = false;
        billing.Billing.setPurchased(null);
    }
}
