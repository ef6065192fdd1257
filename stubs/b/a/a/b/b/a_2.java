package b.a.a.b.b;

import android.graphics.Bitmap;

/**
 * Renderer stand-in: the bitmap output of a pipeline.
 */
public class a_2 {
    /** Receives the rendered bitmap. */
    public interface a_3 {
        void a(Bitmap bitmap);
    }
}
