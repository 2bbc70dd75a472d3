// Stands in for LWUIT's com.sun.lwuit.events.ActionListener (LWUIT is served by no registry).
package com.sun.lwuit.events;

public interface ActionListener {

    void actionPerformed(ActionEvent evt);
}
