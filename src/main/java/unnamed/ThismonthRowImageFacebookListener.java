package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

class Thismonth$3$1 implements ActionListener {

    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource().equals(button)) {
            Thismonth$3.getOwner(owner).startFacebookUpload();
        }
    }
    private final Button button;
    private final Thismonth$3 owner;

    Thismonth$3$1(Thismonth$3 owner, Button button) {
        this.owner = owner;
        this.button = button;

    }
}
