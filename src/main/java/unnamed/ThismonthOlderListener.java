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
        if (e.getSource().equals(owner.oldthismonth))
        {
            owner.menunexter();
        }
    }
    private final AppUi owner;

     ThismonthOlderListener(Thismonth thismonth, AppUi owner)
    {
        super();
        this.owner = owner;
    }
}
