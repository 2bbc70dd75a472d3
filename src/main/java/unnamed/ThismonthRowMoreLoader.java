/*
 * Thread started by the More button under the image row. In one pass while quit is false, with
 * event cleared so that presses are ignored, it builds the twelve-image grid. It then sets quit
 * and event and removes the progress bar and the Loading label.
 */
package unnamed;

import com.sun.lwuit.Label;

class ThismonthRowMoreLoader extends Thread {

    public void run() {
        while (owner.quit == false) {
            owner.event = false;
            owner.getlistthismonth();
            owner.quit = true;
            owner.event = true;
            // The bar removed is whatever Thismonth.bar holds at this point.
            AppUi.menu.removeComponent(owner.bar);
            AppUi.menu.removeComponent(label);
        }
    }
    private final Thismonth owner;
    private final Label label;

    ThismonthRowMoreLoader(Thismonth owner, Label label) {
        super();
        this.owner = owner;
        this.label = label;
    }
}
