/*
 * When any of the three row video buttons is pressed, this listener replaces the menu with an
 * LCDUI list of this month's videos, adds BackList to it and makes ThismonthRowMediaListListener
 * its listener. The list holds every video in videoList, not just the three in the row.
 */
package unnamed;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.io.IOException;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

/**
 * Shows the list of this month's videos when one of the three video buttons is pressed.
 */
class ThismonthRowVideoListener implements ActionListener {

    public void actionPerformed(ActionEvent evt) {
        // Slots 0 to 2 are the ones that getlistvideoThismonth fills.
        for (int i = 0; i < 3; i++) {
            if (evt.getSource().equals(owner.videoButtons[i])) {
                AppUi.menu.removeAll();
                Thismonth.setMediaList(owner,new List("Select the media to play", Choice.IMPLICIT));
                Thismonth.getMediaList(owner).addCommand(owner.backListCommand);
                Display.getDisplay(TimeLine.mid).setCurrent(Thismonth.getMediaList(owner));
                Thismonth.getMediaList(owner).setCommandListener(new ThismonthRowMediaListListener(this));
            }
        }
        // Rows follow videoList order, which ThismonthRowMediaListListener uses to map a selected
        // index back to a video. Each row gets a thumbnail of the same video1.png icon.
        for (int i = 0; i < owner.videoList.size(); i++) {
            owner.currentItem = (GeneralClass) owner.videoList.elementAt(i);
            Thismonth.setSongName(owner, owner.currentItem.filename);
            try {
                // If the icon fails to load, lcdImage keeps its earlier value.
                Thismonth.setLcdImage(owner, Image.createImage("/video1.png"));
            } catch (IOException e) {
            }
            Thismonth.getMediaList(owner).append(Thismonth.getSongName(owner), Resizeimage.createThumbnail(Thismonth.getLcdImage(owner)));
        }
    }

    static Thismonth getOwner(ThismonthRowVideoListener listener) {
        return listener.owner;
    }
    private final Thismonth owner;

    ThismonthRowVideoListener(Thismonth owner) {
        super();
        this.owner = owner;
    }
}
