package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import com.elmerio.promotion.KeyEvent;

/**
 * This canvas displays a banner with a like button and an exit button, and
 * shows the exit interstitial when the exit button is pressed.
 * 
 * The Canvas is paintable and also detects clicks and soft keys.
 */
public class TwistCanvas extends Canvas implements Runnable {
	private Image bannerImage = null;

	private Image likeOnImage = null;
	private Image exitOnImage = null;
	private Image likeImage = null;
	private Image exitImage = null;
	private int canvasWidth, canvasHeight;

	private int likeX, likeY, exitX, exitY;
	private boolean likePressed = false;
	private boolean exitPressed = false;
	private boolean needsLayout = true;
	private MIDlet midlet;

	public TwistCanvas(MIDlet midlet) {
		this.midlet = midlet;

		// Full-screen mode is set before any layout, so the sizes read later cover the whole
		// screen.
		setFullScreenMode(true);
		try {
			bannerImage = Image.createImage("/banner.png");

			likeOnImage = Image.createImage("/likeon.png");
			exitOnImage = Image.createImage("/exiton.png");
			likeImage = Image.createImage("/like.png");
			exitImage = Image.createImage("/e.png");
		} catch (IOException ioe) {
			// A failed load leaves that image and every image after it null.
			ioe.printStackTrace();
		}

		KeyEvent.init(this);
		// the repaint loop shows the pressed "on" images
		new Thread(this).start();
	}

	/**
	 * Places the exit button in the bottom-left corner and the like button in the bottom-right,
	 * each 4 px in from the edges. For example, a 240x320 canvas with a 40x30 button gives like at
	 * (196, 286) and exit at (4, 286).
	 */
	public void initTwistCanvas() {
		canvasWidth = getWidth();
		canvasHeight = getHeight();

		exitX = 4;
		exitY = canvasHeight - exitOnImage.getHeight() - 4;
		// Positions use the sizes of the "on" images, so the normal images are assumed to be the
		// same size.
		likeX = canvasWidth - 4 - likeOnImage.getWidth();
		likeY = canvasHeight - likeOnImage.getHeight() - 4;
	}

	protected void paint(Graphics g) {
		// Layout is deferred to the first paint so getWidth and getHeight report the full-screen
		// size rather than a size taken during construction.
		if (needsLayout) {
			initTwistCanvas();
			needsLayout = false;
		}

		// The buttons are drawn
		drawButtons(g);
		// The banner is drawn
		drawBanner(g);
	}

	/**
	 * Clears the canvas and draws the buttons on it
	 * @param g The graphics context to be used for rendering the component.
	 */
	public void drawButtons(Graphics g) {
		// Filling the whole canvas white wipes the previous frame before the buttons are drawn
		// again.
		g.setColor(255, 255, 255);

		g.fillRect(0, 0, canvasWidth, canvasHeight);
		if (likePressed) {

			// Anchor 0 is treated as top-left, which matches the corner coordinates set in
			// initTwistCanvas.
			g.drawImage(likeOnImage, likeX, likeY,
					0);
		} else {
			g.drawImage(likeImage, likeX, likeY, 0);
		}
		if (exitPressed) {

			g
					.drawImage(exitOnImage, exitX, exitY, 0);
		} else {
			g.drawImage(exitImage, exitX, exitY, 0);
		}
	}

	/**
	 * Draws the banner centered on the canvas.
	 * @param g The context of graphics to be drawn
	 */
	public void drawBanner(Graphics g) {
		// The banner is drawn after the buttons, so where they overlap the banner covers them.
		g.drawImage(bannerImage, canvasWidth / 2, canvasHeight / 2,
				Graphics.VCENTER | Graphics.HCENTER);
	}

	/**
	 * Shows the given canvas on the MIDlet's display.
	 */

	public void callPromotion(MIDlet midlet, Canvas can) {
		// Replaces whatever is currently shown on this MIDlet's display.
		Display display = Display.getDisplay(midlet);
		display.setCurrent(can);

	}

	/**
	 * Checks for the pointer on the Like button, which opens the page link,
	 * and on the exit button, which shows the exit interstitial.
	 * 
	 */
	protected void pointerPressed(int x, int y) {
		// The hit test uses strict comparisons, so a press exactly on a button's edge misses it.
		// The area is the "on" image's size in both states.
		if ((x > likeX) && (x < likeX + likeOnImage.getWidth())
				&& (y > likeY) && (y < likeY + likeOnImage.getHeight())) {
			try {
				likePressed = true;
				// The pressed flag is set before the request, so the "on" image shows even if the
				// request throws.
				midlet.platformRequest("http://m.facebook.com/examplepage");
			} catch (ConnectionNotFoundException ex) {
				ex.printStackTrace();
			}
		}
		// This check is independent of the like check; if the buttons overlapped, one press would
		// trigger both.
		if ((x > exitX) && (x < exitX + exitOnImage.getWidth()) && (y > exitY)
				&& (y < exitY + exitOnImage.getHeight())) {
			exitPressed = true;
			// The shared static table is rebuilt for each call. The agent copies its two values in
			// its constructor, so replacing the table afterwards does not affect it.
			configHashTable = new Hashtable();
			configHashTable.put("analyticsName", "Timeline");
			configHashTable.put("analyticsKey", "YOUR_ANALYTICS_KEY");
			VservAgent vservObj = new VservAgent(midlet, configHashTable);
			vservObj.showAtEnd();
			// A fresh table keeps the analytics keys out of the ad manager's configuration.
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
			VservManager adObj = new VservManager(midlet, configHashTable);
			adObj.showAtEnd();
		}
	}

	
	protected void keyPressed(int keyCode) {
		// On devices without game actions for the digit keys, map QWERTY letters to the keypad
		if (getGameAction('0') == 0 && getGameAction('1') == 0
				&& getGameAction('2') == 0 && getGameAction('3') == 0
				&& getGameAction('4') == 0 && getGameAction('5') == 0
				&& getGameAction('6') == 0 && getGameAction('7') == 0
				&& getGameAction('8') == 0 && getGameAction('9') == 0) {

			boolean remapped = false;

			if (keyCode == 'j') {
				keyCode = KEY_POUND;
				remapped = true;
			}
			if (keyCode == 'u') {
				keyCode = KEY_STAR;
				remapped = true;
			}
			if (keyCode == 'm') {
				keyCode = KEY_NUM0;
				remapped = true;
			}
			if (keyCode == 'r') {
				keyCode = KEY_NUM1;
				remapped = true;
			}
			if (keyCode == 't') {
				keyCode = KEY_NUM2;
				remapped = true;
			}
			// From here on, each check skips once an earlier letter has matched. The earlier
			// targets are '#', '*' and digits, so they cannot equal a later letter anyway.
			if (keyCode == 'y' && !remapped) {
				keyCode = KEY_NUM3;
				remapped = true;
			}
			if (keyCode == 'f' && !remapped) {
				keyCode = KEY_NUM4;
				remapped = true;
			}
			if (keyCode == 'g' && !remapped) {
				keyCode = KEY_NUM5;
				remapped = true;
			}
			if (keyCode == 'h' && !remapped) {
				keyCode = KEY_NUM6;
				remapped = true;
			}
			if (keyCode == 'v' && !remapped) {
				keyCode = KEY_NUM7;
				remapped = true;
			}
			if (keyCode == 'b' && !remapped) {
				keyCode = KEY_NUM8;
				remapped = true;
			}
			if (keyCode == 'n' && !remapped) {
				keyCode = KEY_NUM9;
			}
		}

		switch (getGameAction(keyCode)) {

		}
		// Checks for pressing Right Soft Key, so it will open the page link
		if (keyCode == KeyEvent.getRightSoftkeyCode(this)) {
			try {
				likePressed = true;
				midlet.platformRequest("http://m.facebook.com/examplepage");

			} catch (ConnectionNotFoundException ex) {
				ex.printStackTrace();
			}
		}
		// Checks for pressing Left Soft Key, so it will show the exit interstitial
		if (keyCode == KeyEvent.getLeftSoftkeyCode(this)) {
			System.out.println("exit pressed");
			exitPressed = true;
			configHashTable = new Hashtable();
			configHashTable.put("analyticsName", "Timeline");
			configHashTable.put("analyticsKey", "YOUR_ANALYTICS_KEY");
			VservAgent vservObj = new VservAgent(midlet, configHashTable);
			vservObj.showAtEnd();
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
			VservManager adObj = new VservManager(midlet, configHashTable);
			adObj.showAtEnd();
		}

	}

	static Hashtable configHashTable;

	public void run() {
		// Repaints about every 80 ms, roughly 12 frames per second. An interrupt is only logged
		// and the loop keeps running, so this thread never ends.
		while (true) {
			try {
				Thread.sleep(80);
				repaint();
			} catch (InterruptedException ie) {
				ie.printStackTrace();
			}
		}
	}
}
