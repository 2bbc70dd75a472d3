/*
 * Listens on the video list opened from the three-video row. BackList builds a new AppUi, calls
 * its menunexter and shows the menu; any other command plays the video at the selected row.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.media.MediaException;

/**
 * Handles the commands of the video list: goes back to the menu or plays the selected video.
 */
class ThismonthRowMediaListListener implements CommandListener
{
    private int index;
    private String mediaFile;
    private final ThismonthRowVideoListener owner;

     ThismonthRowMediaListListener(ThismonthRowVideoListener owner)
    {
        this.owner = owner;
       
    }

    public void commandAction(Command c, Displayable d)
    {
        // Commands are matched by identity with Thismonth's backListCommand.
        if (c == owner.getOwner(owner).backListCommand)
        {
            try
            {
                AppUi ui = new AppUi("dd", TimeLine.mid);
                ui.menunexter();
                AppUi.menu.show();
            }
            catch (Exception ex)
            {
            }
        }
        else
        {
            // The list is stored back so that playerUpdate and the canvas BackList return to it.
            Thismonth.setMediaList(owner.getOwner(owner), (List) d);
            // Rows were appended in videoList order, so the index maps straight to a video; the
            // first row is element 0.
            index = Thismonth.getMediaList(owner.getOwner(owner)).getSelectedIndex();
            owner.getOwner(owner).currentItem = (GeneralClass) owner.getOwner(owner).videoList.elementAt(index);
            mediaFile = owner.getOwner(owner).currentItem.path;
            // The LWUIT menu is cleared before the video starts.
            AppUi.menu.removeAll();
            try
            {
                owner.getOwner(owner).playmedia(mediaFile);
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
