// Stands in for LWUIT's com.sun.lwuit.events.ActionEvent (LWUIT is served by no registry):
// written from the project's callers, which only ask for the source.
package com.sun.lwuit.events;

/**
 * Handed to ActionListeners when a Button is pressed; the source is that Button.
 */
public class ActionEvent {

    private final Object source;

    public ActionEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
