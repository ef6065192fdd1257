/*
 * Base class for shader filters that defers uniform uploads: the set and queue methods wrap each
 * value in a Runnable appended to pendingTasks, and bindUniforms drains them in order after
 * uploading the time and touch uniforms. Subclasses add names to uniformNames in their
 * constructors; loadUniformLocations then resolves one location per name, so getUniformLocation
 * maps a name through that parallel list. applySettings walks a FilterSettings object and routes
 * its floats, choices, colors and center through the overridable methods.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.util.Log;

import com.u.securekeys.SecureEnvironment;
import com.galdero.vintagemovies.settings.ChoiceParam;
import com.galdero.vintagemovies.settings.ColorSource;
import com.galdero.vintagemovies.settings.FilterSettings;
import com.galdero.vintagemovies.settings.FloatParam;

import engine.video.gl.filter.GlFilter;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class UniformFilter extends GlFilter {
    /**
     * When true, bindUniforms eases the touch point back toward (0.5, 0.5) each frame.
     */
    protected boolean autoReturn = false;
    /**
     * Fraction of the remaining offset removed per frame; e.g. 0.05 moves a touch at 0.9 to 0.88.
     */
    protected float returnSpeed = 0.05f;
    /**
     * Parallel to uniformNames and null until loadUniformLocations runs, so lookups before that
     * return -1.
     */
    protected int[] uniformLocations = null;
    protected ArrayList<String> uniformNames = null;
    protected boolean timeEnabled = false;

    protected float touchX;
    protected float touchY;
    /**
     * Seconds since construction, refreshed only while timeEnabled is set.
     */
    protected float elapsedTime;
    protected int timeLocation;
    protected int centerLocation;
    protected int touchLocation;

    /**
     * enqueue and runPending both lock this list, so tasks can be added from another thread while
     * frames are drawn.
     */
    protected final LinkedList<Runnable> pendingTasks = new LinkedList<Runnable>();

    protected long startTime;
    private boolean stopped;

    /**
     * uniformNames is created here so subclass constructors can add names right after super
     * returns.
     */
    public UniformFilter(Context context, String[] generator) {
        super(context, generator);
        startTime = System.currentTimeMillis();
        uniformNames = new ArrayList<String>();
    }

    @Override
    protected void beforeDraw() {
        super.beforeDraw();
        if (timeEnabled) {
            Log.d("ffff", "update time");
            updateTime();
        }
    }

    /**
     * Runs tasks in first-in order while holding the lock, so an enqueue from another thread waits
     * until the whole queue is drained.
     */
    protected void runPending() {
        synchronized (pendingTasks) {
            while (!pendingTasks.isEmpty()) {
                pendingTasks.removeFirst().run();
            }
        }
    }

    public void stop() {
        stopped = true;
    }

    public void updateTime() {
        // Milliseconds converted to seconds; e.g. 2500 ms gives 2.5.
        elapsedTime = ((float)(System.currentTimeMillis() - startTime)) * 1 / 1000;
    }

    public void setReturnSpeed(float speed) {
        returnSpeed = speed;
    }

    /**
     * Goes to centerLocation rather than a named uniform, so no subclass needs to list the name.
     */
    public void queueCenter(float x, float y) {
        enqueue(new Vec2UniformSetter(this, x, y));
    }

    /**
     * Stores raw coordinates for the next bindUniforms; touchType is ignored here but used by
     * overrides.
     */
    public void onTouch(float x, float y, int touchType) {
        touchX = x;
        touchY = y;
    }

    /**
     * Null settings leave the filter unchanged.
     */
    public void applySettings(FilterSettings settings) {
        if (settings == null)
            return;

        List<FloatParam> fparams =  settings.getFloatParams();
        if (!fparams.isEmpty()){
            for(FloatParam p : fparams)
                setFloatParam(p.getKey(), p.getValue());
        }

        List<ChoiceParam> cparams =  settings.getChoiceParams();
        if (!cparams.isEmpty()) {
            for(ChoiceParam p : cparams) {
                String n = p.getKey();
                int index = p.getIndex();
                // Sends the selected option's value, not its index; an index outside the option
                // list throws.
                int v = p.getOptions().get(index).getValue();
                setIntParam(n, v);
            }
        }

        List<ColorSource> clsrcs =  settings.getColorSources();
        if (!clsrcs.isEmpty()) {
            for(ColorSource c : clsrcs) {
                // Colors are queued directly, so a subclass override of setVec3Param does not see
                // them.
                queueVec3Uniform(c.getKey(), c.getColor());
            }
        }

        PointF center =  settings.getCenter();
        // Type -1 matches no MotionEvent action, so overrides treat the center as an absolute
        // position.
        if (center != null)
            onTouch(center.x, center.y, -1);
    }

    public void enqueue(Runnable r) {
        synchronized (pendingTasks) {
            pendingTasks.addLast(r);
        }
    }

    public void queueFloatUniform(String name, float value) {
        enqueue(new FloatUniformSetter(this, name, value));
    }

    public void queuePointUniform(String name, PointF pos) {
        enqueue(new PointUniformSetter(this, pos, name));
    }

    public void setVec3Param(String name, float[] value) {
        queueVec3Uniform(name, value);
    }

    public void setIntParam(String name, int value) {
        queueIntUniform(name, value);
    }

    public void setTimeEnabled(boolean timeEnabled) {
        this.timeEnabled = timeEnabled;
    }

    public void setFloatParam(String name, float value) {
        queueFloatUniform(name, value);
    }

    public void queueFloatArrayUniform(String name, float[] value) {
        enqueue(new FloatArrayUniformSetter(this, name, value));
    }

    public void queueIntUniform(String name, int value) {
        enqueue(new IntUniformSetter(this, name, value));
    }

    /**
     * Linear search; duplicate names resolve to the first entry, and -1 is returned before loading
     * or for unknown names, which GL ignores on upload.
     */
    protected int getUniformLocation(String name) {
        if (uniformNames == null)
            return -1;
        if (uniformLocations == null)
            return -1;
        for (int i = 0; i < uniformNames.size(); i++) {
            if (uniformNames.get(i).equals(name)) {
                return uniformLocations[i];
            }
        }
        return -1;
    }

    public void queueVec3Uniform(String name, float[] value) {
        enqueue(new Vec3UniformSetter(this, name, value));
    }

    @Override
    protected void bindUniforms() {
        super.bindUniforms();
        // Uploaded every frame; when timeEnabled is off it keeps its last value, 0 if never
        // updated.
        GLES20.glUniform1f(timeLocation, elapsedTime);
        if (autoReturn) {
            float dx = touchX - 0.5f;
            float dy = touchY - 0.5f;
            // Each frame removes returnSpeed of the offset; once both offsets are within 0.001 it
            // snaps exactly to the center, ending the easing.
            if (Math.abs(dx) > 0.001f || Math.abs(dy) > 0.001f) {
                touchX -= dx * returnSpeed;
                touchY -= dy * returnSpeed;
            } else {
                touchX = 0.5f;
                touchY = 0.5f;
            }
        }

        GLES20.glUniform2fv(touchLocation, 1, FloatBuffer.wrap(new float[] { touchX, touchY }));
        // Queued uploads run here in the order they were queued, after the built-in uniforms.
        runPending();
    }

    @Override
    protected void loadUniformLocations() {
        super.loadUniformLocations();
        timeLocation = GLES20.glGetUniformLocation(program , SecureEnvironment.b("ee69"));
        centerLocation = GLES20.glGetUniformLocation(program , SecureEnvironment.b("fff69"));
        touchLocation = GLES20.glGetUniformLocation(program , SecureEnvironment.b("gg69"));
        if (uniformNames != null) {
            // One slot per name in the order subclasses added them; names the shader lacks get -1
            // from GL.
            uniformLocations = new int[uniformNames.size()];
            int i = 0;
            for (String name : uniformNames) {
                int loc = GLES20.glGetUniformLocation(program , name);
                uniformLocations[i++] = loc;
            }
        }
    }
}
