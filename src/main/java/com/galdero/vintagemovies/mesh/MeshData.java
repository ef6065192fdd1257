/*
 * Builds every buffer once in the constructor as a direct, native-order buffer positioned at 0.
 * Vertices are numbered row by row, with n = density + 1 to a row, and every index set refers to
 * those numbers, so one vertex buffer and its texture buffers serve all five draw modes. indices
 * and indexCounts use the DrawMode ordinal as their slot.
 */
package com.galdero.vintagemovies.mesh;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * A flat grid of density x density cells, as wide as 1 and as tall as the aspect ratio, centred on
 * the origin. It holds the vertex positions, two texture-coordinate sets (upright and flipped
 * vertically) and one index buffer for each draw mode, in the order of DrawMode.
 */
public class MeshData {
    public enum DrawMode {
        DRAW_POINTS, DRAW_GRID_LINES, DRAW_SCAN_LINES, DRAW_DIAGONAL_LINES, DRAW_TRIANGLES
    }

    public final FloatBuffer vertices;
    public final FloatBuffer[] texCoords = new FloatBuffer[2];
    /**
     * Indices are shorts, so n × n must stay within 32767 vertices, which allows a density of at
     * most 180.
     */
    public final ShortBuffer[] indices = new ShortBuffer[5];
    public final int[] indexCounts = new int[5];

    public MeshData(float aspectRatio, int density) {
        int n = density + 1;
        float[] pos = new float[n * n * 3];
        float[] tex = new float[n * n * 2];
        float[] flipped = new float[n * n * 2];
        for (int row = 0; row < n; row++) {
            for (int col = 0; col < n; col++) {
                int v = row * n + col;
                // u and t run from 0 to 1 across the grid: density 4 gives 0, 0.25, 0.5, 0.75 and
                // 1.
                float u = col / (float) density;
                float t = row / (float) density;
                pos[v * 3] = u - 0.5f;
                // Height is scaled by aspectRatio, so aspect 1.5 spans y from −0.75 to 0.75 while
                // x spans −0.5 to 0.5.
                pos[v * 3 + 1] = (t - 0.5f) * aspectRatio;
                tex[v * 2] = u;
                tex[v * 2 + 1] = t;
                flipped[v * 2] = u;
                // The flipped set mirrors only t, so row 0 samples at t 1 instead of 0.
                flipped[v * 2 + 1] = 1f - t;
            }
        }
        vertices = floats(pos);
        texCoords[0] = floats(tex);
        texCoords[1] = floats(flipped);

        short[] points = new short[n * n];
        for (int v = 0; v < points.length; v++) points[v] = (short) v;
        // Each vertex adds a horizontal segment except in the last column and a vertical one
        // except in the last row: density·n of each, with two indices apiece.
        short[] grid = new short[density * n * 4];
        // Holds only the horizontal segments, the same ones that grid lists first for each vertex.
        short[] scan = new short[density * n * 2];
        // One diagonal per cell, from its top-left corner to its bottom-right corner.
        short[] diagonal = new short[density * density * 2];
        // Two triangles per cell with the same winding, sharing the edge from v+1 to v+n.
        short[] triangles = new short[density * density * 6];
        // Write cursors, one per array; after the loop each equals its array's length.
        int g = 0, s = 0, d = 0, tr = 0;
        for (int row = 0; row < n; row++) {
            for (int col = 0; col < n; col++) {
                int v = row * n + col;
                if (col < density) {
                    grid[g++] = (short) v;
                    grid[g++] = (short) (v + 1);
                    scan[s++] = (short) v;
                    scan[s++] = (short) (v + 1);
                }
                if (row < density) {
                    grid[g++] = (short) v;
                    grid[g++] = (short) (v + n);
                }
                if (row < density && col < density) {
                    diagonal[d++] = (short) v;
                    diagonal[d++] = (short) (v + n + 1);
                    triangles[tr++] = (short) v;
                    triangles[tr++] = (short) (v + 1);
                    triangles[tr++] = (short) (v + n);
                    triangles[tr++] = (short) (v + 1);
                    triangles[tr++] = (short) (v + n + 1);
                    triangles[tr++] = (short) (v + n);
                }
            }
        }
        short[][] sets = {points, grid, scan, diagonal, triangles};
        for (int i = 0; i < sets.length; i++) {
            // These are index counts, not primitive counts: for density 2 the grid holds 2·3·4 =
            // 24 indices, or 12 segments.
            indexCounts[i] = sets[i].length;
            indices[i] = ByteBuffer.allocateDirect(sets[i].length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
            // Rewinding after put makes readers start at the first index.
            indices[i].put(sets[i]).position(0);
        }
    }

    private static FloatBuffer floats(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
