package unnamed;

import com.sun.lwuit.Display;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

class Thismonth$13$1 implements CommandListener {
     public void commandAction(Command c, Displayable d)
     {
            if (c == Thismonth$13.getOwner(owner).yes1)
            {
                AppUi.menu.removeAll();
                TwistCanvas promo = new TwistCanvas(TimeLine.mid);
                promo.callPromotion(TimeLine.mid, promo);

            }
            if (c == Thismonth$13.getOwner(owner).no)
            {
                Display.init(Thismonth$13.getOwner(owner));
                Thismonth$13.getUi(owner).Exit.getStyle().setBgTransparency(0);
                Thismonth$13.getUi(owner).Exit.setBorderPainted(false);
                AppUi.menu.show();
            }
         }
    
    private final Thismonth$13 owner;

    Thismonth$13$1(Thismonth$13 owner)
    {
     
        this.owner = owner;
    }
}
