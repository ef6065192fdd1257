/*
 * Three GIF modes; EffectType stores exactly one per constant.
 */
package com.galdero.vintagemovies;

public enum GifType {
    GIF_TYPE_NONE,
    GIF_TYPE_MANUAL,
    GIF_TYPE_AUTO
}
