// Stands in for LWUIT's com.sun.lwuit.Form (LWUIT is served by no registry), written from the
// project's callers.
package com.sun.lwuit;

import com.sun.lwuit.events.ActionListener;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The whole screen: an optional title bar on top, the components laid out below it, and the
 * focus among its Buttons; the content scrolls to keep the focused Button in view.
 */
public class Form extends Container {

    private String title;
    private Component focused;
    /** How far the content is moved up to keep the focused Button on the screen. */
    private int scrollY;

    public Form() {
    }

    public Form(String title) {
        this.title = title;
    }

    /**
     * Puts this form on the screen, also in place of an lcdui screen that was current.
     */
    public void show() {
        scrollY = 0;
        Display.show(this);
    }

    /**
     * The focused Button, the first one when none was focused yet; null without Buttons.
     */
    public Component getFocused() {
        Vector buttons = buttons();
        if (!buttons.contains(focused)) {
            focused = buttons.isEmpty() ? null : (Component) buttons.firstElement();
        }
        return focused;
    }

    /**
     * Kept for the callers; no Command is ever added to a form, so it is never called.
     */
    public void setCommandListener(ActionListener listener) {
    }

    private Vector buttons() {
        Vector buttons = new Vector();
        collectButtons(buttons);
        return buttons;
    }

    private int titleHeight() {
        return title == null ? 0 : Font.getDefaultFont().getHeight() + 2 * PAD;
    }

    /**
     * Lays the form out over a screen of width by height.
     */
    void layoutScreen(int width, int height) {
        screenX = 0;
        screenY = 0;
        screenW = width;
        screenH = height;
        int top = titleHeight();
        placeChildren(0, top - scrollY, width, height - top);
    }

    void paintScreen(Graphics g) {
        paint(g, getFocused());
        if (title != null) {
            g.setColor(0xe0e0e0);
            g.fillRect(0, 0, screenW, titleHeight());
            g.setColor(0x000000);
            g.setFont(Font.getDefaultFont());
            g.drawString(title, screenW / 2, PAD, Graphics.HCENTER | Graphics.TOP);
        }
    }

    /**
     * Moves the focus step Buttons on, staying within the first and last.
     */
    void moveFocus(int step) {
        Vector buttons = buttons();
        if (!buttons.isEmpty()) {
            int i = buttons.indexOf(getFocused()) + step;
            focused = (Component) buttons.elementAt(Math.max(0, Math.min(buttons.size() - 1, i)));
            int below = focused.screenY + focused.screenH - screenH;
            int above = titleHeight() - focused.screenY;
            scrollY = Math.max(0, below > 0 ? scrollY + below : above > 0 ? scrollY - above : scrollY);
        }
    }

    void fireFocused() {
        Component c = getFocused();
        if (c != null) {
            ((Button) c).fire();
        }
    }

    /**
     * The Button fires on press here; LWUIT's Button fires on pointer release.
     */
    void pointerPressed(int x, int y) {
        Button b = buttonAt(x, y);
        if (b != null) {
            focused = b;
            b.fire();
        }
    }
}
