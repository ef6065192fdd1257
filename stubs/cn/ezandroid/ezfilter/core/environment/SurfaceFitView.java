package cn.ezandroid.ezfilter.core.environment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import media.render.core.pipeline.FilterPipeline;

/**
 * Renderer stand-in: the surface a video or camera pipeline renders into. A render runs the
 * pipeline on the calling thread.
 */
public class SurfaceFitView extends SurfaceView {
    private FilterPipeline pipeline;
    private b_2.a_2 scaleType = b_2.a_2.FIT_CENTER;

    public SurfaceFitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPipeline(FilterPipeline pipeline) {
        this.pipeline = pipeline;
    }

    public void setScaleType(b_2.a_2 scaleType) {
        this.scaleType = scaleType;
    }

    public void requestRender() {
        FilterPipeline p = pipeline;
        if (p != null) {
            p.render(getWidth(), getHeight());
        }
    }
}
