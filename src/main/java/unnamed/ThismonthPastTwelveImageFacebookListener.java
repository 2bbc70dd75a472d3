package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

class Thismonth$2$2$1$2 implements ActionListener
{

    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource().equals(button))
        {
            Thismonth$2.getOwner(Thismonth$2$2.getOwner(Thismonth$2$2$1.getOwner(owner))).startFacebookUpload();
        }
    }
    private final Button button;
    private final Thismonth$2$2$1 owner;

     Thismonth$2$2$1$2(Thismonth$2$2$1 owner, Button button)
    {
        this.owner = owner;
        this.button = button;
    
    }
}
