/*
 * Thread that, in one pass while quit is false, reads every image of imageList from position 12 on
 * and makes a button for each in moreButtons at the same position, stacked in a vertical
 * container. It then adds that container and the back button to the past-twelve form, removes the
 * progress bar and the label, shows the form again and sets quit.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Container;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.layouts.BoxLayout;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

/**
 * Loads the images after the first twelve into the form as a vertical list of buttons.
 */
class ThismonthPastTwelveLoader extends Thread
{

    public void run()
    {
        while (owner.getOwner(owner).quit == false)
        {
            // Each pass makes a fresh container and keeps it in Thismonth.listContainer.
            owner.getOwner(owner).listContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            try
            {
                // Starting at 12 skips the images already shown in the grid; with 15 images,
                // positions 12, 13 and 14 get buttons. Each slot index equals the imageList index,
                // which ThismonthPastTwelveImageListener relies on.
                for (int index = 12; index < owner.getOwner(owner).imageList.size(); index++)
                {
                    owner.getOwner(owner).currentItem = (GeneralClass) owner.getOwner(owner).imageList.elementAt(index);
                    String fullpath = owner.getOwner(owner).currentItem.path;
                    FileConnection myfc = (FileConnection) Connector.open(fullpath);
                    // A file that no longer exists gets no button, and its slot stays null.
                    if (myfc.exists())
                    {
                        if (owner.getOwner(owner).currentItem.path != null)
                        {
                            Thismonth.setInputStream(owner.getOwner(owner), myfc.openInputStream());
                            byte[] b = Resizeimage.getThumbFromFile(Thismonth.getInputStream(owner.getOwner(owner)));
                            owner.getOwner(owner).thumbnail = Image.createImage(b, 0, b.length);
                            // Thumbnails are shown at 240 by 120, the products of 0.4 with 600 and
                            // with 300.
                            Thismonth.getMoreButtons(owner.getOwner(owner))[index] = new Button(owner.getOwner(owner).thumbnail.scaled((int) (0.4 * 600), (int) (0.4 * 300)));
                            System.gc();
                            Thismonth.getMoreButtons(owner.getOwner(owner))[index].getStyle().setBgTransparency(0);
                            owner.getOwner(owner).listContainer.addComponent(Thismonth.getMoreButtons(owner.getOwner(owner))[index]);
                            // Each button's listener holds this loader, so it can reach the
                            // past-twelve listener and Thismonth through the getOwner methods.
                            Thismonth.getMoreButtons(owner.getOwner(owner))[index].addActionListener(new ThismonthPastTwelveImageListener(this));
                            owner.getOwner(owner).listContainer.setX(0);
                            owner.getOwner(owner).listContainer.setY(120);
                            Thismonth.getInputStream(owner.getOwner(owner)).close();
                        }
                    }
                    myfc.close();
                }
            }
            catch (IOException ex)
            {
            }
            // An IOException ends the scan early, but the container with the buttons made so far,
            // the back button and the form still appear, and the bar and the label are removed
            // either way.
            owner.getForm(owner).addComponent(owner.getOwner(owner).listContainer);
            owner.getForm(owner).addComponent(Thismonth.getBackButton(owner.getOwner(owner)));
            owner.getForm(owner).removeComponent(owner.getProgressBar(owner));
            owner.getForm(owner).removeComponent(label);
            owner.getForm(owner).show();
            owner.getOwner(owner).quit = true;
        }
    }
    private final ThismonthPastTwelveListener owner;
    private final Label label;

     ThismonthPastTwelveLoader(ThismonthPastTwelveListener owner, Label label)
    {
        this.owner = owner;
        this.label = label;

    }

    static ThismonthPastTwelveListener getOwner(ThismonthPastTwelveLoader thread)
    {
        return thread.owner;
    }
}
