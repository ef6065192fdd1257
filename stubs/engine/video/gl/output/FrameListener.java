package engine.video.gl.output;

import engine.video.gl.filter.GlFilter;

/**
 * Renderer stand-in: told of each frame a filter has drawn.
 */
public interface FrameListener {
    void onFrameRendered(int texture, GlFilter filter);
}
