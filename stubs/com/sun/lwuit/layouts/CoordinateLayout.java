// Stands in for LWUIT's com.sun.lwuit.layouts.CoordinateLayout (LWUIT is served by no registry).
package com.sun.lwuit.layouts;

/**
 * Puts each child at its setX/setY position, given in a width by height space and scaled to the
 * container's area; children keep their preferred size.
 */
public class CoordinateLayout extends Layout {

    private final int width;
    private final int height;

    public CoordinateLayout(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int[] preferredSize(int[] pref, int[] pos) {
        int w = 0;
        int h = 0;
        for (int i = 0; i < pref.length; i += 2) {
            w = Math.max(w, pos[i] + pref[i]);
            h = Math.max(h, pos[i + 1] + pref[i + 1]);
        }
        return new int[] {w, h};
    }

    public int[] place(int[] pref, int[] pos, int x, int y, int w, int h) {
        int[] bounds = new int[pref.length * 2];
        for (int i = 0; i < pref.length / 2; i++) {
            bounds[i * 4] = x + pos[i * 2] * w / width;
            bounds[i * 4 + 1] = y + pos[i * 2 + 1] * h / height;
            bounds[i * 4 + 2] = pref[i * 2];
            bounds[i * 4 + 3] = pref[i * 2 + 1];
        }
        return bounds;
    }
}
