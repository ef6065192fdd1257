package media.render.core.pipeline;

import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import b.a.a.b.b.a_2;
import b.a.a.b.c_2;
import engine.video.gl.filter.GlFilter;

/**
 * Renderer stand-in: the chain of nodes that a builder made, shown in a render view. Each render
 * runs every filter's own draw steps (GL calls do nothing here) and passes a bitmap input through
 * unchanged to a bitmap output.
 */
public class FilterPipeline {
    private final Bitmap bitmap;
    private final c_2 input;
    private final List<c_2> nodes = new ArrayList<>();
    private boolean audioEnabled;
    private a_2.a_3 output;
    private boolean outputOnce;

    public FilterPipeline(Bitmap bitmap, c_2 input) {
        this.bitmap = bitmap;
        this.input = input != null ? input : new c_2() {
        };
    }

    public void attach(View view) {
        if (view instanceof cn.ezandroid.ezfilter.core.environment.TextureFitView) {
            ((cn.ezandroid.ezfilter.core.environment.TextureFitView) view).setPipeline(this);
        } else if (view instanceof cn.ezandroid.ezfilter.core.environment.SurfaceFitView) {
            ((cn.ezandroid.ezfilter.core.environment.SurfaceFitView) view).setPipeline(this);
        }
    }

    public synchronized void addFilter(GlFilter filter) {
        nodes.add(filter);
    }

    public synchronized void removeFilter(GlFilter filter) {
        nodes.remove(filter);
    }

    /** The nodes after the input: filters and recorders, in the order they were added. */
    public List<c_2> d() {
        return nodes;
    }

    /** The input node. */
    public c_2 e() {
        return input;
    }

    public void setAudioEnabled(boolean enabled) {
        audioEnabled = enabled;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Hands the next rendered frame (or every one, when once is false) to callback. */
    public synchronized void a(a_2.a_3 callback, boolean once) {
        output = callback;
        outputOnce = once;
    }

    public void render(int width, int height) {
        a_2.a_3 callback;
        synchronized (this) {
            for (c_2 node : new ArrayList<>(nodes)) {
                if (node instanceof GlFilter) {
                    ((GlFilter) node).draw(width, height);
                }
            }
            callback = output;
            if (outputOnce) {
                output = null;
            }
        }
        if (callback != null) {
            callback.a(bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
    }
}
