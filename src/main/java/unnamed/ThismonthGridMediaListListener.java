/*
 * Listens on the video list opened from the grid. BackList redraws the base menu and rebuilds the
 * video grid; any other command, such as the implicit select, plays the video at the selected row.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.media.MediaException;

/**
 * Handles the commands of the video list: goes back or plays the selected video.
 */
class ThismonthGridMediaListListener implements CommandListener
{
 private String mediaFile;
 private final ThismonthGridVideoListener owner;

     ThismonthGridMediaListListener(ThismonthGridVideoListener owner)
    {
        this.owner = owner;
    }

    public void commandAction(Command c, Displayable d)
    {
        // Commands are matched by identity with the backListCommand of the owning Thismonth.
        if (c == owner.getOwner(owner).backListCommand)
        {
            owner.getOwner(owner).DesingThismonth();
            owner.getOwner(owner).getlistvideothismonth();
        }
        else
        {
            // The list is stored back in Thismonth so that playerUpdate and the canvas BackList
            // can return to it.
            Thismonth.setMediaList(owner.getOwner(owner), (List) d);
            // Rows were appended in videoList order, so the selected index is also the videoList
            // position; selecting the third row plays videoList element 2.
            int selectedMedia = Thismonth.getMediaList(owner.getOwner(owner)).getSelectedIndex();
            owner.getOwner(owner).currentItem = (GeneralClass) owner.getOwner(owner).videoList.elementAt(selectedMedia);
             mediaFile = owner.getOwner(owner).currentItem.path;
            try
            {
                if (mediaFile != null)
                {
                    owner.getOwner(owner).playmedia(mediaFile);
                }
            }
            catch (IOException ex)
            {
            }
            catch (MediaException ex)
            {
            }
        }
    }

   
}
