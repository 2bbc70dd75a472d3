package unnamed;

import static harness.Emulator.*;
import static org.junit.Assert.assertEquals;
import static unnamed.Screens.*;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import harness.Media;

/** The year screen's This Year and Last Year: their buttons list exactly the photos and videos of their year. */
public class YearPeriodsTest {

	static AppUi ui;

	@BeforeClass
	public static void toYearScreen() throws Exception {
		int year = Calendar.getInstance().get(Calendar.YEAR);
		put("today", System.currentTimeMillis());
		put("jan1st", new GregorianCalendar(year, 0, 1, 0, 0).getTimeInMillis());
		put("lastdec31st", new GregorianCalendar(year - 1, 11, 31, 23, 0).getTimeInMillis());
		put("lastjan1st", new GregorianCalendar(year - 1, 0, 1, 0, 0).getTimeInMillis());
		put("older", new GregorianCalendar(year - 2, 11, 31, 23, 0).getTimeInMillis());
		ui = toTheDayScreen(() -> tap(31 * current().getWidth() / 100 + 45, 25 * current().getHeight() / 100 + 13)); // App
		press(ui, ui.old);
		waitUntil("week screen", 20000, () -> ui.oldnext != null);
		press(ui, ui.oldnext);
		waitUntil("month screen", 20000, () -> ui.oldnextone != null);
		press(ui, ui.oldnextone);
		waitUntil("year screen", 20000, () -> ui.LastYearbut != null);
	}

	@Test
	public void thisYearListsThisYearsPhotosAndVideos() throws Exception {
		press(ui, ui.ThisYearbut);
		waitUntil("this year's photos", 20000, () -> ((Vector<?>) get(ui.ty.video6, "listeners")).contains(ui));
		assertEquals(files(".jpg", "today", "jan1st"), names(ui.ty.imglist));
		press(ui, ui.ty.video6);
		waitUntil("this year's videos", 20000, () -> ui.ty.videolist != null);
		assertEquals(files(null, "today", "jan1st"), names(ui.ty.videolist));
	}

	@Test
	public void lastYearListsLastYearsPhotosAndVideos() throws Exception {
		press(ui, ui.LastYearbut);
		waitUntil("last year's photos", 20000, () -> ((Vector<?>) get(ui.ly.video7, "listeners")).contains(ui));
		assertEquals(files(".jpg", "lastdec31st", "lastjan1st"), names(ui.ly.imglist));
		press(ui, ui.ly.video7);
		waitUntil("last year's videos", 20000, () -> ui.ly.videolist != null);
		assertEquals(files(null, "lastdec31st", "lastjan1st"), names(ui.ly.videolist));
	}

	/** A photo and a video named name+root, dated time, on each root. */
	static void put(String name, long time) throws Exception {
		for (int r = 0; r < 2; r++) {
			Media.put(Media.IMAGES[r], name + r + ".jpg", 0).setLastModified(time);
			Media.put(Media.VIDEOS[r], name + r + (r == 0 ? ".3gp" : ".mp4"), 0).setLastModified(time);
		}
	}

	/** The photo (ext ".jpg") or video (ext null) names put on both roots for tags. */
	static Set<String> files(String ext, String... tags) {
		Set<String> names = new HashSet<>();
		for (String tag : tags) {
			names.addAll(Arrays.asList(tag + "0" + (ext == null ? ".3gp" : ext), tag + "1" + (ext == null ? ".mp4" : ext)));
		}
		return names;
	}
}
