// Stands in for LWUIT's com.sun.lwuit.Container (LWUIT is served by no registry), written from
// the project's callers.
package com.sun.lwuit;

import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.Layout;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Holds components, placed by its layout and painted in the order they were added (the last on
 * top). Changes repaint the screen; other threads may change it while it is painted.
 */
public class Container extends Component {

    private final Vector components = new Vector();
    private Layout layout;

    public Container() {
        // The default is a vertical BoxLayout; LWUIT's Container() defaults to FlowLayout.
        this(new BoxLayout(BoxLayout.Y_AXIS));
    }

    public Container(Layout layout) {
        this.layout = layout;
    }

    public void addComponent(Component c) {
        components.addElement(c);
        Display.repaint();
    }

    /**
     * Removes c; nothing happens when it is not here.
     */
    public void removeComponent(Component c) {
        components.removeElement(c);
        Display.repaint();
    }

    public void removeAll() {
        components.removeAllElements();
        Display.repaint();
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
        Display.repaint();
    }

    /**
     * The position of c in the order of adding, or -1.
     */
    public int getComponentIndex(Component c) {
        return components.indexOf(c);
    }

    public void flushReplace() {
        Display.repaint();
    }

    /**
     * Nothing scrolls in this stand-in; the four scroll setters change nothing.
     */
    public void setScrollableX(boolean scrollable) {
    }

    public void setScrollableY(boolean scrollable) {
    }

    public void setScrollIncrement(int increment) {
    }

    public void setScrollable(boolean scrollable) {
    }

    Component[] children() {
        synchronized (components) {
            Component[] copy = new Component[components.size()];
            components.copyInto(copy);
            return copy;
        }
    }

    int[] preferredSize() {
        Component[] children = children();
        return layout.preferredSize(preferredSizes(children), positions(children));
    }

    void layout() {
        placeChildren(screenX, screenY, screenW, screenH);
    }

    /**
     * Lets the layout set each child's screen bounds inside the area, then lays out the children
     * that are containers.
     */
    void placeChildren(int x, int y, int w, int h) {
        Component[] children = children();
        int[] bounds = layout.place(preferredSizes(children), positions(children), x, y, w, h);
        for (int i = 0; i < children.length; i++) {
            Component c = children[i];
            c.screenX = bounds[i * 4];
            c.screenY = bounds[i * 4 + 1];
            c.screenW = bounds[i * 4 + 2];
            c.screenH = bounds[i * 4 + 3];
            c.layout();
        }
    }

    private static int[] preferredSizes(Component[] children) {
        int[] sizes = new int[children.length * 2];
        for (int i = 0; i < children.length; i++) {
            int[] size = children[i].preferredSize();
            sizes[i * 2] = size[0];
            sizes[i * 2 + 1] = size[1];
        }
        return sizes;
    }

    private static int[] positions(Component[] children) {
        int[] positions = new int[children.length * 2];
        for (int i = 0; i < children.length; i++) {
            positions[i * 2] = children[i].getX();
            positions[i * 2 + 1] = children[i].getY();
        }
        return positions;
    }

    void paintContent(Graphics g, Component focused) {
        Component[] children = children();
        for (int i = 0; i < children.length; i++) {
            children[i].paint(g, focused);
        }
    }

    Button buttonAt(int px, int py) {
        Component[] children = children();
        for (int i = children.length - 1; i >= 0; i--) {
            Button b = children[i].buttonAt(px, py);
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    /**
     * Adds the focusable Buttons in here, in the order of adding, to out.
     */
    void collectButtons(Vector out) {
        Component[] children = children();
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof Container) {
                ((Container) children[i]).collectButtons(out);
            } else if (children[i] instanceof Button && children[i].isFocusable()) {
                out.addElement(children[i]);
            }
        }
    }
}
