/*
 * Player listener created by Thismonth.playmusic. On the first event other than END_OF_MEDIA, it
 * builds and shows a form with the song name, a running gauge, the duration and the three playback
 * commands, and it sets the volume to full. At END_OF_MEDIA it calls setCurrent(null).
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

class ThismonthMusicListener implements PlayerListener
{

    private Gauge gauge;
    private VolumeControl volume;
    private Form frmCurPlay;
    private final Thismonth owner;

     ThismonthMusicListener(Thismonth owner)
    {
        this.owner = owner;
        gauge = new Gauge("Playing Media File", false, Gauge.INDEFINITE, Gauge.CONTINUOUS_RUNNING);
    }

    public void playerUpdate(Player plyr, String eventType, Object o)
    {
        if (eventType.equals(END_OF_MEDIA))
        {
            Display.getDisplay(TimeLine.mid).setCurrent(null);
        }
        else if (frmCurPlay == null)
        {
            frmCurPlay = new Form("Music play");
            frmCurPlay.addCommand(owner.resumeCommand);
            frmCurPlay.addCommand(owner.pauseCommand);
            frmCurPlay.addCommand(owner.backListCommand);
            frmCurPlay.append("Song Name:" + owner.currentItem.filename);
            frmCurPlay.append(gauge);
            // getDuration is in microseconds, and the steps below turn it into mm:ss. For example,
            // 125,000,000 becomes 125 seconds, then "5", "05", "2:05" and "02:05". The tens of
            // minutes are taken mod 6, so the minutes shown wrap at 60.
            long ms = Thismonth.getMusicPlayer(owner).getDuration();
            ms /= 1000000;
            String s = "" + ms % 10;
            ms /= 10;
            s = ms % 6 + s;
            ms /= 6;
            s = ms % 10 + ":" + s;
            ms /= 10;
            s = ms % 6 + s;
            frmCurPlay.append("Music Time:-" + s);
            Display.getDisplay(TimeLine.mid).setCurrent(frmCurPlay);
            volume = (VolumeControl) Thismonth.getMusicPlayer(owner).getControl("VolumeControl");
            // getControl returns null when the player offers no volume control. Otherwise the
            // level is set to 100, the top of the VolumeControl range.
            if (volume != null)
            {
                volume.setLevel(100);
            }
            frmCurPlay.setCommandListener(new ThismonthMusicFormListener(this));
        }
    }

    static Thismonth getOwner(ThismonthMusicListener listener)
    {
        return listener.owner;
    }
}
