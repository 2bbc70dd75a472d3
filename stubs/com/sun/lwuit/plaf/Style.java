// Stands in for LWUIT's com.sun.lwuit.plaf.Style (LWUIT is served by no registry): the
// background and border a component is painted with, as the project's callers set them.
package com.sun.lwuit.plaf;

/**
 * Background colour and transparency (0 leaves the background unpainted) and an optional border.
 */
public class Style {

    private int bgColor = 0xffffff;
    private int bgTransparency = 255;
    private Border border;

    public Style() {
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgTransparency(int transparency) {
        this.bgTransparency = transparency;
    }

    public void setBorder(Border border) {
        this.border = border;
    }

    /**
     * The flag is accepted for the callers' form; the border is set either way.
     */
    public void setBorder(Border border, boolean override) {
        setBorder(border);
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getBgTransparency() {
        return bgTransparency;
    }

    public Border getBorder() {
        return border;
    }
}
