/*
 * Read by HexGlitchProcessor as 1 + round(amount × 99) byte edits, so the default 0.2 gives 21.
 */
package com.galdero.vintagemovies.glitch.hex;

import com.galdero.vintagemovies.settings.FilterSettings;

/**
 * "amount" sets how many bytes of the JPEG data are rewritten: 0 gives one, 1 gives a hundred.
 */
public class HexEditingSettings extends FilterSettings {
    public HexEditingSettings() {
        addRange("amount", 0.0, 1.0, 0.2);
    }
}
