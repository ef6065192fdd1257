package com.galdero.vintagemovies.model;

/**
 * Posted on the event bus once PRO is bought: every screen unlocks its effects.
 */
public class EffectEvent {
}
