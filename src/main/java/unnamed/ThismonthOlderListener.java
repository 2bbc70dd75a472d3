package unnamed;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

/**
 * Handles presses of the older button of the menu.
 */
class Thismonth$12 implements ActionListener
{

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource().equals(owner.oldthismonth))
        {
            owner.menunexter();
        }
    }
    private final AppUi owner;

     Thismonth$12(Thismonth thismonth, AppUi owner)
    {
        super();
        this.owner = owner;
    }
}
