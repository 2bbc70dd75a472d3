package unnamed;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

class Thismonth$3$2 implements ActionListener {

    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(Thismonth$3.getButton(owner))) {
            AppUi.ui.menunexter();
            AppUi.menu.removeComponent(Thismonth$3.getOwner(owner).image4);
            AppUi.menu.removeComponent(Thismonth$3.getOwner(owner).video4);
        }
    }
    private final Thismonth$3 owner;

    Thismonth$3$2(Thismonth$3 owner) {
        this.owner = owner;
    }
}
