/*
 * Entry point: each startApp builds a new PromotionCanvas tied to this MIDlet, shows it and starts
 * its rendering. Pausing and destroying do nothing.
 */
package com.elmerio.promotion;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MainMidlet extends MIDlet{

	/** The display. */
	private Display display = null; 

	private PromotionCanvas canvas = null;

	public MainMidlet(){
	}


	/**
	 * Start canvas application.
	 */
	public void startApp() {
		display = Display.getDisplay(this);
		canvas = new PromotionCanvas(this);
		display.setCurrent(canvas);
		canvas.startRendering();
	}


	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}

}
