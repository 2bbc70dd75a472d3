/*
 * Handles the back button of a detail form opened from the past-twelve list. It reaches the owning
 * Thismonth through the chain of image listener, past-twelve loader and past-twelve listener. It
 * redraws the base menu, stores a new progress bar on the past-twelve listener and adds a
 * Processing label. It then starts ThismonthPastTwelveImageBackLoader, which rebuilds the
 * twelve-image grid and removes both.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

class ThismonthPastTwelveImageBackListener implements ActionListener
{

    public void actionPerformed(ActionEvent e)
    {
        // Only the back button this listener was built with counts.
        if (e.getSource().equals(button))
        {
            try
            {
                ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(ThismonthPastTwelveImageListener.getOwner(owner))).DesingThismonth();
                // The wait image is kept in Thismonth.thumbnail, and the new progress bar is built
                // from it below.
                ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(ThismonthPastTwelveImageListener.getOwner(owner))).thumbnail = Image.createImage("/waitwait.png");
            }
            catch (IOException ex)
            {
                ex.printStackTrace();
            }
            style = new Style();
            style.setBorder(null, false);
            style.setBgTransparency(0);
            // The new bar replaces the one on the past-twelve listener, so the loader can find and
            // remove it through the same chain of getters.
            ThismonthPastTwelveListener.setProgressBar(ThismonthPastTwelveLoader.getOwner(ThismonthPastTwelveImageListener.getOwner(owner)), new InfiniteProgessBar(ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(ThismonthPastTwelveImageListener.getOwner(owner))).thumbnail));
            ThismonthPastTwelveListener.getProgressBar(ThismonthPastTwelveLoader.getOwner(ThismonthPastTwelveImageListener.getOwner(owner))).setBorderPainted(false);
            ThismonthPastTwelveListener.getProgressBar(ThismonthPastTwelveLoader.getOwner(ThismonthPastTwelveImageListener.getOwner(owner))).setSelectedStyle(style);
            ThismonthPastTwelveListener.getProgressBar(ThismonthPastTwelveLoader.getOwner(ThismonthPastTwelveImageListener.getOwner(owner))).setX(100);
            ThismonthPastTwelveListener.getProgressBar(ThismonthPastTwelveLoader.getOwner(ThismonthPastTwelveImageListener.getOwner(owner))).setY(160);

            Label label = new Label("Processing...");
            label.getStyle().setBgTransparency(0);
            label.setX(60);
            label.setY(130);
            // The label and the bar are added after DesingThismonth, so they appear on the freshly
            // built menu.
            AppUi.menu.addComponent(label);
            AppUi.menu.addComponent(ThismonthPastTwelveListener.getProgressBar(ThismonthPastTwelveLoader.getOwner(ThismonthPastTwelveImageListener.getOwner(owner))));
            new ThismonthPastTwelveImageBackLoader(this, label).start();
            AppUi.menu.show();
        }
    }
    private Style style;
    private final Button button;
    private final ThismonthPastTwelveImageListener owner;

     ThismonthPastTwelveImageBackListener(ThismonthPastTwelveImageListener owner, Button button)
    {
        this.owner = owner;
        this.button = button;
     
    }

    static ThismonthPastTwelveImageListener getOwner(ThismonthPastTwelveImageBackListener listener)
    {
        return listener.owner;
    }
}
