package unnamed;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

/**
 * Shows an LCDUI alert when the app's video component fires. The alert's yesz command leads back
 * to the menu.
 */
class AppUi$7 implements ActionListener {

    private final AppUi app;

    AppUi$7(AppUi app) {
        this.app = app;
    }

    public void actionPerformed(ActionEvent e) {
        // Events from any other source are ignored.
        if (e.getSource().equals(app.video)) {

            Alert alert = new Alert("First Select Option", "Today or Yesterday", null, AlertType.INFO);
            alert.addCommand(app.yesz);
            // The listener gets this object so that it can reach the app through getApp.
            alert.setCommandListener(new AppUi$7$1(this));
            Display.getDisplay(TimeLine.mid).setCurrent(alert);



        }
    }

    // Gives the alert's command listener access to the app.
    static AppUi getApp(AppUi$7 outer) {
        return outer.app;
    }
}
