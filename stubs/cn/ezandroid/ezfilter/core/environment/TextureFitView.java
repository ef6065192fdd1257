package cn.ezandroid.ezfilter.core.environment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import media.render.core.pipeline.FilterPipeline;

/**
 * Renderer stand-in: the view a pipeline renders into. A render runs the pipeline on the calling
 * thread; the view shows the pipeline's bitmap input, fitted to its size.
 */
public class TextureFitView extends View {
    private FilterPipeline pipeline;
    private b_2.a_2 scaleType = b_2.a_2.FIT_CENTER;
    private int rotation;

    public TextureFitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPipeline(FilterPipeline pipeline) {
        this.pipeline = pipeline;
        postInvalidate();
    }

    public void setScaleType(b_2.a_2 scaleType) {
        this.scaleType = scaleType;
    }

    /** Sets the rotation of the picture: 0 for portrait, 1 for landscape. */
    public void a(int rotation) {
        this.rotation = rotation;
    }

    /** Runs work on the render thread, which is the calling thread here. */
    public void a(Runnable work) {
        work.run();
    }

    public void requestRender() {
        FilterPipeline p = pipeline;
        if (p != null) {
            p.render(getWidth(), getHeight());
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = pipeline == null ? null : pipeline.getBitmap();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        float scale = scaleType == b_2.a_2.CENTER_CROP
                ? Math.max(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight())
                : Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        int w = (int) (bitmap.getWidth() * scale);
        int h = (int) (bitmap.getHeight() * scale);
        int left = (getWidth() - w) / 2;
        int top = (getHeight() - h) / 2;
        canvas.drawBitmap(bitmap, null, new Rect(left, top, left + w, top + h), null);
    }
}
