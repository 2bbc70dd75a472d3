package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

class Thismonth$1$2 implements ActionListener
{

    private final Button button;
    private final Thismonth$1 owner;

    Thismonth$1$2(Thismonth$1 owner, Button button)
    {
        this.owner = owner;
        this.button = button;

    }

    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource().equals(this.button))
        {
          owner.getOwner(owner).startFacebookUpload();
        }
    }
}
