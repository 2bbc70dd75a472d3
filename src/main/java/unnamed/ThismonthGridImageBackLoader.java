/*
 * Thread that rebuilds the twelve-image grid once after the user leaves a detail view, then
 * removes the progress bar and label that the back listener added.
 */
package unnamed;

import com.sun.lwuit.Label;

class ThismonthGridImageBackLoader extends Thread
{

    /**
     * This class is used to refresh the thismonth canvas.
     */
    public void run()
    {
        // The loop runs while quit is false and sets quit to true at the end of its body, so one
        // start makes one pass; if quit is already true, nothing is rebuilt.
        while (ThismonthGridImageListener.getOwner(ThismonthGridImageBackListener.getOwner(owner)).quit == false)
        {
            ThismonthGridImageListener.getOwner(ThismonthGridImageBackListener.getOwner(owner)).getlistthismonth();
            AppUi.menu.removeComponent(ThismonthGridImageBackListener.getProgressBar(owner));
            AppUi.menu.removeComponent(label);
            ThismonthGridImageListener.getOwner(ThismonthGridImageBackListener.getOwner(owner)).quit = true;
        }
    }
    private final ThismonthGridImageBackListener owner;
    private final Label label;

     ThismonthGridImageBackLoader(ThismonthGridImageBackListener owner, Label label)
    {
        this.owner = owner;
        this.label = label;
    
    }
}
