package unnamed;

import com.sun.lwuit.Label;

class Thismonth$1$1$1 extends Thread
{

    /**
     * This class is used to refresh the thismonth canvas.
     */
    public void run()
    {
        while (Thismonth$1.getOwner(Thismonth$1$1.getOwner(owner)).quit == false)
        {
            Thismonth$1.getOwner(Thismonth$1$1.getOwner(owner)).getlistthismonth();
            AppUi.menu.removeComponent(Thismonth$1$1.getProgressBar(owner));
            AppUi.menu.removeComponent(label3);
            Thismonth$1.getOwner(Thismonth$1$1.getOwner(owner)).quit = true;
        }
    }
    private final Thismonth$1$1 owner;
    private final Label label3;

     Thismonth$1$1$1(Thismonth$1$1 owner, Label label3)
    {
        this.owner = owner;
        this.label3 = label3;
    
    }
}
