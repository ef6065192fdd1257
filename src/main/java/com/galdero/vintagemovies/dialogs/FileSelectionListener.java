/*
 * A single-method callback, so a lambda can serve as the listener.
 */
package com.galdero.vintagemovies.dialogs;

import java.io.File;

/**
 * Told of a file that is ready to open, such as a finished download.
 */
public interface FileSelectionListener {
    void onFileSelected(File file);
}
