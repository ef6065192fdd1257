package com.galdero.vintagemovies;

import android.graphics.Bitmap;

class ImageFilterBitmapCallback implements b.a.a.b.b.a_2.a_3 {
    final ImageFilterActivity activity;

    ImageFilterBitmapCallback(ImageFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Bitmap bitmap) {
    // A null bitmap is routed to onNullRenderOutput and returns early, so saveBitmapToCache never
    // receives null.
    if (bitmap == null) {
        this.activity.onNullRenderOutput();
        return;
    }
    this.activity.currentBitmap = bitmap;
    this.activity.saveBitmapToCache(bitmap);}
}
