/*
 * Passes a press of the AppUi's older button on to that AppUi's menunexter.
 */
package unnamed;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

/**
 * Handles presses of the older button of the menu.
 */
class ThismonthOlderListener implements ActionListener
{

    public void actionPerformed(ActionEvent e)
    {
        // The button compared is the one DesingThismonth stored on this AppUi together with this
        // listener.
        if (e.getSource().equals(ui.oldthismonth))
        {
            ui.menunexter();
        }
    }
    private final AppUi ui;

     ThismonthOlderListener(Thismonth thismonth, AppUi ui)
    {
        super();
        this.ui = ui;
    }
}
