/*
 * When any of the twelve grid video buttons is pressed, this listener replaces the LWUIT menu with
 * an LCDUI list that carries BackList and holds the videos from videoList. Which button was
 * pressed does not change the list's contents.
 */
package unnamed;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

/**
 * Shows the list of this month's videos when one of the twelve video buttons is pressed.
 */
class ThismonthGridVideoListener implements ActionListener {

    public void actionPerformed(ActionEvent ev) {
        for (int k = 0; k < 12; k++) {
            // A new list is created and made current only for a pressed slot; the rows are
            // appended to it afterwards.
            if (ev.getSource().equals(owner.videoButtons[k])) {
                AppUi.menu.removeAll();
                Thismonth.setMediaList(owner, new List("Select The Media To Play", Choice.IMPLICIT));
                Thismonth.getMediaList(owner).addCommand(owner.backListCommand);
                Display.getDisplay(TimeLine.mid).setCurrent(Thismonth.getMediaList(owner));
                Thismonth.getMediaList(owner).setCommandListener(new ThismonthGridMediaListListener(this));
            }
        }
        // Rows follow videoList order, which ThismonthGridMediaListListener relies on when it maps
        // a selected index back to a video.
        for (int i = 0; i < owner.videoList.size(); i++) {
            owner.currentItem = (GeneralClass) owner.videoList.elementAt(i);
            Thismonth.setSongName(owner, owner.currentItem.filename);
            try {
                Thismonth.setLcdImage(owner, Image.createImage("/video1.png"));
            } catch (Exception e) {
            }
            // Each row gets a thumbnail of the same video1.png icon. Files with a null name are
            // passed over.
            if (Thismonth.getSongName(owner) != null) {
                Thismonth.getMediaList(owner).append(Thismonth.getSongName(owner), Resizeimage.createThumbnail(Thismonth.getLcdImage(owner)));
            }
        }
    }

    static Thismonth getOwner(ThismonthGridVideoListener listener) {
        return listener.owner;
    }
    private final Thismonth owner;

    ThismonthGridVideoListener(Thismonth owner) {
        super();
        this.owner = owner;
    }
}
