/*
 * Reacts to the more button under the twelve-image grid. It clears the menu and builds a new form
 * with a header image, a Please Wait label and a progress bar. It stores a new back button in
 * Thismonth and starts ThismonthPastTwelveLoader, which fills the form with the remaining images
 * and adds the back button. The static getters expose the form, the bar and the owner to the
 * loader and the listeners further down the chain.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.CoordinateLayout;
import com.sun.lwuit.plaf.Style;

/**
 * Shows the images of this month beyond the first twelve in a separate form.
 */
class ThismonthPastTwelveListener implements ActionListener
{

  
    //display the images to the single layout
    private Form form;
    //For infinite bar or progressbar
    private InfiniteProgessBar progressBar;
    //for Style class variables
    private Style style;
    private final Thismonth owner;

    ThismonthPastTwelveListener(Thismonth thismonth)
    {
        owner = thismonth;
    }

    public void actionPerformed(ActionEvent evt)
    {
        // The press is matched against Thismonth.more, which getlistthismonth replaced when it
        // last built the grid.
        if (evt.getSource().equals(owner.more))      //when it click more button event will be occur.
        {
            try
            {
                // moreImage serves as scratch space: it first holds the header image, and later
                // the wait image for the bar.
                owner.moreImage = Image.createImage("/timeline.png");
                Thismonth.setBackImage(owner, Image.createImage("/back.png"));

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            Label lable = new Label(owner.moreImage);
            lable.setX(0);
            lable.setY(5);
            //Form showing the remaining images of this month
            form = new Form();
            form.setLayout(new CoordinateLayout(240, 320));
            AppUi.menu.removeAll();                 //removes the menu once event generation happens.
            // The back button is created here, but the loader adds it to the form after the list,
            // so it is not on screen while loading.
            Thismonth.setBackButton(owner, new Button(Thismonth.getBackImage(owner)));
            Thismonth.getBackButton(owner).getStyle().setBgTransparency(0);
            Thismonth.getBackButton(owner).setBorderPainted(false);
            Thismonth.getBackButton(owner).setX(90);
            Thismonth.getBackButton(owner).setY(60);
            form.addComponent(lable);
            Thismonth.getBackButton(owner).addActionListener(new ThismonthPastTwelveBackListener(this));
            try
            {
                owner.moreImage = Image.createImage("/waitwait.png");
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            style = new Style();
            style.setBorder(null, false);
            style.setBgTransparency(0);
            progressBar = new InfiniteProgessBar(owner.moreImage);
            progressBar.setBorderPainted(false);
            progressBar.setSelectedStyle(style);
            progressBar.setX(100);
            progressBar.setY(160);
            Label labl3 = new Label("Please Wait...");
            labl3.getStyle().setBgTransparency(0);
            labl3.setX(70);
            labl3.setY(130);
            form.addComponent(labl3);
            form.addComponent(progressBar);
            // quit is cleared so that the loader makes its one pass.
            owner.quit = false;
            new ThismonthPastTwelveLoader(this, labl3).start();
            // The form is shown at once; the loader thread adds to it and shows it again when it
            // finishes.
            form.show();
        }
    }

    static Thismonth getOwner(ThismonthPastTwelveListener listener)
    {
        return listener.owner;
    }

    static InfiniteProgessBar setProgressBar(ThismonthPastTwelveListener listener, InfiniteProgessBar progressBar)
    {
        return listener.progressBar = progressBar;
    }

    static InfiniteProgessBar getProgressBar(ThismonthPastTwelveListener listener)
    {
        return listener.progressBar;
    }

    static Form getForm(ThismonthPastTwelveListener listener)
    {
        return listener.form;
    }
}
