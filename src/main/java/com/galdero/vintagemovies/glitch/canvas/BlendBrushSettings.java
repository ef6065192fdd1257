/*
 * Keys match CanvasGlitchProcessor: "size" becomes the brush radius as a fraction of width, and
 * "alpha" the weight of the shifted picture.
 */
package com.galdero.vintagemovies.glitch.canvas;

import com.galdero.vintagemovies.settings.FilterSettings;

/**
 * A brush "size" of the width wide blends the picture, dragged along with the finger, at "alpha".
 */
public class BlendBrushSettings extends FilterSettings {
    public BlendBrushSettings() {
        addRange("size", 0.02, 0.3, 0.08);
        addRange("alpha", 0.1, 1.0, 0.5);
    }
}
