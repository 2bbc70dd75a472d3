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
        if (e.getSource().equals(owner.recentthismonth))
        {
            owner.menunexter();
        }
    }
    private final AppUi owner;

     ThismonthRecentListener(Thismonth thismonth, AppUi owner)
    {
        super();
        this.owner = owner;
    }
}
