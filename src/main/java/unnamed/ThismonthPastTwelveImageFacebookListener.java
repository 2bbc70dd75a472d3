/*
 * Starts the upload of the image in a past-twelve detail form when its Facebook button is pressed.
 * It reaches Thismonth through the image listener, the past-twelve loader and the past-twelve
 * listener.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

class ThismonthPastTwelveImageFacebookListener implements ActionListener
{

    public void actionPerformed(ActionEvent evt)
    {
        // Only the button this listener was built with triggers the upload.
        if (evt.getSource().equals(button))
        {
            ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(ThismonthPastTwelveImageListener.getOwner(owner))).startFacebookUpload();
        }
    }
    private final Button button;
    private final ThismonthPastTwelveImageListener owner;

     ThismonthPastTwelveImageFacebookListener(ThismonthPastTwelveImageListener owner, Button button)
    {
        this.owner = owner;
        this.button = button;
    
    }
}
