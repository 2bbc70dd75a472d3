/*
 * Handles the back button of the form listing images past the first twelve. It redraws the base
 * menu, adds a progress bar and a Loading label, and starts ThismonthPastTwelveBackLoader to
 * rebuild the twelve-image grid.
 */
package unnamed;

import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

/**
 * Returns from the remaining images form to this month's grid and reloads it.
 */
class ThismonthPastTwelveBackListener implements ActionListener
{

    private Style style;
    private Thread thread1;
    private InfiniteProgessBar progressBar;
    private final ThismonthPastTwelveListener owner;

     ThismonthPastTwelveBackListener(ThismonthPastTwelveListener owner)
    {
        super();
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt)
    {
        // ThismonthPastTwelveListener stored this back button in Thismonth, and only a press on
        // that instance counts.
        if (evt.getSource().equals(Thismonth.getBackButton(owner.getOwner(owner))))
        {
            // quit is set to true here; the back loader clears it again itself before its pass.
            owner.getOwner(owner).quit = true;
            try
            {
                owner.getOwner(owner).DesingThismonth();
                owner.getOwner(owner).thumbnail = Image.createImage("/waitwait.png");
            }
            catch (IOException ex)
            {
            }
            style = new Style();
            style.setBorder(null, false);
            style.setBgTransparency(0);
            // The wait image is kept in Thismonth.thumbnail and is used as the bar's image.
            progressBar = new InfiniteProgessBar(owner.getOwner(owner).thumbnail);
            progressBar.setBorderPainted(false);
            progressBar.setSelectedStyle(style);
            progressBar.setX(100);
            progressBar.setY(160);
             AppUi.menu.addComponent(progressBar);

            Label labl3 = new Label("Loading...");
            labl3.getStyle().setBgTransparency(0);
            labl3.setX(80);
            labl3.setY(130);
             AppUi.menu.addComponent(labl3);

            thread1 = new ThismonthPastTwelveBackLoader(this, labl3);
            thread1.start();
             AppUi.menu.show();
        }
    }

    static ThismonthPastTwelveListener getOwner(ThismonthPastTwelveBackListener listener)
    {
        return listener.owner;
    }

    /**
     * Lets the back loader remove the progress bar added for this press.
     */
    static InfiniteProgessBar getProgressBar(ThismonthPastTwelveBackListener listener)
    {
        return listener.progressBar;
    }
}
