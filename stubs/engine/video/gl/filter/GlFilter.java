package engine.video.gl.filter;

import android.content.Context;
import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

import b.a.a.b.c_2;
import engine.video.gl.output.FrameListener;

/**
 * Renderer stand-in: a shader filter node. draw() runs the filter's own steps in the order a GL
 * renderer does (load uniform locations once, then beforeDraw and drawFrame for every frame); the
 * GL calls themselves do nothing on this host.
 */
public class GlFilter extends c_2 {
    protected String vertexSource;
    protected String fragmentSource;
    protected int program;
    protected int positionHandle;
    protected int texCoordHandle;
    protected int texCoordIndex;
    protected int inputTexture;
    protected int[] frameBuffers = new int[1];
    protected int outputWidth;
    protected int outputHeight;
    protected int[] outputTextures = new int[1];
    protected final List<FrameListener> frameListeners = new ArrayList<>();
    private boolean initialised;

    public GlFilter(Context context, String[] generator) {
    }

    public void setVertexSource(String source) {
        vertexSource = source;
        initialised = false;
    }

    public void setFragmentSource(String source) {
        fragmentSource = source;
        initialised = false;
    }

    public void draw(int width, int height) {
        if (!initialised) {
            program = GLES20.glCreateProgram();
            attachShader(GLES20.GL_VERTEX_SHADER, vertexSource);
            attachShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
            GLES20.glLinkProgram(program);
            loadUniformLocations();
            initialised = true;
        }
        inputTexture = 1;
        outputWidth = width;
        outputHeight = height;
        beforeDraw();
        drawFrame();
    }

    private void attachShader(int type, String source) {
        if (source == null) return;
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        GLES20.glAttachShader(program, shader);
    }

    protected void loadUniformLocations() {
        positionHandle = GLES20.glGetAttribLocation(program, "position");
        texCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }

    protected void beforeDraw() {
    }

    protected void bindUniforms() {
    }

    protected void bindVertexAttributes() {
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
    }

    protected void drawFrame() {
        GLES20.glUseProgram(program);
        bindUniforms();
        bindVertexAttributes();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        synchronized (frameListeners) {
            for (FrameListener listener : frameListeners) {
                listener.onFrameRendered(outputTextures[0], this);
            }
        }
    }
}
