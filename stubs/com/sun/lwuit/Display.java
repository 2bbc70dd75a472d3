// Stands in for LWUIT's com.sun.lwuit.Display (LWUIT is served by no registry): binds the
// stand-in to the MIDlet's lcdui Display and draws the current Form on one lcdui Canvas.
package com.sun.lwuit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * The first init with a MIDlet binds; later calls change nothing. Pointer and key events arrive
 * on the lcdui event thread, where the Buttons' listeners and callSerially's Runnables then run.
 */
public final class Display {

    private static final Display INSTANCE = new Display();
    private static javax.microedition.lcdui.Display display;
    private static Screen screen;
    private static volatile Form current;

    private Display() {
    }

    public static void init(Object midlet) {
        synchronized (Display.class) {
            if (display == null && midlet instanceof MIDlet) {
                display = javax.microedition.lcdui.Display.getDisplay((MIDlet) midlet);
                screen = new Screen();
            }
        }
    }

    public static Display getInstance() {
        return INSTANCE;
    }

    /**
     * Runs r on the lcdui event thread, which paints the form, after the events already queued.
     */
    public void callSerially(Runnable r) {
        display.callSerially(r);
    }

    /**
     * Makes form the one shown and the Canvas current.
     */
    static void show(Form form) {
        current = form;
        if (display != null) {
            display.setCurrent(screen);
            screen.repaint();
        }
    }

    /**
     * Redraws the current form after a change.
     */
    static void repaint() {
        if (screen != null) {
            screen.repaint();
        }
    }

    private static class Screen extends Canvas {

        Screen() {
            setFullScreenMode(true);
        }

        protected void paint(Graphics g) {
            g.setColor(0xffffff);
            g.fillRect(0, 0, getWidth(), getHeight());
            Form form = current;
            if (form != null) {
                form.layoutScreen(getWidth(), getHeight());
                form.paintScreen(g);
            }
        }

        protected void pointerPressed(int x, int y) {
            Form form = current;
            if (form != null) {
                form.layoutScreen(getWidth(), getHeight());
                form.pointerPressed(x, y);
                repaint();
            }
        }

        protected void keyPressed(int keyCode) {
            Form form = current;
            if (form == null) {
                return;
            }
            int action;
            try {
                action = getGameAction(keyCode);
            } catch (IllegalArgumentException e) {
                return;
            }
            if (action == UP) {
                form.moveFocus(-1);
            } else if (action == DOWN) {
                form.moveFocus(1);
            } else if (action == FIRE) {
                form.fireFocused();
            }
            repaint();
        }
    }
}
