/*
 * Shows a Yes/No LCDUI alert asking whether to exit when the owning Thismonth's exit button is
 * pressed. ThismonthExitAlertListener handles the answer and reaches back through the static
 * getters to this listener's Thismonth and AppUi.
 */
package unnamed;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

/**
 * Asks for confirmation when the exit button is pressed.
 */
class ThismonthExitListener implements ActionListener
{
    private final Thismonth owner;
    private final AppUi ui;

     ThismonthExitListener(Thismonth thismonth,AppUi ui)
    {
        super();
        this.owner = thismonth;
        this.ui = ui;
    }

    public void actionPerformed(ActionEvent evt)
    {
        // DesingThismonth recreates the exit button on each call, so only a press on the current
        // instance opens the alert.
        if (evt.getSource().equals(owner.Ex))
        {
            Alert ex = new Alert("", "Do you want to exit?", null, AlertType.INFO);
            ex.addCommand(owner.yes1);
            ex.addCommand(owner.no);
            ex.setCommandListener(new ThismonthExitAlertListener(this));
            //Show the alert
            Display.getDisplay(TimeLine.mid).setCurrent(ex);
        }
    }

    static Thismonth getOwner(ThismonthExitListener listener)
    {
        return listener.owner;
    }

    static AppUi getUi(ThismonthExitListener listener)
    {
        return listener.ui;
    }
}
