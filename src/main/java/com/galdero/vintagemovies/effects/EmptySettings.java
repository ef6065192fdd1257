/*
 * FilterSettings subclass that adds nothing: no ranges, choices, colours or default point of its
 * own.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.FilterSettings;

public class EmptySettings extends FilterSettings {
}
