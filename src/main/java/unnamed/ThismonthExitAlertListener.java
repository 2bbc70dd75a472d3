/*
 * Handles the two commands of the exit alert raised by ThismonthExitListener. Yes clears the menu
 * and hands control to TwistCanvas.callPromotion; No initializes the LWUIT display again and shows
 * the menu with the exit button restyled.
 */
package unnamed;

import com.sun.lwuit.Display;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

class ThismonthExitAlertListener implements CommandListener {
     public void commandAction(Command c, Displayable d)
     {
            // Commands are matched by identity against the yes1 and no instances of the owning
            // Thismonth, which are the ones placed on the alert.
            if (c == ThismonthExitListener.getOwner(owner).yes1)
            {
                AppUi.menu.removeAll();
                TwistCanvas promo = new TwistCanvas(TimeLine.mid);
                promo.callPromotion(TimeLine.mid, promo);

            }
            if (c == ThismonthExitListener.getOwner(owner).no)
            {
                // The alert replaced the LWUIT screen with an LCDUI one, so the LWUIT Display is
                // initialized again before AppUi.menu is shown.
                Display.init(ThismonthExitListener.getOwner(owner));
                ThismonthExitListener.getUi(owner).Exit.getStyle().setBgTransparency(0);
                ThismonthExitListener.getUi(owner).Exit.setBorderPainted(false);
                AppUi.menu.show();
            }
         }
    
    private final ThismonthExitListener owner;

    ThismonthExitAlertListener(ThismonthExitListener owner)
    {
     
        this.owner = owner;
    }
}
