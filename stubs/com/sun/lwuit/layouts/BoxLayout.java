// Stands in for LWUIT's com.sun.lwuit.layouts.BoxLayout (LWUIT is served by no registry): only
// the vertical box the project builds.
package com.sun.lwuit.layouts;

/**
 * Stacks the children from the top of the container, each as wide as the container and as high
 * as it wants to be.
 */
public class BoxLayout extends Layout {

    public static final int Y_AXIS = 2;

    /**
     * The axis is ignored: unlike LWUIT, every box stacks vertically.
     */
    public BoxLayout(int axis) {
    }

    public int[] preferredSize(int[] pref, int[] pos) {
        int w = 0;
        int h = 0;
        for (int i = 0; i < pref.length; i += 2) {
            w = Math.max(w, pref[i]);
            h += pref[i + 1];
        }
        return new int[] {w, h};
    }

    public int[] place(int[] pref, int[] pos, int x, int y, int w, int h) {
        int[] bounds = new int[pref.length * 2];
        for (int i = 0; i < pref.length / 2; i++) {
            bounds[i * 4] = x;
            bounds[i * 4 + 1] = y;
            bounds[i * 4 + 2] = w;
            bounds[i * 4 + 3] = pref[i * 2 + 1];
            y += pref[i * 2 + 1];
        }
        return bounds;
    }
}
