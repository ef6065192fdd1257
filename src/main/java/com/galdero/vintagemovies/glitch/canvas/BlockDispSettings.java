/*
 * Keys match CanvasGlitchProcessor, which truncates "blocks" to an int, so 10.9 draws ten blocks.
 */
package com.galdero.vintagemovies.glitch.canvas;

import com.galdero.vintagemovies.settings.FilterSettings;

/**
 * "blocks" rectangles are shifted sideways by up to "offset" of the width.
 */
public class BlockDispSettings extends FilterSettings {
    public BlockDispSettings() {
        addRange("blocks", 1.0, 40.0, 10.0);
        addRange("offset", 0.0, 0.5, 0.1);
    }
}
