// Stands in for LWUIT's com.sun.lwuit.Label (LWUIT is served by no registry), written from the
// project's callers.
package com.sun.lwuit;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Shows an icon, or a line of text when it has no icon, centred in its bounds.
 */
public class Label extends Component {

    private Image icon;
    private String text;

    public Label() {
    }

    public Label(Image icon) {
        this.icon = icon;
    }

    public Label(String text) {
        this.text = text;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
        Display.repaint();
    }

    int[] preferredSize() {
        if (icon != null) {
            return new int[] {icon.getWidth() + 2 * PAD, icon.getHeight() + 2 * PAD};
        }
        if (text != null) {
            Font font = Font.getDefaultFont();
            return new int[] {font.stringWidth(text) + 2 * PAD, font.getHeight() + 2 * PAD};
        }
        return super.preferredSize();
    }

    void paintContent(Graphics g, Component focused) {
        int cx = screenX + screenW / 2;
        int cy = screenY + screenH / 2;
        // With an icon the text is never drawn; LWUIT's Label draws both.
        if (icon != null) {
            g.drawImage(icon.lcdImage(), cx, cy, Graphics.HCENTER | Graphics.VCENTER);
        } else if (text != null) {
            Font font = Font.getDefaultFont();
            g.setFont(font);
            g.setColor(0x000000);
            g.drawString(text, cx, cy - font.getHeight() / 2, Graphics.HCENTER | Graphics.TOP);
        }
    }
}
