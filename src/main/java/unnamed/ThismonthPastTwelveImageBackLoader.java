/*
 * Thread that rebuilds the twelve-image grid once after a past-twelve detail view, then removes
 * the progress bar and the Processing label.
 */
package unnamed;

import com.sun.lwuit.Label;

class ThismonthPastTwelveImageBackLoader extends Thread
{
   
     public void run()
    {
         // quit is cleared first so that the loop body runs once, and the body sets it to true
         // again. Thismonth is reached through four static getters: back listener, image listener,
         // past-twelve loader, past-twelve listener.
         ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(ThismonthPastTwelveImageListener.getOwner(ThismonthPastTwelveImageBackListener.getOwner(owner)))).quit = false;
        while (!ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(ThismonthPastTwelveImageListener.getOwner(ThismonthPastTwelveImageBackListener.getOwner(owner)))).quit)
        {
            ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(ThismonthPastTwelveImageListener.getOwner(ThismonthPastTwelveImageBackListener.getOwner(owner)))).getlistthismonth();
            // The bar removed is the one the back listener stored on the past-twelve listener.
            AppUi.menu.removeComponent(ThismonthPastTwelveListener.getProgressBar(ThismonthPastTwelveLoader.getOwner(ThismonthPastTwelveImageListener.getOwner(ThismonthPastTwelveImageBackListener.getOwner(owner)))));
            AppUi.menu.removeComponent(label);
            ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(ThismonthPastTwelveImageListener.getOwner(ThismonthPastTwelveImageBackListener.getOwner(owner)))).quit = true;
        }
    }
    private final ThismonthPastTwelveImageBackListener owner;
    private final Label label;

     ThismonthPastTwelveImageBackLoader(ThismonthPastTwelveImageBackListener owner, Label label)
    {
        this.owner = owner;
        this.label = label;  
    }
}
