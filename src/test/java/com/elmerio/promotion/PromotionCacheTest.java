package com.elmerio.promotion;

import static com.elmerio.promotion.PromotionListTest.*;
import static harness.Emulator.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import org.junit.Before;
import org.junit.Test;

/**
 * What the next visit shows from RMS, with and without the network, and what it does when nothing
 * was stored.
 */
public class PromotionCacheTest {

	/** The first visit is done once the "Save" record says "0"; read without closing, as the screen holds the same store. */
	static boolean saved() throws Exception {
		RecordStore save = RecordStore.openRecordStore("Save", true);
		// The record is read only after checking that one exists; record ids start at 1.
		return save.getNumRecords() > 0 && new String(save.getRecord(1)).equals("0");
	}

	/** Back on the list, then a tap on the white screen: the next visit. */
	static Promotion nextVisit() throws Exception {
		final Object first = current();
		tap(200, 315); // Back
		waitUntil("the white screen again", 5000, () -> current() instanceof PromotionCanvas);
		tap(120, 160);
		// current() != first, so the previous Promotion, still current until the new one shows,
		// does not end the wait.
		waitUntil("the next visit", 5000, () -> current() != first && current() instanceof Promotion);
		return (Promotion) current();
	}

	@Before
	public void whiteScreen() throws Exception {
		freshStart(new File("stubs/standin/data"));
	}

	/** The next visit shows the stored list and images without the network, and leaves no record store open. */
	@Test
	public void nextVisitShowsTheStoredList() throws Exception {
		tap(120, 160);
		waitUntil("the images stored", 10000, () -> saved());
		server.stop(); // the next visit must not need the network
		Promotion p = nextVisit();
		waitUntil("the cached list", 5000, () -> shown(p));
		assertArrayEquals(TITLES, get(p, "titles"));
		// A pixel of the fourth image proves the images, not just the titles, came from the store.
		assertEquals(0xffe6c828, pixel(((Image[]) get(p, "itemImages"))[3]));
		// Deleting a record store that is still open throws RecordStoreException, so each failure
		// names a store the visits left open.
		for (String name : RecordStore.listRecordStores()) {
			try {
				RecordStore.deleteRecordStore(name);
			} catch (RecordStoreException e) {
				fail(name + " left open");
			}
		}
	}

	/** UTF-8 text from the server shows as its characters, and the stored list keeps them. */
	@Test
	public void utf8TextShowsAndIsStored() throws Exception {
		// The title and description hold non-ASCII characters, so the test checks both the
		// decoding and the storing of UTF-8.
		freshStart(data("Caf\u00e9 \u2013 Quiz|app0.png|http://apps.example/cafe|\u00dcber 100 Fragen, f\u00fcr jeden Tag."));
		tap(120, 160);
		waitUntil("the images stored", 10000, () -> saved());
		assertEquals("Caf\u00e9 \u2013 Quiz", ((String[]) get(current(), "titles"))[0]);
		Promotion p = nextVisit();
		waitUntil("the cached list", 5000, () -> shown(p));
		assertEquals("Caf\u00e9 \u2013 Quiz", ((String[]) get(p, "titles"))[0]);
		assertEquals("\u00dcber 100 Fragen, f\u00fcr jeden Tag.", ((String[]) get(p, "descriptions"))[0]);
	}

	/** Stop on a first visit that got nothing (no network) leaves no list stored: the next visit says so instead of waiting for ever. */
	@Test
	public void aVisitAfterAStoppedFirstOneShowsTheError() throws Exception {
		server.stop();
		tap(120, 160);
		waitUntil("the first visit", 5000, () -> current() instanceof Promotion);
		Promotion p = nextVisit(); // Stop
		// The wait fails after 5 s if the visit keeps waiting instead of setting showError.
		waitUntil("the error", 5000, () -> (boolean) get(p, "showError"));
	}

	/** A visit left before all its images arrived (here the second is missing) stores no list: the next one downloads again. */
	@Test
	public void aVisitLeftBeforeAllImagesIsDownloadedAgain() throws Exception {
		freshStart(data("Block Puzzle|app0.png|http://apps.example/block-puzzle|Slide the blocks.",
				"Word Hunt|missing.png|http://apps.example/word-hunt|Find the words."));
		tap(120, 160);
		// The wait is only for the first image: missing.png never arrives, so the list is never
		// complete.
		waitUntil("the first image", 10000, () -> current() instanceof Promotion && get(current(), "itemImages") != null
				&& ((Image[]) get(current(), "itemImages"))[0] != null);
		Promotion p = nextVisit();
		// With no list stored, the next visit fetches again, and its first image arrives anew.
		waitUntil("the first image again", 5000, () -> get(p, "itemImages") != null && ((Image[]) get(p, "itemImages"))[0] != null);
	}
}
