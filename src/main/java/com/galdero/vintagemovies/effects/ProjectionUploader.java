/*
 * Runnable that uploads one untransposed 4x4 matrix to program.tintLocation; since it makes a
 * GLES20 call, it must run where the GL context is current.
 */
package com.galdero.vintagemovies.effects;

import android.opengl.GLES20;

class ProjectionUploader implements Runnable {
	final float[] matrix;
	final RotatableMeshFilter program;
	ProjectionUploader(RotatableMeshFilter program, float[] matrix) {
		this.program = program;
		this.matrix = matrix;
	}
	
	@Override
	public void run() {
		GLES20.glUniformMatrix4fv(this.program.tintLocation, 1, false, this.matrix, 0);
	}
}
