package com.elmerio.promotion;

import static com.elmerio.promotion.PromotionListTest.*;
import static harness.Emulator.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class PromotionCacheTest {

	@Test
	public void nextVisitShowsTheStoredList() throws Exception {
		start("com.elmerio.promotion.MainMidlet");
		waitUntil("the white screen", 5000, () -> current() instanceof PromotionCanvas);
		tap(120, 160);
		waitUntil("the images stored", 10000, () -> new ImageStore().loadRMSImage("myimagestore3", 50, 50) != null);
		final Object first = current();
		server.stop(); // the next visit must not need the network
		tap(200, 315); // Back
		waitUntil("the white screen again", 5000, () -> current() instanceof PromotionCanvas);
		tap(120, 160);
		waitUntil("the cached list", 5000, () -> current() != first && shown(current()));
		Promotion p = (Promotion) current();
		assertArrayEquals(TITLES, get(p, "titles"));
		assertEquals(0xffe6c828, pixel(((Image[]) get(p, "itemImages"))[3]));
	}
}
