package unnamed;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

import mobi.vserv.googleanalytics.PageView;
import mobi.vserv.googleanalytics.Tracker;

/**
 * Sends analytics page views for the midlet on a background thread: the
 * analytics name when shown at start, and "/Close" when shown at end.
 */
public class VservAgent implements Runnable {

	public final String LIBRARY_VERSION = "0.1.0";
	/**
	 * The tracker is static and shared by all agents. It is created only in showAtStart, so an end
	 * call with no earlier start fails inside run, and the catch there means nothing is sent.
	 */
	private static Tracker tracker;
	private String placement = "";
	public MIDlet midlet;
	private String analyticsName = "";
	private String analyticsKey = "";
	private Thread worker;
	private boolean pending = false;

	/**
	 * Reads the analytics name and key from the given table. The name falls
	 * back to the MIDlet-Name property of the midlet.
	 * 
	 * @param midlet
	 * @param hash
	 *            The table of configuration values.
	 */
	public VservAgent(MIDlet midlet, Hashtable hash) {
		// Any error here is ignored, and the name and key stay as empty strings.
		try {
			this.midlet = midlet;

			if (hash.containsKey("analyticsName")) {
				analyticsName = hash.get("analyticsName").toString();
			} else {
				// Used only when the table has no analyticsName. If the property is also missing,
				// the name stays empty.
				String appName = midlet.getAppProperty("MIDlet-Name");
				if (appName != null) {
					analyticsName = midlet.getAppProperty("MIDlet-Name");
				}
			}
			if (hash.containsKey("analyticsKey")) {
				analyticsKey = hash.get("analyticsKey").toString();
			}
			
			
		} catch (Exception ex) {
		}
	}

	/**
	 * Creates the tracker and sends the start page view on a new thread.
	 */
	public void showAtStart() {
		try {
			placement = "start";
			tracker = Tracker.getInstance(midlet, analyticsKey, 0);
			pending = true;
			worker = new Thread(this);
			worker.start();
			
		} catch (Exception ex) {
		}
	}

	/**
	 * Sends the closing page view on a new thread.
	 */

	public void showAtEnd() {
		try {
			placement = "end";

			// Each call starts a new thread that sends one page view.
			pending = true;
			worker = new Thread(this);
			worker.start();
			
		} catch (Exception ex) {
		}
	}

	/**
	 * Queues the page view for the current placement and flushes the tracker.
	 */
	public void run() {

		try {
			if (pending) {

				// The flag is cleared before sending, so each thread sends at most one view.
				pending = false;

				// Every placement other than "start" records the "/Close" page.
				if (placement.equals("start")) {
					// track initial page view
					tracker.addToQueue(new PageView(analyticsName));
				} else {
					// track exit page view
					tracker.addToQueue(new PageView("/Close"));
				}

				// send the queued page views now
				tracker.flush(false);

			}
		} catch (Exception ex) {
		}
	}
}
