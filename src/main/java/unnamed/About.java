/*
 * Shows a full-screen canvas of four info pages: about, credits, more credits and disclaimer. The
 * int field State picks which page paint draws. keyPressed and pointerPressed move State between 1
 * and 4 and call repaint. The only ways out are the left soft key and a tap on the back image of
 * the disclaimer page. Both set State to exit, build a StartPage from the stored TimeLine with its
 * State set to Menu, and make it current on that TimeLine's Display. Each key press copies State
 * into focusIndex, so taps and keys page from the same position.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class About extends Canvas 
{
	/**
	 * Pages 1 to 4 are the ones paging can reach. exit (5) is set only by the soft key or the
	 * disclaimer tap, because stepping past either end never maps to 0 or 5.
	 */
	public static final int about=1;
	public int State = about;
	public static final int credits=2;
	public static final int moreCredits=3;
	public static final int exit=5;
	public static final int disclaimer=4;
	private TimeLine timeLine;
	/**
	 * Starts at 1 to match the initial State; keyPressed overwrites it from State before using it,
	 * so setFocus has no lasting effect on paging.
	 */
	private int focusIndex =1;
	private Image backImage;
	/**
	 * A raw key code compared directly in keyPressed, apart from the game-action mapping; it is
	 * public static and not final, so other code can reassign it.
	 */
	public static int KEY_SOFT_LEFT = -7;
	
	public About(TimeLine timeLine) 
	{
		this.timeLine = timeLine;
		// If back.png cannot be loaded, the stack trace is printed and backImage stays null; the
		// canvas is still built.
		try {
			this.backImage = Image.createImage("/back.png");
		} catch (IOException e) {
			
			e.printStackTrace();
		}
		// Full-screen mode makes getWidth and getHeight cover the whole screen, and every position
		// below is a percentage of those.
		setFullScreenMode(true);
	}
	
	protected void paint(Graphics g) 
	{
		// Any State value other than the five constants paints nothing.
		switch (State) 
		{
		case about:
			
								// Each page clears to grey and then draws white lines centred as
								// (width - default font text width) / 2, with y as a percentage of
								// height. For example, on a 240-wide screen a 100-pixel line
								// starts at x = 70.
								g.setColor(0xBABBBB);
								g.fillRect(0, 0, getWidth(), getHeight());
								
								g.setColor(0xffffff);
								g.drawString("TimeLine", (getWidth()-Font.getDefaultFont().stringWidth("TimeLine"))/2, 2*getHeight()/100, 0);
								
								g.drawString("Info and Support", (getWidth()-Font.getDefaultFont().stringWidth("Info and Support"))/2, 12*getHeight()/100, 0);
								g.drawString("Version 1.0.0", (getWidth()-Font.getDefaultFont().stringWidth("Version 1.0.0"))/2, 20*getHeight()/100, 0);
								g.drawString("(c)2012 Acme Games", (getWidth()-Font.getDefaultFont().stringWidth("(c)2012 Acme Games"))/2, 28*getHeight()/100, 0);
								g.drawString("WWW.ACMEGAMES.EXAMPLE", (getWidth()-Font.getDefaultFont().stringWidth("WWW.ACMEGAMES.EXAMPLE"))/2, 36*getHeight()/100, 0);
								g.drawString("support@acmegames.example", (getWidth()-Font.getDefaultFont().stringWidth("support@acmegames.example"))/2, 44*getHeight()/100, 0);
								g.drawString("Developed & published by", (getWidth()-Font.getDefaultFont().stringWidth("Developed & published by"))/2, 53*getHeight()/100, 0);
								g.drawString("Acme Games,Inc", (getWidth()-Font.getDefaultFont().stringWidth("Acme Games,Inc"))/2, 62*getHeight()/100, 0);
								g.drawString("Director:", (getWidth()-Font.getDefaultFont().stringWidth("Director:"))/2, 73*getHeight()/100, 0);
								g.drawString("Jordan Reed", (getWidth()-Font.getDefaultFont().stringWidth("Jordan Reed"))/2, 83*getHeight()/100, 0);
								
								// The ">>" button is a 52x36 rounded box at 79% width and 88%
								// height, with its label at 90%/92%; pointerPressed tests its own
								// box for this page.
								g.setColor(0xBABBBB);
								g.fillRoundRect((79*getWidth()/100), (88*getHeight()/100), 52, 36, 5, 10);
								g.setColor(0xffffff);
								g.drawString(">>", (90*getWidth()/100), (92*getHeight()/100), 0);
								
			
			break;
		case credits:
								g.setColor(0xBABBBB);
								g.fillRect(0, 0, getWidth(), getHeight());
								g.setColor(0xffffff);
								g.drawString("Executive Producer:", (getWidth()-Font.getDefaultFont().stringWidth("Executive Producer:"))/2, 2*getHeight()/100, 0);
								g.drawString("Casey Lane", (getWidth()-Font.getDefaultFont().stringWidth("Casey Lane"))/2, 12*getHeight()/100, 0);
								g.drawString("Lead Programmer:", (getWidth()-Font.getDefaultFont().stringWidth("Lead Programmer:"))/2, 24*getHeight()/100, 0);
								g.drawString("Robin Hale", (getWidth()-Font.getDefaultFont().stringWidth("Robin Hale"))/2, 34*getHeight()/100, 0);
								g.drawString("Programmer:", (getWidth()-Font.getDefaultFont().stringWidth("Programmer:"))/2, 46*getHeight()/100, 0);
								g.drawString("Taylor Brooks", (getWidth()-Font.getDefaultFont().stringWidth("Taylor Brooks"))/2, 56*getHeight()/100, 0);
								g.drawString("Art Manager:", (getWidth()-Font.getDefaultFont().stringWidth("Art Manager:"))/2, 68*getHeight()/100, 0);
								g.drawString("Morgan Price", (getWidth()-Font.getDefaultFont().stringWidth("Morgan Price"))/2, 78*getHeight()/100, 0);
								
								g.setColor(0xBABBBB);
								// This page has both buttons: "<<" at 2% width returns to page 1,
								// and ">>" at 78% width goes to page 3.
								g.fillRoundRect((2*getWidth()/100), (88*getHeight()/100), 52, 36, 5, 10);
								g.setColor(0xffffff);
								g.drawString("<<", (2*getWidth()/100), (92*getHeight()/100), 0);
								g.setColor(0xBABBBB);
								g.fillRoundRect((78*getWidth()/100), (88*getHeight()/100), 52, 36, 5, 10);
								g.setColor(0xffffff);
								g.drawString(">>", (90*getWidth()/100), (92*getHeight()/100), 0);
								
			break;
		case moreCredits:
							g.setColor(0xBABBBB);
							g.fillRect(0, 0, getWidth(), getHeight());
							g.setColor(0xffffff);
							g.drawString("Art:", (getWidth()-Font.getDefaultFont().stringWidth("Art:"))/2, 2*getHeight()/100, 0);
							g.drawString("Riley Stone", (getWidth()-Font.getDefaultFont().stringWidth("Riley Stone"))/2, 12*getHeight()/100, 0);
							g.drawString("QA:", (getWidth()-Font.getDefaultFont().stringWidth("QA:"))/2, 24*getHeight()/100, 0);
							g.drawString("Avery Quinn", (getWidth()-Font.getDefaultFont().stringWidth("Avery Quinn"))/2, 34*getHeight()/100, 0);
							g.drawString("Drew Walsh", (getWidth()-Font.getDefaultFont().stringWidth("Drew Walsh"))/2, 44*getHeight()/100, 0);
							
							g.drawString("This software is provided", (getWidth()-Font.getDefaultFont().stringWidth("This software is provided"))/2, 64*getHeight()/100, 0);
							g.drawString("without warranty of any", (getWidth()-Font.getDefaultFont().stringWidth("without warranty of any"))/2, 74*getHeight()/100, 0);
				
							// Same two-button layout as the credits page; here ">>" leads to the
							// disclaimer and "<<" back to credits.
							g.setColor(0xBABBBB);
							g.fillRoundRect((78*getWidth()/100), (88*getHeight()/100), 52, 36, 5, 10);
							
							g.setColor(0xffffff);
							g.drawString(">>", (90*getWidth()/100), (92*getHeight()/100), 0);
							
							g.setColor(0xBABBBB);
							g.fillRoundRect((2*getWidth()/100), (88*getHeight()/100), 52, 36, 5, 10);
							g.setColor(0xffffff);
							g.drawString("<<", (2*getWidth()/100), (92*getHeight()/100), 0);
						
						
			break;
		case disclaimer:
								g.setColor(0xBABBBB);
								g.fillRect(0, 0, getWidth(), getHeight());
								g.setColor(0xffffff);
								// Each line is centred using the width of the string passed to
								// stringWidth, which is not always the exact string that is drawn.
								g.drawString("kind. Acme Games, Inc.", (getWidth()-Font.getDefaultFont().stringWidth(" kind. Acme Games, Inc."))/2, 2*getHeight()/100, 0);
								g.drawString("will not be liable for any ", (getWidth()-Font.getDefaultFont().stringWidth("will not be liable for any"))/2, 12*getHeight()/100, 0);
								g.drawString("consequential or incidental", (getWidth()-Font.getDefaultFont().stringWidth("consequential or incidental"))/2, 22*getHeight()/100, 0);
								g.drawString("damages relating to your", (getWidth()-Font.getDefaultFont().stringWidth("damages relating to your"))/2, 32*getHeight()/100, 0);
								g.drawString("of this software.All use", (getWidth()-Font.getDefaultFont().stringWidth("of this software.All use"))/2, 42*getHeight()/100, 0);
								g.drawString("of this software is subject", (getWidth()-Font.getDefaultFont().stringWidth("of this software is suject"))/2, 52*getHeight()/100, 0);
								g.drawString("to the terms and conditions", (getWidth()-Font.getDefaultFont().stringWidth("to the terms and conditions "))/2, 62*getHeight()/100, 0);
								g.drawString("at acmegames.example", (getWidth()-Font.getDefaultFont().stringWidth("at acmegames.example"))/2, 72*getHeight()/100, 0);
								
								g.setColor(0xBABBBB);
								g.fillRoundRect((2*getWidth()/100), (88*getHeight()/100), 52, 36, 5, 10);
								g.setColor(0xffffff);
								g.drawString("<<", (2*getWidth()/100), (92*getHeight()/100), 0);
								// The back image sits at 72% width and 90% height, near the box
								// that pointerPressed treats as the exit tap area.
								g.drawImage(backImage, (72*getWidth()/100), (90*getHeight()/100), 0);
							
								
			break;
			case exit:
			
								// The exit state only outlines a 61x22 box in orange at the back
								// image's spot, with no background fill; it is painted just before
								// the display switches away.
								g.setColor(0xffcd66);
								g.drawRoundRect((72*getWidth()/100), (90*getHeight()/100), 61, 22, 5, 10);
							break;
		default:
			break;
		}
	}
	
	/**
	 * Returns the state of the canvas.
	 * 
	 * @return int state of canvas.
	 */
	public int getState() {
		return State;
	}

	/**
	 * Changes the state of the canvas.
	 * 
	 * @param state
	 *            The state which is to be changed.
	 */
	public void setState(int state) {
		// Any int is accepted; values outside 1 to 5 leave the canvas painting nothing.
		State = state;
	}
	/**
	 * Checks if the key is a known key pressed on the devices keypad.
	 * @param c Canvas in which key is used.
	 * @param keyCode the key, can be from 0 to 9 or # or * or a game action key
	 */
	public static boolean isKnownKey(Canvas c, int keyCode) {
		// KEY_NUM0 to KEY_NUM9 are the consecutive codes of the characters '0' to '9', so one
		// range check covers all ten digits.
		if ((keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) 	//0 - 9
				|| (keyCode == KEY_POUND)				//#
				|| (keyCode == KEY_STAR)				//*
		){
			return true;
		}
	
		//If the key equals game action (for emulators)
		if (c.getGameAction(keyCode) != 0){
			// getGameAction returns 0 for keys with no game action, so any nonzero result counts
			// as known.
			return true;
		}
		
		return false;
	}
	
	public int getFocus() {
		return focusIndex;
	}
	public void setFocus(int focus) {
		this.focusIndex = focus;
	}
	

	/**
	 * The digit check, the soft-key check and the game-action switch are independent ifs, so one
	 * key code can trigger more than one of them.
	 */
	protected void keyPressed(int keyCode) 
	{
		// Keys page on from the page shown, which a tap may have changed.
		focusIndex = State;
		// The '2' key is used like LEFT. focusIndex moves back one page and the matching
		// state is shown. Values outside 1..4 change no state.
		if (keyCode == KEY_NUM2) {
			focusIndex--;
			if (focusIndex == 4) {
				State = 4;
				repaint();
			}
			if (focusIndex == 3) {
				State = 3;
				repaint();
			}
			if ( focusIndex == 2) {
				State = 2;
				repaint();
			}
			if ( focusIndex == 1) {
				State = 1;
				repaint();
			}
		}
		// The '8' key is used like RIGHT. Once focusIndex reaches 4 or more, the last of
		// these checks wins, so the state stays at 4.
		if (keyCode == KEY_NUM8) {
			focusIndex++;
			if (focusIndex > 1) {
				if (focusIndex == 2) {
					State = 2;
					repaint();
				}
			}
			if (focusIndex > 2) {
				
					State = 3;
					repaint();
				
			}
				if (focusIndex > 3) {
				
					State = 4;
					repaint();
					
				}
		}
		// After the StartPage is made current, the method still falls through to the game-action
		// switch below.
		if (keyCode == KEY_SOFT_LEFT) {
			State = exit;
			repaint();
			StartPage startPage = new StartPage(timeLine);
			startPage.State = StartPage.Menu;

			Display.getDisplay(timeLine).setCurrent(startPage);
		}
		// LEFT and RIGHT repeat the '2' and '8' paging, so devices with arrow keys page the same
		// way.
		int gameAction = getGameAction(keyCode);
		switch (gameAction) {
		case LEFT:
			// For example, on page 3 focusIndex becomes 2 and State becomes 2; on page 1 it
			// becomes 0 and nothing changes.
			focusIndex--;
			if (focusIndex == 4) {
				State = 4;
				repaint();
			}
			if (focusIndex == 3) {
				State = 3;
				repaint();
			}
			if ( focusIndex == 2) {
				State = 2;
				repaint();
			}
			if ( focusIndex == 1) {
				State = 1;
				repaint();
			}
			break;
		case RIGHT:
			// For example, from page 2 focusIndex becomes 3; the first check is skipped and the
			// second sets State to 3. From page 4 the value 5 passes two checks and ends at State
			// 4 after two repaints.
			focusIndex++;
			if (focusIndex > 1) {
				if (focusIndex == 2) {
					State = 2;
					repaint();
				}
			}
			if (focusIndex > 2) {
				
					State = 3;
					repaint();
				
			}
				if (focusIndex > 3) {
				
					State = 4;
					repaint();
					
				}
			break;

		default:
			break;
		}
	}
	protected void pointerPressed(int x, int y) 
	{
		// Only taps inside a page's button boxes do anything; all bounds are inclusive and are
		// recomputed from the current size on each tap.
		switch (State) {
		case about:
							// On a 240x320 screen this box spans x 187 to 239 and y 281 to 316; a
							// hit moves to the credits page.
							if ((x >= (78*getWidth()/100)) && (x <= ((78*getWidth()/100)+52))
									&& (y >= (88*getHeight()/100)) && (y <= ((88*getHeight()/100)+35))) {
									
									State = 2;
									repaint();
							}
			break;
		case credits:
							// This ">>" box runs from 78% width to 90% width plus 52, so on a
							// 240-wide screen it spans x 187 to 268.
							if ((x >= (78*getWidth()/100)) && (x <= ((90*getWidth()/100)+52))
									&& (y >= (88*getHeight()/100)) && (y <= ((88*getHeight()/100)+36))) {
								State = 3;
								repaint();
							}
							if ((x >= (2*getWidth()/100)) && (x <= ((2*getWidth()/100)+52))
									&& (y >= (88*getHeight()/100)) && (y <= ((88*getHeight()/100)+36))) {
									
									State = 1;
									repaint();
							}
			break;
		case moreCredits:
							if ((x >= (2*getWidth()/100)) && (x <= ((2*getWidth()/100)+52))
									&& (y >= (88*getHeight()/100)) && (y <= ((88*getHeight()/100)+36))) {
										
									State = 2;
									repaint();
							}
								
								// This box is the ">>" button drawn at 78% of the width and 88% of
								// the height, 52x36, and leads to state 4.
								if ((x >= (78*getWidth()/100)) && (x <= ((78*getWidth()/100)+52))
										&& (y >= (88*getHeight()/100)) && (y <= ((88*getHeight()/100)+36))) {
								
									State = 4;
									repaint();
									
								}
								
							
							
			break;
		
		case disclaimer:
								if ((x >= (2*getWidth()/100)) && (x <= ((2*getWidth()/100)+52))
										&& (y >= (88*getHeight()/100)) && (y <= ((88*getHeight()/100)+36))) {
									
									State = 3;
									repaint();
							}
								
								// The exit box is 62x23 at 75% width and 90% height; on a 240x320
								// screen it spans x 180 to 242 and y 288 to 311.
								if ((x >= (75*getWidth()/100)) && (x <= ((75*getWidth()/100)+62))
										&& (y >= (90*getHeight()/100)) && (y <= ((90*getHeight()/100)+23))) {
									
									State = exit;
									repaint();
									// A new StartPage is built on every exit, with the same
									// TimeLine, and shown through that TimeLine's Display.
									StartPage startPage = new StartPage(timeLine);
									startPage.State = StartPage.Menu;

									Display.getDisplay(timeLine).setCurrent(startPage);
									
								}
							
			break;
		

		default:
			break;
		}
	}
}
