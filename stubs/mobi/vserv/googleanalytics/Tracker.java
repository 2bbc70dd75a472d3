/*
 * Stand-in for the analytics library's Tracker (mobi.vserv.googleanalytics),
 * written from VservAgent's calls. It sends nothing over the network: flush
 * prints the queued page views and empties the queue.
 */
package mobi.vserv.googleanalytics;

import java.util.Vector;

import javax.microedition.midlet.MIDlet;

public class Tracker {

	private static Tracker instance;

	private final String key;
	private final Vector queue = new Vector();

	private Tracker(String key) {
		this.key = key;
	}

	/** The one tracker of the application, created on the first call. */
	public static synchronized Tracker getInstance(MIDlet midlet, String key, int interval) {
		if (instance == null) {
			instance = new Tracker(key);
		}
		return instance;
	}

	public synchronized void addToQueue(PageView view) {
		queue.addElement(view);
	}

	/** Prints every queued page view and empties the queue. */
	public synchronized void flush(boolean async) {
		for (int i = 0; i < queue.size(); i++) {
			System.out.println("analytics " + key + ": page view " + ((PageView) queue.elementAt(i)).page);
		}
		queue.removeAllElements();
	}
}
