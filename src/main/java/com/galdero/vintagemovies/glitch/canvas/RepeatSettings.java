/*
 * Read by CanvasGlitchProcessor, where size × height gives the strip's rows; 0.05 of 480 rows is
 * 24.
 */
package com.galdero.vintagemovies.glitch.canvas;

import com.galdero.vintagemovies.settings.FilterSettings;

/**
 * A strip "size" of the height tall, taken at the touch, repeats down to the bottom.
 */
public class RepeatSettings extends FilterSettings {
    public RepeatSettings() {
        addRange("size", 0.01, 0.2, 0.05);
    }
}
