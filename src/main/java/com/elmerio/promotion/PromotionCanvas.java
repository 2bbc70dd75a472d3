/*
 * Hosts the promotion: after startRendering, a background thread repaints the canvas white about
 * 12 times a second, and FIRE or a tap opens a Promotion screen with fixed category, language,
 * version and app id values. Promotion gives the display back to this canvas when the user backs
 * out.
 */
package com.elmerio.promotion;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class PromotionCanvas extends Canvas implements Runnable{

	/**
	 * 83 ms is 1000 / FPS rounded down, the frame period for 12 frames a second.
	 */
	public static final int WAIT_TIME = 83;
	private int state;
	private Promotion promotion;
	public static final int FPS = 12;
	private MIDlet midlet;

	public PromotionCanvas(MIDlet m) {
		state = 0;
		setFullScreenMode(true);
		midlet=m;
	}

	final void startRendering() {
		// Painting and input react only once this sets state 1.
		state = 1;
		(new Thread(this)).start();
	}

	protected void paint(Graphics g) {
		        // Clear the previous drawings.
		        switch(state) {
		        case 1:
		            g.setColor(0xffffff);
		            g.fillRect(0,0, getWidth(), getHeight());
		        default:
		            break;
		        }

	}
	public void run() {
        // Busy-waits with yield between repaints rather than sleeping; the loop does not end.
        for (;;) {
            repaint();
            long frameStart = System.currentTimeMillis();
            while ((System.currentTimeMillis() - frameStart) < WAIT_TIME) {
                Thread.yield();
            }
        }
    }

	public void callpromotion(Canvas screen, MIDlet midlet, String category, String lan,String ver,String id) {
		// The address ends with app_store= so Promotion can append the store name.
		promotion = new Promotion("http://203.0.113.10/promotion/newpromotion1.aspx?screentype=1&categories_a="+category+"&language_a="+lan+"&app_id="+id+"&app_store=", screen, midlet,ver);
		Display.getDisplay(this.midlet).setCurrent(promotion);

	}
	protected void keyPressed(int keyCode) {

		int gameAction = getGameAction(keyCode);

		// Check the current state and handle the keys correspondingly.
		switch (state) {
		case 1:
			if (gameAction == Canvas.FIRE) {
				callpromotion(this,midlet, "Puzzle","English","3","101");
			}
		}
	}
	protected void pointerPressed(int x, int y) {
	        super.pointerPressed(x, y);

	        // Check the current state and handle the touch actions
	        switch(state) {

	            case 1:
	                // Any tap with positive coordinates opens the promotion.
	                if (x > 0 && y > 0){

	                	callpromotion(this,midlet, "Puzzle","English","3","101");

	                	}
	                break;
	            default:
	                break;

	        }
	    }



}
