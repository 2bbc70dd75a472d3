// Stands in for LWUIT's com.sun.lwuit.Component (LWUIT is served by no registry): the common
// part of Label, Button and Container, with the members the project calls.
package com.sun.lwuit;

import com.sun.lwuit.plaf.Border;
import com.sun.lwuit.plaf.Style;

import javax.microedition.lcdui.Graphics;

/**
 * Something on a Form: a position for CoordinateLayout, a style, and the bounds it was last
 * laid out to on the screen.
 */
public class Component {

    /** Space between a component's edge and its icon or text. */
    static final int PAD = 2;

    private int x;
    private int y;
    private Style style = new Style();
    private Style selectedStyle;
    private boolean borderPainted = true;
    private boolean focusable;

    /** Bounds on the screen, set by the parent's layout before each paint. */
    int screenX;
    int screenY;
    int screenW;
    int screenH;

    public void setX(int x) {
        this.x = x;
        Display.repaint();
    }

    public void setY(int y) {
        this.y = y;
        Display.repaint();
    }

    int getX() {
        return x;
    }

    int getY() {
        return y;
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
        Display.repaint();
    }

    /**
     * The style used while the component has the focus.
     */
    public void setSelectedStyle(Style style) {
        this.selectedStyle = style;
        Display.repaint();
    }

    public void setBorderPainted(boolean borderPainted) {
        this.borderPainted = borderPainted;
        Display.repaint();
    }

    /**
     * Nothing scrolls in this stand-in.
     */
    public void setSmoothScrolling(boolean smooth) {
    }

    public void refreshTheme() {
        Display.repaint();
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    boolean isFocusable() {
        return focusable;
    }

    /**
     * {width, height} the component wants.
     */
    int[] preferredSize() {
        return new int[] {2 * PAD, 2 * PAD};
    }

    /**
     * Places the children, for containers.
     */
    void layout() {
    }

    /**
     * Paints the background (unless its transparency is 0), the border when painted, the
     * content, and a frame when this is the focused component.
     */
    void paint(Graphics g, Component focused) {
        Style s = (focused == this && selectedStyle != null) ? selectedStyle : style;
        boolean fill = s.getBgTransparency() != 0;
        Border border = s.getBorder();
        if (borderPainted && border != null) {
            border.paint(g, screenX, screenY, screenW, screenH, s.getBgColor(), fill);
        } else if (fill) {
            g.setColor(s.getBgColor());
            g.fillRect(screenX, screenY, screenW, screenH);
        }
        paintContent(g, focused);
        if (focused == this) {
            g.setColor(0x3366ff);
            g.drawRect(screenX, screenY, screenW - 1, screenH - 1);
        }
    }

    void paintContent(Graphics g, Component focused) {
    }

    /**
     * The topmost Button at x, y on the screen, or null.
     */
    Button buttonAt(int px, int py) {
        return null;
    }

    boolean contains(int px, int py) {
        return px >= screenX && py >= screenY && px < screenX + screenW && py < screenY + screenH;
    }
}
