// Stands in for LWUIT's com.sun.lwuit.Button (LWUIT is served by no registry), written from the
// project's callers.
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.util.Vector;

/**
 * A Label that takes the focus and tells its listeners when it is pressed (pointer, or FIRE
 * while focused).
 */
public class Button extends Label {

    private final Vector listeners = new Vector();

    public Button() {
        setFocusable(true);
    }

    public Button(Image icon) {
        super(icon);
        setFocusable(true);
    }

    public void addActionListener(ActionListener listener) {
        listeners.addElement(listener);
    }

    public void removeActionListener(ActionListener listener) {
        listeners.removeElement(listener);
    }

    /**
     * Calls the listeners present when pressed; they may add and remove listeners meanwhile.
     */
    void fire() {
        ActionListener[] copy;
        synchronized (listeners) {
            copy = new ActionListener[listeners.size()];
            listeners.copyInto(copy);
        }
        ActionEvent event = new ActionEvent(this);
        for (int i = 0; i < copy.length; i++) {
            copy[i].actionPerformed(event);
        }
    }

    Button buttonAt(int px, int py) {
        return contains(px, py) ? this : null;
    }
}
