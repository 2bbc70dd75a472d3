/*
 * Handles the back button of a detail form opened from the three-image row. It calls menunexter on
 * AppUi.ui and takes image4 and video4 off the menu.
 */
package unnamed;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

class ThismonthRowImageBackListener implements ActionListener {

    public void actionPerformed(ActionEvent e) {
        // The button is read from the row image listener at press time; that listener holds the
        // back button of the form it built last.
        if (e.getSource().equals(ThismonthRowImageListener.getButton(owner))) {
            AppUi.ui.menunexter();
            AppUi.menu.removeComponent(ThismonthRowImageListener.getOwner(owner).image4);
            AppUi.menu.removeComponent(ThismonthRowImageListener.getOwner(owner).video4);
        }
    }
    private final ThismonthRowImageListener owner;

    ThismonthRowImageBackListener(ThismonthRowImageListener owner) {
        this.owner = owner;
    }
}
