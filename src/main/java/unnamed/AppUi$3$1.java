package unnamed;

import com.sun.lwuit.Display;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * Handles the alert shown by AppUi$3 and returns from the LCDUI alert to the LWUIT menu form.
 */
class AppUi$3$1 implements CommandListener {

    private final AppUi$3 outer;

    AppUi$3$1(AppUi$3 outer) {
        this.outer = outer;
    }

    public void commandAction(Command c, Displayable d) {
        // Only the yesz command acts; any other command leaves the alert on screen.
        if (c == AppUi$3.getApp(outer).yesz) {
            Display.init(AppUi$3.getApp(outer));
            AppUi$3.getApp(outer).image.getStyle().setBgTransparency(0);
            AppUi$3.getApp(outer).image.setBorderPainted(false);
            AppUi.menu.show();
        }
    }
}
