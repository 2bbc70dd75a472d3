/*
 * Entry point that holds the real app back until the ad manager's static startMainApp flag is set.
 * Before that, the first startApp builds config tables and shows start ads through an analytics
 * agent and the manager, and isStartInstanceRunning turns away repeat calls. Once the flag is set,
 * startApp builds the StartPage once, publishes this midlet in the static field mid, shows the
 * canvas and starts its run thread. destroyApp builds fresh tables to show end ads the same way.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Main MIDlet class.
 *
 */
public class TimeLine extends MIDlet {

    /**
     * The start screen, built once the ad manager lets the app start; a resume keeps it.
     */
    private StartPage startPage;
    /**
     * Set in startMainApp and read by StartPage and its worker threads, so it is null until the
     * main app has started.
     */
    public static TimeLine mid;
    private Display display;

    public TimeLine() {
    }

    public void startMainApp() {
        // Set before the StartPage exists, so any later read of TimeLine.mid sees this instance.
        mid = this;
        display = Display.getDisplay(this);

        startPage = new StartPage(this);
        display.setCurrent(startPage);

        // let start the  splash thread
        new Thread(startPage).start();

    }

    public void pauseMainApp() {
    }

    /**
     * Two tables are built in turn, one for the analytics agent and one for the ad manager, and
     * each replaces configHashTable before its object is constructed; the unconditional flag is
     * not read.
     */
    public void destroyApp(boolean unconditional) {
        configHashTable = new Hashtable();
        configHashTable.put("analyticsName", "Timeline");
        configHashTable.put("analyticsKey", "YOUR_ANALYTICS_KEY");
        VservAgent vservAgent = new VservAgent(this, configHashTable);
        vservAgent.showAtEnd();

        configHashTable = new Hashtable();
        configHashTable.put("zoneId", "YOUR_ZONE_ID");
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("showAt", "both");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("geoData", "false");
        configHashTable.put("cancelLabel", "Continue");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("showAds", "true");
        configHashTable.put("staticAdTemplate", "staticAd_end.txt");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        VservManager vservManager = new VservManager(this, configHashTable);
        vservManager.showAtEnd();
    }

    public void pauseApp() {
        // Does nothing until the main app is allowed to start; pauseMainApp is itself empty.
        if (!VservManager.startMainApp) {
            return;
        }
        pauseMainApp();

    }

    public void constructorMainApp() {
    }

    /**
     * Shared by startApp and destroyApp and rebuilt before each agent or manager is constructed,
     * so each one gets the table current at that moment.
     */
    static Hashtable configHashTable;
    static boolean isStartInstanceRunning = false;

    /**
     * Until the manager's startMainApp flag is set, this shows the start ad only once; later calls
     * start the real app once, and a resume keeps the screen it shows.
     */
    protected void startApp() {
        if (VservManager.startMainApp) {
            if (startPage == null) {
                startMainApp();
            }
            return;
        }
        if (isStartInstanceRunning) {
            return;
        }
        // Set before any ad work, and nothing shown here clears it, so later startApp calls return
        // early until the manager flag is set.
        isStartInstanceRunning = true;

        configHashTable = new Hashtable();
        configHashTable.put("analyticsKey", "YOUR_ANALYTICS_KEY");
        configHashTable.put("analyticsName", "Timeline");
        VservAgent vservAgent = new VservAgent(this, configHashTable);
        vservAgent.showAtStart();

        configHashTable = new Hashtable();
        configHashTable.put("staticAdTemplate", "staticAd_start.txt");
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("showAt", "both");
        configHashTable.put("geoData", "false");
        configHashTable.put("cancelLabel", "Continue");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("zoneId", "YOUR_ZONE_ID");
        configHashTable.put("showAds", "true");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        VservManager vservManager = new VservManager(this, configHashTable);
        vservManager.showAtStart();
    }
}
