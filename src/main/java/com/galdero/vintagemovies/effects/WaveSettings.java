/*
 * Sets ranges for amp, zoom, pointSize and density, a five-way drawType choice added with 4
 * (TRIANGLES), a black clearColor and a tilted model matrix.
 */
package com.galdero.vintagemovies.effects;

import android.opengl.Matrix;

import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.FilterSettings;

import java.util.ArrayList;
import java.util.List;

public class WaveSettings extends FilterSettings {
    public WaveSettings() {
        // The float 0.4f widens to about 0.40000000596 when passed as a double.
        this.addRange("amp", -1.0, 1.0, 0.4f);
        this.addRange("zoom", 0.25, 4.0, 1.0);
        this.addRange("pointSize", 1.0, 10.0, 4.0);
        this.addRange("density", 4.0, 16.0, 10.0);
        List<ChoiceOption> list = new ArrayList<>();
        list.add(new ChoiceOption("POINTS", 0));
        list.add(new ChoiceOption("GRID LINES", 1));
        list.add(new ChoiceOption("SCAN LINES", 2));
        list.add(new ChoiceOption("DIAGONAL LINES", 3));
        list.add(new ChoiceOption("TRIANGLES", 4));
        this.addChoice("drawType", 4, list);
        this.addVec3Setting("clearColor", new float[]{0, 0, 0});
        // sqrt(0.040000003) is about 0.2, so the rotation is about -18 degrees; Matrix.rotateM
        // takes degrees and normalizes the axis, which here is the x axis.
        float length = (float)Math.sqrt(0.040000003f);
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        Matrix.rotateM(matrix, 0, -length * 90, 0.2f, -0.0f, 0);
        this.setModelMatrix(matrix);
    }
}
