/*
 * Stand-in for the Vserv ad SDK's VservManager (not rebuilt here). It shows no
 * ad: at start it lets TimeLine run at once through its own hooks, at end it
 * ends the MIDlet. Written from TimeLine's and TwistCanvas's calls.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

	/** Set once the start ad is done; TimeLine's startApp and pauseApp read it. */
	public static boolean startMainApp = false;

	private MIDlet midlet;

	public VservManager(MIDlet midlet, Hashtable config) {
		this.midlet = midlet;
	}

	/** No ad to show: marks the start as done and starts TimeLine's main app. */
	public void showAtStart() {
		startMainApp = true;
		TimeLine app = (TimeLine) midlet;
		app.constructorMainApp();
		app.startMainApp();
	}

	/** No ad to show: ends the MIDlet. */
	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
