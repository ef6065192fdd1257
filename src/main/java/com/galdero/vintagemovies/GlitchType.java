/*
 * Plain constants with no fields or methods; in declaration order GLITCH_TYPE_GLES has ordinal 0.
 */
package com.galdero.vintagemovies;

/**
 * The renderer of an effect: the GL pipeline, or one of the three CPU glitch families.
 */
public enum GlitchType {
    GLITCH_TYPE_GLES,
    GLITCH_TYPE_HEX,
    GLITCH_TYPE_CANVAS,
    GLITCH_TYPE_PIXELS
}
