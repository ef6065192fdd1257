package b.a.a;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.util.Size;

import b.a.a.f.a_2;

/**
 * Renderer stand-in: starts a pipeline builder on a bitmap, a video file or a camera.
 */
public class b_2 {
    public static a_2 a(Bitmap bitmap) {
        return new a_2(bitmap, null);
    }

    public static a_2 a(Uri video) {
        return new a_2(null, video);
    }

    public static a_2 a(Camera camera, Camera.Size previewSize) {
        return new a_2(null, null);
    }

    public static a_2 a(CameraDevice camera, Size previewSize) {
        return new a_2(null, null);
    }
}
