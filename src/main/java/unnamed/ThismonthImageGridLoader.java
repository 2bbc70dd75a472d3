/*
 * Thread started by the image tab. In one pass while quit is false, it clears event so that
 * presses are ignored during getlistthismonth. It then removes the progress bar, drops the scratch
 * thumbnail and sets quit and event back.
 */
package unnamed;

/**
 * Reloads this month's image grid in the background.
 */
class ThismonthImageGridLoader extends Thread {

    public void run() {
        while (owner.quit == false) {
            owner.event = false;
            owner.getlistthismonth();
            AppUi.menu.removeComponent(owner.bar);
            owner.thumbnail = null;
            owner.quit = true;
            owner.event = true;
        }
    }
    private final Thismonth owner;

    ThismonthImageGridLoader(Thismonth owner) {
        super();
        this.owner = owner;
    }
}
