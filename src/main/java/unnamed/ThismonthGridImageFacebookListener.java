/*
 * Starts the upload of the image shown in a grid detail form when its Facebook button is pressed,
 * reaching Thismonth through the grid image listener.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

class ThismonthGridImageFacebookListener implements ActionListener
{

    private final Button button;
    private final ThismonthGridImageListener owner;

    ThismonthGridImageFacebookListener(ThismonthGridImageListener owner, Button button)
    {
        this.owner = owner;
        this.button = button;

    }

    public void actionPerformed(ActionEvent evt)
    {
        // Only the button this listener was built with triggers the upload.
        if (evt.getSource().equals(this.button))
        {
          owner.getOwner(owner).startFacebookUpload();
        }
    }
}
