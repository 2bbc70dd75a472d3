// Stands in for LWUIT's com.sun.lwuit.layouts.GridLayout (LWUIT is served by no registry).
package com.sun.lwuit.layouts;

/**
 * Equal cells filled row by row; a cell is as large as the largest child wants, or the
 * container's share when it is given more room. Rows are added when there are more children
 * than cells.
 */
public class GridLayout extends Layout {

    private final int rows;
    private final int columns;

    public GridLayout(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    private int rowsFor(int count) {
        return Math.max(rows, (count + columns - 1) / columns);
    }

    public int[] preferredSize(int[] pref, int[] pos) {
        int cellW = 0;
        int cellH = 0;
        for (int i = 0; i < pref.length; i += 2) {
            cellW = Math.max(cellW, pref[i]);
            cellH = Math.max(cellH, pref[i + 1]);
        }
        return new int[] {cellW * columns, cellH * rowsFor(pref.length / 2)};
    }

    public int[] place(int[] pref, int[] pos, int x, int y, int w, int h) {
        int count = pref.length / 2;
        int cellW = w / columns;
        int cellH = h / rowsFor(count);
        int[] bounds = new int[count * 4];
        for (int i = 0; i < count; i++) {
            bounds[i * 4] = x + (i % columns) * cellW;
            bounds[i * 4 + 1] = y + (i / columns) * cellH;
            bounds[i * 4 + 2] = cellW;
            bounds[i * 4 + 3] = cellH;
        }
        return bounds;
    }
}
