/*
 * Receives the GL pipeline's output for ApplyFilterRunnable. A non-null bitmap is shown by the
 * activity; null logs an error and reinitialises the render view, the same fallback the processor
 * paths use.
 */
package com.galdero.vintagemovies;

import android.graphics.Bitmap;

class RenderResultCallback implements b.a.a.b.b.a_2.a_3 {
    final ApplyFilterRunnable owner;

    RenderResultCallback(ApplyFilterRunnable applyFilterRunnable) {
        this.owner = applyFilterRunnable;
    }

    @Override
    public void a(Bitmap b) {
        if (b == null) {
            this.owner.activity.logError("[apply] render pipeline output = null");
            this.owner.activity.initRenderView();
            return;
        }
        this.owner.activity.showAppliedBitmap(b);
    }
}
