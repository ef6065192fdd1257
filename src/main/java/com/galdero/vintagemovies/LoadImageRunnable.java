/*
 * Reads imagePath, calls loadImageSize on the file and reads targetWidth and targetHeight once it
 * returns; the finished bitmap goes to loadBitmap. Two UI-thread runnables follow: ActionRunnable
 * first, then the one that attaches the touch handlers and sets imageLoaded.
 */
package com.galdero.vintagemovies;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/**
 * Loads the editor's image off the UI thread: turned upright by its EXIF orientation and scaled to
 * the target size (720 on the shorter side), then handed to the render pipeline. The touch
 * listeners are set once it is shown.
 */
class LoadImageRunnable implements Runnable {
    final ImageFilterActivity activity;

    LoadImageRunnable(ImageFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        File file = new File(activity.imagePath);
        activity.loadImageSize(file);
        Bitmap decoded = BitmapFactory.decodeFile(activity.imagePath);
        // If the file cannot be decoded the run ends here: nothing is posted, imageLoaded is left
        // unchanged and no touch handlers are attached.
        if (decoded == null) return;
        Matrix matrix = new Matrix();
        try {
            // Only the three pure rotations are handled; ORIENTATION_NORMAL and the mirrored or
            // transposed tags leave the matrix at identity.
            switch (new ExifInterface(file.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270);
                    break;
            }
        } catch (IOException e) {
            // If EXIF cannot be read the error is logged and the image is used unrotated.
            activity.trackException(e.getMessage());
        }
        // The final true filters pixels during the transform. Example: a 4000x3000 photo tagged
        // ROTATE_90 comes out 3000x4000.
        Bitmap upright = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        // The float targets are rounded to whole pixels, and the scaling ignores the upright
        // bitmap's own aspect, so the targets must already match it or the picture is stretched.
        activity.loadBitmap(Bitmap.createScaledBitmap(upright, Math.round(activity.targetWidth), Math.round(activity.targetHeight), true));
        // Posted before the handler runnable, so ActionRunnable runs first on the UI thread.
        activity.runOnUiThread(new ActionRunnable(this));
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both handlers receive this runnable, through which they reach the activity.
                activity.mImageView.setOnTouchListener(new ImageTouchListener(LoadImageRunnable.this));
                activity.mRenderView.setOnTouchListener(new CanvasTouchListener(LoadImageRunnable.this));
                activity.imageLoaded = true;
            }
        });
    }
}
