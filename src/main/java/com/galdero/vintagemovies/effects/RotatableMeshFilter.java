/*
 * Draws the input texture onto a generated MeshData grid that touch can rotate in 3D, rendering
 * into the first framebuffer and then notifying frame listeners. Touch and settings calls build
 * matrices on the calling side and enqueue ProjectionUploader or ModelUploader tasks that run when
 * bindUniforms drains the queue. modelMatrix holds the current rotation, savedMatrix the rotation
 * at the end of the last drag, and zoomMatrix a uniform scale; each transform this class passes to
 * applyTransform is modelMatrix times zoomMatrix. drawType picks which index list of the mesh is
 * drawn.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.MotionEvent;

import com.u.securekeys.SecureEnvironment;
import com.galdero.vintagemovies.mesh.MeshData;
import com.galdero.vintagemovies.settings.FilterSettings;

import engine.video.gl.output.FrameListener;

public class RotatableMeshFilter extends UniformFilter {
    /**
     * Pointer position at ACTION_DOWN; drag rotation is measured from here, not from the previous
     * move event.
     */
    protected float touchStartX;
    protected float touchStartY;
    /**
     * Replaced whenever the aspect ratio or density changes; drawFrame reads its index lists by
     * slot.
     */
    protected MeshData mesh;
    /**
     * Background RGB, replaced via setVec3Param("clearColor"); drawFrame adds an alpha of 1.
     */
    private float[] clearColor = { 0, 0 ,0};
    /**
     * Used as the GL line width in drawFrame.
     */
    private float pointSize = 1f;
    /**
     * Changed by setFloatParam("density"), which stores five times the floored slider value.
     */
    private int density = 50;
    protected MeshData.DrawMode drawType = MeshData.DrawMode.DRAW_TRIANGLES;

    // GL enum values are read from the secure key store
    int blendSrc = (int) SecureEnvironment.a("gg1");
    int blendDst = (int) SecureEnvironment.a("gg2");
    int clearMaskColor = (int) SecureEnvironment.a("gg3");
    int clearMaskDepth = (int) SecureEnvironment.a("gg4");
    int colorBlendCap = (int) SecureEnvironment.a("gg5");
    int lineWidthCap = (int) SecureEnvironment.a("gg6");
    int pointsMode = (int) SecureEnvironment.a("gg7");
    int linesMode = (int) SecureEnvironment.a("gg8");
    int defaultMode = (int) SecureEnvironment.a("gg9");
    int framebufferTarget = (int) SecureEnvironment.a("gg10");
    int indexType = (int) SecureEnvironment.a("gg11");
    int vertexType = (int) SecureEnvironment.a("gg12");

    /**
     * Scales the frustum's vertical extent against its unit width and shapes the mesh; stays 1
     * until setAspectRatio runs.
     */
    protected float aspectRatio = 1f;
    private float[] modelMatrix = new float[16];
    private float[] zoomMatrix;
    /**
     * Base rotation for the current drag; each move rotates from this, so move events replace one
     * another instead of compounding.
     */
    private float[] savedMatrix;
    protected int offsetLocation;
    protected int tintLocation;

    public RotatableMeshFilter(Context context) {
        super(context, null);
        Matrix.setIdentityM(modelMatrix, 0);

        zoomMatrix = new float[16];
        Matrix.setIdentityM(zoomMatrix, 0);

        // Starts equal to the identity model, so the first drag rotates from the rest pose.
        savedMatrix = new float[16];
        System.arraycopy(modelMatrix, 0, savedMatrix, 0, modelMatrix.length);

        // Built with ratio 1 and density 50 until setAspectRatio or a density setting replaces it.
        mesh = new MeshData(aspectRatio, density);
    }

    /**
     * Returns a fresh copy so callers cannot alter the rotation in place.
     */
    public float[] getModelMatrix() {
        float[] res = new float[16];
        System.arraycopy(modelMatrix, 0, res, 0, modelMatrix.length);
        return res;
    }

    /**
     * ACTION_DOWN records the start, ACTION_MOVE rotates relative to savedMatrix, ACTION_UP
     * commits the rotation, and any other type, such as the -1 from applySettings, sets an
     * absolute rotation measured from the 0.5 center.
     */
    @Override
    public void onTouch(float x, float y, int touchType) {
        if (touchType == MotionEvent.ACTION_DOWN) {
            touchStartX = x;
            touchStartY = y;
        } else {
            float[] proj;
            if (touchType == MotionEvent.ACTION_MOVE) {
                float dx = x - touchStartX;
                float dy = y - touchStartY;
                // A move with no displacement returns early, since the rotation axis (dy, -dx, 0)
                // would have zero length.
                if (!(Math.abs(dx) > 0) && !(Math.abs(dy) > 0)) {
                    return;
                }

                float length = (float)Math.sqrt(dx * dx + dy * dy);
                float[] rotation = new float[16];
                Matrix.setIdentityM(rotation, 0);
                // Angle is -90 degrees per unit of drag distance about an axis perpendicular to
                // the drag; e.g. a drag of (0.3, 0.4) gives length 0.5, so -45 degrees about (0.4,
                // -0.3, 0).
                Matrix.rotateM(rotation, 0, -length * 90f, dy, -dx, 0);
                Matrix.multiplyMM(modelMatrix, 0, rotation, 0, savedMatrix, 0);
                proj = new float[16];
                Matrix.multiplyMM(proj, 0, modelMatrix, 0, zoomMatrix, 0);

            } else if (touchType == MotionEvent.ACTION_UP) {
                // Commits the drag so the next one starts from this orientation.
                System.arraycopy(modelMatrix, 0, savedMatrix, 0, modelMatrix.length);
                return;
            } else {
                // absolute position: rotate relative to the center
                float dx = x - 0.5f;
                float dy = y - 0.5f;

                float length = (float)Math.sqrt(dx * dx + dy * dy);
                // Resets to identity first, so the result depends only on this point; savedMatrix
                // is left alone, so a later drag starts from the previous base.
                Matrix.setIdentityM(modelMatrix, 0);
                Matrix.rotateM(modelMatrix, 0, -length * 90f, dy, -dx, 0);

                proj = new float[16];
                Matrix.multiplyMM(proj, 0, modelMatrix, 0, zoomMatrix, 0);
            }
            // Only the move and absolute cases reach here; DOWN skips it and UP returns early.
            applyTransform(proj);
        }
    }

    /**
     * Base settings are applied first, including the center, which sets an absolute rotation; a
     * stored transform then replaces it.
     */
    @Override
    public void applySettings(FilterSettings settings) {
        super.applySettings(settings);
        if (settings.getTransform() != null)
            setTransform(settings.getTransform());
    }

    /**
     * drawType is picked by enum ordinal, so a value beyond the enum's size throws
     * ArrayIndexOutOfBoundsException; other names become int uniforms.
     */
    @Override
    public void setIntParam(String name, int value) {
        if (name.equals("drawType"))
            drawType = MeshData.DrawMode.values()[value];
        else
            queueIntUniform(name, value);
    }

    /**
     * clearColor keeps the array reference and is read every frame; other names become vec3
     * uniforms.
     */
    @Override
    public void setVec3Param(String name, float[] v) {
        if (name.equals("clearColor"))
            clearColor = v;
        else
            queueVec3Uniform(name, v);
    }

    /**
     * The task keeps this array until the next bindUniforms; each caller here passes a freshly
     * allocated one.
     */
    protected void applyTransform(float[] transformMatrix) {
        enqueue(new ProjectionUploader(this, transformMatrix));
    }

    /**
     * Builds a frustum one unit wide and ratio units tall with near 3 and far 9, then moves the
     * scene 6 back so geometry near the origin sits between the planes; e.g. ratio 1.5 spans -0.75
     * to 0.75 vertically. The mesh is rebuilt for the new ratio.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;

        float ratio = aspectRatio;
        float[] proj = new float[16];
        Matrix.frustumM(proj, 0, -0.5f, 0.5f, -0.5f * ratio, 0.5f * ratio, 3f, 9f);
        Matrix.translateM(proj, 0, 0f, 0f, -6);
        mesh = new MeshData(this.aspectRatio, density);
        applyProjection(proj);
    }

    /**
     * zoom rebuilds the uniform scale and re-uploads model times zoom; pointSize and density only
     * change state on the calling side; any other name becomes a float uniform.
     */
    @Override
    public void setFloatParam(String name, float value) {
        if (name.equals("zoom")) {
            Matrix.setIdentityM(zoomMatrix, 0);
            Matrix.scaleM(zoomMatrix, 0, value, value, value);

            float[] zoomProj = new float[16];
            Matrix.multiplyMM(zoomProj, 0, modelMatrix, 0, zoomMatrix, 0);
            applyTransform(zoomProj);
        }
        else if (name.equals("pointSize"))
            pointSize  = value;
        else if (name.equals("density")) {
            // The slider value is floored before scaling; e.g. 7.8 gives 35. The mesh is rebuilt
            // only when the result differs.
            int density = ((int)Math.floor(value)) * 5;
            if (density != this.density) {
                this.density = density;
                this.mesh = new MeshData(aspectRatio, this.density);
            }
        }
        else
            queueFloatUniform(name, value);
    }

    /**
     * Uses the same queue as applyTransform, so projection and transform uploads happen in call
     * order.
     */
    protected void applyProjection(float[] proj) {
        enqueue(new ModelUploader(this, proj));
    }

    /**
     * Null is ignored. The matrix, at least 16 values, becomes both current and saved rotation, so
     * later drags continue from it.
     */
    public void setTransform(float[] qm) {
        if (qm == null)
            return;

        System.arraycopy(qm, 0, modelMatrix, 0, modelMatrix.length);
        System.arraycopy(qm, 0, savedMatrix, 0, modelMatrix.length);

        float[] zoomProj = new float[16];
        Matrix.multiplyMM(zoomProj, 0, modelMatrix, 0, zoomMatrix, 0);
        applyTransform(zoomProj);
    }

    /**
     * Feeds vertex positions (3 components, 12-byte stride) and the texture coordinate set chosen
     * by texCoordIndex (2 components, 8-byte stride) straight from the mesh's buffers.
     */
    @Override
    protected void bindVertexAttributes() {
        GLES20.glVertexAttribPointer(positionHandle, 3, vertexType, false, 12, mesh.vertices);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, vertexType, false, 8, mesh.texCoords[texCoordIndex]);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
    }

    @Override
    protected void drawFrame() {
        GLES20.glBindFramebuffer(framebufferTarget, frameBuffers[0]);

        if (inputTexture == 0)
            return;

        // A zero output size keeps the current viewport.
        if (outputWidth != 0 && outputHeight != 0) {
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
        }

        GLES20.glUseProgram(program);
        GLES20.glBlendFunc(blendSrc, blendDst);
        GLES20.glEnable(colorBlendCap);
        GLES20.glClearColor(clearColor[0], clearColor[1], clearColor[2], 1f);
        GLES20.glClear(clearMaskColor | clearMaskDepth);
        GLES20.glEnable(lineWidthCap);
        GLES20.glLineWidth(pointSize);
        // Also runs the queued uniform tasks, so they take effect for this draw.
        bindUniforms();

        // Index list slots: 0 points, 1 grid lines, 2 scan lines, 3 diagonal lines, 4 any other
        // mode, including the default DRAW_TRIANGLES.
        switch(drawType) {
            case DRAW_POINTS:
                GLES20.glDrawElements(pointsMode, mesh.indexCounts[0], indexType, mesh.indices[0]);
                break;
            case DRAW_GRID_LINES:
                GLES20.glDrawElements(linesMode, mesh.indexCounts[1], indexType, mesh.indices[1]);
                break;
            case DRAW_SCAN_LINES:
                GLES20.glDrawElements(linesMode, mesh.indexCounts[2], indexType, mesh.indices[2]);
                break;
            case DRAW_DIAGONAL_LINES:
                GLES20.glDrawElements(linesMode, mesh.indexCounts[3], indexType, mesh.indices[3]);
                break;
            default:
                GLES20.glDrawElements(defaultMode, mesh.indexCounts[4], indexType, mesh.indices[4]);
                break;
        }

        GLES20.glBindFramebuffer(framebufferTarget, 0);
        // Listeners are notified under the list's lock; null entries are skipped, and nothing is
        // sent without an output texture.
        synchronized (frameListeners) {
            for (FrameListener listener : frameListeners) {
                if (listener != null && outputTextures != null && outputTextures.length > 0)
                    listener.onFrameRendered(outputTextures[0], this);
            }
        }
    }

    /**
     * Adds two more locations after the base lookups, with names fetched from SecureEnvironment by
     * key.
     */
    @Override
    protected void loadUniformLocations() {
        super.loadUniformLocations();

        offsetLocation = GLES20.glGetUniformLocation(program, SecureEnvironment.b("e60"));
        tintLocation = GLES20.glGetUniformLocation(program, SecureEnvironment.b("f60"));
    }
}
