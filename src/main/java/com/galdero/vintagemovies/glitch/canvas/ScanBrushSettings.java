/*
 * Read by CanvasGlitchProcessor: size × width is the brush radius, so the band is twice that wide.
 */
package com.galdero.vintagemovies.glitch.canvas;

import com.galdero.vintagemovies.settings.FilterSettings;

/**
 * A brush "size" of the width wide paints every other line with the touched line.
 */
public class ScanBrushSettings extends FilterSettings {
    public ScanBrushSettings() {
        addRange("size", 0.02, 0.3, 0.08);
    }
}
