/*
 * Carries out the Resume, Pause and BackList commands of the now-playing form on Thismonth's music
 * player. Commands are compared by identity with the owner's instances.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.MediaException;

/**
 * Handles the resume, pause and back commands of the music form.
 */
class ThismonthMusicFormListener implements CommandListener
{

      private final ThismonthMusicListener owner;

     ThismonthMusicFormListener(ThismonthMusicListener owner)
    {
        this.owner = owner;
       
    }

    public void commandAction(Command c, Displayable d)
    {
         if (c == owner.getOwner(owner).resumeCommand)
        {
            try
            {
                Thismonth.getMusicPlayer(owner.getOwner(owner)).start();
            }
            catch (MediaException e)
            {
            }
        }
        if (c == owner.getOwner(owner).pauseCommand)
        {
            try
            {
                // In MMAPI, stop pauses playback, so a later Resume continues from the same point.
                Thismonth.getMusicPlayer(owner.getOwner(owner)).stop();
            }
            catch (MediaException e)
            {
            }
        }
        if (c == owner.getOwner(owner).backListCommand)
        {
            try
            {
                Thismonth.getMusicPlayer(owner.getOwner(owner)).stop();
                // BackList stops the music and calls setCurrent(null), which under MIDP asks to
                // move the application to the background. If stop throws, the screen change is
                // skipped as well.
                Display.getDisplay(TimeLine.mid).setCurrent(null);
            }
            catch (MediaException e)
            {
            }
        }
       
    }

  
}
