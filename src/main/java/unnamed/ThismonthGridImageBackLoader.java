package unnamed;

import com.sun.lwuit.Label;

class ThismonthGridImageBackLoader extends Thread
{

    /**
     * This class is used to refresh the thismonth canvas.
     */
    public void run()
    {
        while (ThismonthGridImageListener.getOwner(ThismonthGridImageBackListener.getOwner(owner)).quit == false)
        {
            ThismonthGridImageListener.getOwner(ThismonthGridImageBackListener.getOwner(owner)).getlistthismonth();
            AppUi.menu.removeComponent(ThismonthGridImageBackListener.getProgressBar(owner));
            AppUi.menu.removeComponent(label3);
            ThismonthGridImageListener.getOwner(ThismonthGridImageBackListener.getOwner(owner)).quit = true;
        }
    }
    private final ThismonthGridImageBackListener owner;
    private final Label label3;

     ThismonthGridImageBackLoader(ThismonthGridImageBackListener owner, Label label3)
    {
        this.owner = owner;
        this.label3 = label3;
    
    }
}
