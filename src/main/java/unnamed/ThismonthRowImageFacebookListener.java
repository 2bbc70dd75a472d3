/*
 * Starts the upload of the image in a row detail form when its Facebook button is pressed,
 * reaching Thismonth through the row image listener.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

class ThismonthRowImageFacebookListener implements ActionListener {

    public void actionPerformed(ActionEvent evt) {
        // Only the button this listener was built with triggers the upload.
        if (evt.getSource().equals(button)) {
            ThismonthRowImageListener.getOwner(owner).startFacebookUpload();
        }
    }
    private final Button button;
    private final ThismonthRowImageListener owner;

    ThismonthRowImageFacebookListener(ThismonthRowImageListener owner, Button button) {
        this.owner = owner;
        this.button = button;

    }
}
