// Stands in for LWUIT's com.sun.lwuit.plaf.Border (LWUIT is served by no registry): only the
// round border the project creates, drawn with lcdui.
package com.sun.lwuit.plaf;

import javax.microedition.lcdui.Graphics;

/**
 * A rounded rectangle outline in one colour around a component.
 */
public class Border {

    private final int arcWidth;
    private final int arcHeight;
    private final int color;

    private Border(int arcWidth, int arcHeight, int color) {
        this.arcWidth = arcWidth;
        this.arcHeight = arcHeight;
        this.color = color;
    }

    public static Border createRoundBorder(int arcWidth, int arcHeight, int color) {
        return new Border(arcWidth, arcHeight, color);
    }

    /**
     * Fills the component's background inside the rounded outline, then draws the outline.
     */
    public void paint(Graphics g, int x, int y, int w, int h, int bgColor, boolean fill) {
        if (fill) {
            g.setColor(bgColor);
            g.fillRoundRect(x, y, w, h, arcWidth, arcHeight);
        }
        g.setColor(color);
        g.drawRoundRect(x, y, w - 1, h - 1, arcWidth, arcHeight);
    }
}
