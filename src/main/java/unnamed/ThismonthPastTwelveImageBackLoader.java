package unnamed;

import com.sun.lwuit.Label;

class Thismonth$2$2$1$1$1 extends Thread
{
   
     public void run()
    {
         Thismonth$2.getOwner(Thismonth$2$2.getOwner(Thismonth$2$2$1.getOwner(Thismonth$2$2$1$1.getOwner(owner)))).quit = false;
        while (!Thismonth$2.getOwner(Thismonth$2$2.getOwner(Thismonth$2$2$1.getOwner(Thismonth$2$2$1$1.getOwner(owner)))).quit)
        {
            Thismonth$2.getOwner(Thismonth$2$2.getOwner(Thismonth$2$2$1.getOwner(Thismonth$2$2$1$1.getOwner(owner)))).getlistthismonth();
            AppUi.menu.removeComponent(Thismonth$2.getProgressBar(Thismonth$2$2.getOwner(Thismonth$2$2$1.getOwner(Thismonth$2$2$1$1.getOwner(owner)))));
            AppUi.menu.removeComponent(label);
            Thismonth$2.getOwner(Thismonth$2$2.getOwner(Thismonth$2$2$1.getOwner(Thismonth$2$2$1$1.getOwner(owner)))).quit = true;
        }
    }
    private final Thismonth$2$2$1$1 owner;
    private final Label label;

     Thismonth$2$2$1$1$1(Thismonth$2$2$1$1 owner, Label label)
    {
        this.owner = owner;
        this.label = label;  
    }
}
