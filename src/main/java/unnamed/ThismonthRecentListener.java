/*
 * Passes a press of the AppUi's recent button on to that AppUi's menunexter.
 */
package unnamed;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

/**
 * Handles presses of the recent button of the menu.
 */
class ThismonthRecentListener implements ActionListener
{

    public void actionPerformed(ActionEvent e)
    {
        // The button compared is the one DesingThismonth stored on this AppUi together with this
        // listener.
        if (e.getSource().equals(ui.recentthismonth))
        {
            ui.menunexter();
        }
    }
    private final AppUi ui;

     ThismonthRecentListener(Thismonth thismonth, AppUi ui)
    {
        super();
        this.ui = ui;
    }
}
