/*
 * Thread that rebuilds the twelve-image grid once after the user leaves the past-twelve form, then
 * removes the Loading label and the back listener's progress bar.
 */
package unnamed;

import com.sun.lwuit.Label;

class ThismonthPastTwelveBackLoader extends Thread
{

    public void run()
    {
        // quit is cleared here rather than by the starter, because the back listener set it to
        // true. The loop then runs once and sets quit to true again.
        ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveBackListener.getOwner(owner)).quit = false;
        while (!ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveBackListener.getOwner(owner)).quit)
        {
            ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveBackListener.getOwner(owner)).getlistthismonth();
             AppUi.menu.removeComponent(label);
             AppUi.menu.removeComponent(ThismonthPastTwelveBackListener.getProgressBar(owner));
            ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveBackListener.getOwner(owner)).quit = true;
        }
    }
    private final ThismonthPastTwelveBackListener owner;
    private final Label label;

     ThismonthPastTwelveBackLoader(ThismonthPastTwelveBackListener owner, Label label)
    {
        this.owner = owner;
        this.label = label;

    }
}
