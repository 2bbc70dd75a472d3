package com.elmerio.promotion;

import static harness.Emulator.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

import standin.StandInServer;

/**
 * Cases for the downloaded list, an empty list, the loading ball's maths, text writing and
 * Motorola soft keys.
 */
public class PromotionListTest {

	static final String[] TITLES = {"Block Puzzle", "Word Hunt", "Sudoku Daily", "Jewel Swap"};

	/**
	 * The MIDlet's first screen, kept so each case can go back to it.
	 */
	private static Canvas white;

	/** The list is shown once every item's image arrived. */
	static boolean shown(Object p) throws Exception {
		// State 1 is the list. It counts as shown only when itemImages exists and holds no null.
		if (!(p instanceof Promotion) || (int) get(p, "state") != 1 || get(p, "itemImages") == null) {
			return false;
		}
		for (Image i : (Image[]) get(p, "itemImages")) {
			if (i == null) {
				return false;
			}
		}
		return true;
	}

	static int pixel(Image i) {
		// One ARGB pixel at (25, 25), well inside an item image.
		int[] rgb = new int[1];
		i.getRGB(rgb, 0, 1, 25, 25, 1, 1);
		return rgb[0];
	}

	/** Each case starts on MainMidlet's white screen with an empty RMS and the stand-in serving data. */
	static void freshStart(File data) throws Exception {
		// The MIDlet starts once per JVM; later cases reuse it and go back to its white screen.
		if (midlet == null) {
			start("com.elmerio.promotion.MainMidlet");
			waitUntil("the white screen", 5000, () -> current() instanceof PromotionCanvas);
			white = (Canvas) current();
		}
		Display.getDisplay(midlet).setCurrent(white);
		waitUntil("the white screen", 5000, () -> current() == white);
		MIDletBridge.getRecordStoreManager().deleteStores();
		server.stop();
		server = new StandInServer(0, data, new File(home(), "uploads"));
		System.setProperty("http.proxyPort", Integer.toString(server.getPort()));
	}

	/** A copy of the stand-in's data with these lines, in UTF-8, as its apps.txt. */
	static File data(String... apps) throws Exception {
		File d = Files.createTempDirectory("data").toFile();
		for (File f : new File("stubs/standin/data").listFiles()) {
			Files.copy(f.toPath(), new File(d, f.getName()).toPath());
		}
		// With no lines, apps.txt is empty: the list of no apps.
		Files.write(new File(d, "apps.txt").toPath(), Arrays.asList(apps), StandardCharsets.UTF_8);
		return d;
	}

	@Before
	public void whiteScreen() throws Exception {
		freshStart(new File("stubs/standin/data"));
	}

	@Test
	public void downloadedListIsShownAndAnItemOpensItsPage() throws Exception {
		tap(120, 160);
		waitUntil("the list with its images", 10000, () -> shown(current()));
		final Promotion p = (Promotion) current();
		assertArrayEquals(TITLES, get(p, "titles"));
		assertEquals("http://apps.example/word-hunt", ((String[]) get(p, "appUrls"))[1]);
		assertEquals(0xff28a03c, pixel(((Image[]) get(p, "itemImages"))[1]));

		int[] x = get(p, "itemX"), y = get(p, "itemY");
		// Taps 25 pixels into item 1's box, taken from its itemX and itemY.
		tap(x[1] + 25, y[1] + 25);
		waitUntil("the page of item 1", 5000, () -> (int) get(p, "state") == 2);
		assertEquals(1, (int) get(p, "selectedIndex"));
	}

	/** A list of no apps shows "Coming soon...", whose Back returns to the white screen. */
	@Test
	public void anEmptyListSaysComingSoon() throws Exception {
		freshStart(data());
		tap(120, 160);
		waitUntil("Coming soon", 5000, () -> current() instanceof Promotion && (int) get(current(), "state") == 3);
		tap(200, 315); // Back
		waitUntil("the white screen again", 5000, () -> current() == white);
	}

	/** The loading ball's ring: sin and cos (scaled by 1000) move by at most 18 a degree, as the true ones do. */
	@Test
	public void loadingBallMovesADegreeAtATime() {
		// The true sin step, scaled by 1000, is at most 1000·π/180 ≈ 17.45 a degree, hence the
		// bound 18. Angles 5 to 354 are checked.
		for (int a = 5; a < 355; a++) {
			assertTrue("sin " + a, Math.abs(TwistMathLib.sin(a + 1) - TwistMathLib.sin(a)) <= 18);
			assertTrue("cos " + a, Math.abs(TwistMathLib.cos(a + 1) - TwistMathLib.cos(a)) <= 18);
		}
	}

	/** A one-character text (a title, a last wrapped line) is drawn, one line high. */
	@Test
	public void oneCharacterTextIsWritten() {
		Image i = Image.createImage(40, 40);
		Graphics g = i.getGraphics();
		g.setColor(0);
		// write returns the height it used: one line of the font plus 1.
		assertEquals(Font.getDefaultFont().getHeight() + 1, new WrapFont().write(g, "X", 0, 0, 40, Font.getDefaultFont(), Graphics.LEFT));
		int[] rgb = new int[40 * 40];
		i.getRGB(rgb, 0, 40, 0, 0, 40, 40);
		// Fails if every pixel is still white, so something must have been drawn.
		assertNotEquals(40 * 40, Arrays.stream(rgb).filter(c -> c == 0xffffffff).count());
	}

	/** On a Motorola handset the right soft key is the code whose name says so: 21, -22 or 22 ("SOFT2" or "...RIGHT"). */
	@Test
	public void motorolaRightSoftKeyIsTheCodeNamedSo() {
		// Each pair is a right soft key code and its name; -21 is always the left key, SOFT1. A
		// code of 21 appears under both names.
		Object[][] names = {{21, "SOFT2"}, {-22, "SOFT RIGHT"}, {21, "SOFT RIGHT"}, {22, "SOFT RIGHT"}};
		for (Object[] n : names) {
			Canvas motorola = new Canvas() {
				protected void paint(Graphics g) {
				}

				public String getKeyName(int code) {
					// Answers only for -21 and this case's code and throws
					// IllegalArgumentException for the rest, as Canvas.getKeyName does for an
					// invalid code.
					if (code == -21 || code == (int) n[0]) {
						return code == -21 ? "SOFT1" : (String) n[1];
					}
					throw new IllegalArgumentException();
				}
			};
			KeyEvent.init(motorola);
			// These key names alone must make the platform Motorola.
			assertEquals(KeyEvent.PLATFORM_MOTOROLA, KeyEvent.PLATFORM_NAME);
			assertEquals(n[1] + " at " + n[0], (int) n[0], KeyEvent.getRightSoftkeyCode(motorola));
			assertEquals(-21, KeyEvent.getLeftSoftkeyCode(motorola));
		}
	}
}
