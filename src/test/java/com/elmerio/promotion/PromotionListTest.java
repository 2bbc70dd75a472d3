package com.elmerio.promotion;

import static harness.Emulator.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class PromotionListTest {

	static final String[] TITLES = {"Block Puzzle", "Word Hunt", "Sudoku Daily", "Jewel Swap"};

	/** The list is shown once every item's image arrived. */
	static boolean shown(Object p) throws Exception {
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
		int[] rgb = new int[1];
		i.getRGB(rgb, 0, 1, 25, 25, 1, 1);
		return rgb[0];
	}

	@Test
	public void downloadedListIsShownAndAnItemOpensItsPage() throws Exception {
		start("com.elmerio.promotion.MainMidlet");
		waitUntil("the white screen", 5000, () -> current() instanceof PromotionCanvas);
		tap(120, 160);
		waitUntil("the list with its images", 10000, () -> shown(current()));
		final Promotion p = (Promotion) current();
		assertArrayEquals(TITLES, get(p, "titles"));
		assertEquals("http://apps.example/word-hunt", ((String[]) get(p, "appUrls"))[1]);
		assertEquals(0xff28a03c, pixel(((Image[]) get(p, "itemImages"))[1]));

		int[] x = get(p, "itemX"), y = get(p, "itemY");
		tap(x[1] + 25, y[1] + 25);
		waitUntil("the page of item 1", 5000, () -> (int) get(p, "state") == 2);
		assertEquals(1, (int) get(p, "selectedIndex"));
	}
}
