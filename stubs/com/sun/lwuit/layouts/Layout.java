// Stands in for LWUIT's com.sun.lwuit.layouts.Layout (LWUIT is served by no registry): the
// common type of the three layouts the project uses.
package com.sun.lwuit.layouts;

/**
 * Places a container's children. Children are handed over as plain arrays so that the layouts
 * need nothing from the component classes: pref holds each child's preferred width and height
 * (w0, h0, w1, h1, ...), pos each child's setX/setY values (x0, y0, x1, y1, ...).
 */
public abstract class Layout {

    /**
     * Returns {width, height} the container needs for its children.
     */
    public abstract int[] preferredSize(int[] pref, int[] pos);

    /**
     * Returns each child's bounds (x0, y0, w0, h0, x1, ...) inside the area x, y, w, h.
     */
    public abstract int[] place(int[] pref, int[] pos, int x, int y, int w, int h);
}
