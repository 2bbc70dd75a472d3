/*
 * Handles the back button of the detail form opened from the twelve-image grid. It redraws the
 * base menu, adds a progress bar and a Loading label, and starts ThismonthGridImageBackLoader,
 * which rebuilds the grid and then removes both.
 */
package unnamed;

import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

/**
 * Returns from the image detail view to this month's grid and reloads it.
 */
class ThismonthGridImageBackListener implements ActionListener
{
      private final ThismonthGridImageListener owner;
        private Thread thread;
        private Style style;
        private InfiniteProgessBar progressBar;
        private Image image;

     ThismonthGridImageBackListener(ThismonthGridImageListener owner)
    {
        super();
        this.owner = owner;        
    }

    public void actionPerformed(ActionEvent evt)
    {
        // The press is compared with the back button stored in Thismonth, which
        // ThismonthGridImageListener set when it built the detail form.
        if (evt.getSource().equals(Thismonth.getBackButton(owner.getOwner(owner))))
        {
            try
            {
                owner.getOwner(owner).DesingThismonth();
                image = Image.createImage("/waitwait.png");
            }
            catch (IOException ex)
            {
            }
            style = new Style();
            style.setBorder(null, false);
            style.setBgTransparency(0);
            // The bar gets a borderless, transparent selected style, and it is kept in a field so
            // that the loader can remove it later.
            progressBar = new InfiniteProgessBar(image);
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
            // quit is cleared so that the loader's loop makes its one pass.
            owner.getOwner(owner).quit = false;

            thread = new ThismonthGridImageBackLoader(this, labl3);
            thread.start();
            AppUi.menu.show();

        }

    }

    static ThismonthGridImageListener getOwner(ThismonthGridImageBackListener listener)
    {
        return listener.owner;
    }

    /**
     * Lets the loader remove the progress bar added for this press.
     */
    static InfiniteProgessBar getProgressBar(ThismonthGridImageBackListener listener)
    {
        return listener.progressBar;
    }
   
}
