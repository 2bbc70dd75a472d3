/*
 * Carries out the Resume, Pause and BackList commands of the video canvas on the player given at
 * construction. Commands are compared by identity with the owning Thismonth's instances.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

class ThismonthVideoCanvasListener implements CommandListener
{

    private final Thismonth owner;
    private final Player player;

     ThismonthVideoCanvasListener(Thismonth owner, Player player)
    {
        this.owner = owner;
        this.player = player;
    }

    public void commandAction(Command c, Displayable d)
    {
        if (c == owner.resumeCommand)
        {
            try
            {
                player.start();
            }
            catch (MediaException e)
            {
            }
        }
        if (c == owner.pauseCommand)
        {
            try
            {
                // In MMAPI, stop pauses playback, so a later Resume continues from the same point.
                player.stop();
            }
            catch (MediaException e)
            {
            }
        }

        if (c == owner.backListCommand)
        {
            try
            {
                // BackList stops the video and returns to the list stored in Thismonth; if stop
                // throws, the screen stays on the canvas.
                player.stop();
                Display.getDisplay(TimeLine.mid).setCurrent(Thismonth.getMediaList(owner));
            }
            catch (MediaException e)
            {
            }
        }

    }
}
