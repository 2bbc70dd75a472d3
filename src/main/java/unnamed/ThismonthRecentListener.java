package unnamed;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

/**
 * Handles presses of the recent button of the menu.
 */
class Thismonth$11 implements ActionListener
{

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource().equals(owner.recentthismonth))
        {
            owner.menunexter();
        }
    }
    private final AppUi owner;

     Thismonth$11(Thismonth thismonth, AppUi owner)
    {
        super();
        this.owner = owner;
    }
}
