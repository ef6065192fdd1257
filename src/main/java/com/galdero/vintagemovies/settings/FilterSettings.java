/*
 * Three ordered lists of parameters plus an optional touch point and matrix. Subclass constructors
 * fill them, filters read them through the getters, and copy() gives an independent instance for
 * editing. The getters return the live lists, so adding to a returned list changes these settings.
 */
package com.galdero.vintagemovies.settings;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * The adjustable settings of one effect: sliders, toggles and colours for the settings panel, the
 * touch point and the model matrix of the 3D effect. Subclasses add their settings in the
 * constructor.
 */
public class FilterSettings {
    /**
     * Kept in insertion order, which is the order the processors' applySettings walks them.
     */
    private final List<FloatParam> floatParams = new ArrayList<>();
    private final List<ChoiceParam> choiceParams = new ArrayList<>();
    private final List<ColorSource> colorSources = new ArrayList<>();
    /**
     * Null until set; getTutorial and copy treat null as having no touch point.
     */
    private PointF center;
    private float[] transform;

    public void addRange(String key, double min, double max, double value) {
        floatParams.add(new FloatParam(key, min, max, value));
    }

    public void addChoice(String key, int index, List<ChoiceOption> options) {
        // Unflagged by default, so a plain choice does not bring in the touch tutorial.
        addChoice(key, index, options, false);
    }

    public void addChoice(String key, int index, List<ChoiceOption> options, boolean flag) {
        choiceParams.add(new ChoiceParam(key, index, options, flag));
    }

    public void addVec3Setting(String key, float[] color) {
        colorSources.add(new ColorSource(key, color));
    }

    public void setDefaultPoint(PointF point) {
        // Copies the point, so later changes to the caller's PointF do not move it.
        center = new PointF(point.x, point.y);
    }

    public void setModelMatrix(float[] matrix) {
        // Clones the matrix on the way in, and getTransform hands out that clone itself.
        transform = matrix.clone();
    }

    public List<FloatParam> getFloatParams() {
        return floatParams;
    }

    public List<ChoiceParam> getChoiceParams() {
        return choiceParams;
    }

    public List<ColorSource> getColorSources() {
        return colorSources;
    }

    public PointF getCenter() {
        return center;
    }

    public float[] getTransform() {
        return transform;
    }

    /**
     * The touch tutorial goes with effects that follow the finger: a touch point, a model matrix
     * or a flagged "moving" choice. Null when the effect does not react to touch.
     */
    public String getTutorial() {
        boolean flagged = false;
        for (ChoiceParam p : choiceParams) {
            flagged |= p.isFlag();
        }
        // Example: PixelSortSettings has only sliders and an unflagged choice, so it gives null.
        return center != null || transform != null || flagged ? "touch" : null;
    }

    public boolean hasSettings() {
        // A touch point or a matrix alone does not count as settings.
        return !floatParams.isEmpty() || !choiceParams.isEmpty() || !colorSources.isEmpty();
    }

    /**
     * A deep copy: changing a value of the copy leaves this one as it is.
     */
    public FilterSettings copy() {
        // The copy is a plain FilterSettings rather than the subclass, so it carries the
        // parameters but not the subclass type.
        FilterSettings c = new FilterSettings();
        for (FloatParam p : floatParams) c.floatParams.add(p.copy());
        for (ChoiceParam p : choiceParams) c.choiceParams.add(p.copy());
        for (ColorSource s : colorSources) c.colorSources.add(s.copy());
        // setDefaultPoint and setModelMatrix copy again, so the copy shares neither the point nor
        // the matrix.
        if (center != null) c.setDefaultPoint(center);
        if (transform != null) c.setModelMatrix(transform);
        return c;
    }
}
