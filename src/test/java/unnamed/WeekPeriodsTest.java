package unnamed;

import static harness.Emulator.*;
import static org.junit.Assert.assertEquals;
import static unnamed.Screens.*;

import harness.Media;

import java.util.Calendar;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.lwuit.Button;
import com.sun.lwuit.Component;

/** This Week and Last Week on the week screen (day screen, Older), from the program's start. */
public class WeekPeriodsTest {

	/**
	 * 0, 1 and 3 fall in This Week (0 to 6), 7 to 13 in Last Week, and 14, 40 and 400 in neither;
	 * 6/7 and 13/14 test the edges.
	 */
	static final int[] DAYS_AGO = {0, 1, 3, 7, 8, 10, 13, 14, 40, 400};
	static AppUi ui; // the instance StartPage builds; its buttons call it

	@BeforeClass
	public static void weekScreen() throws Exception {
		for (int d : DAYS_AGO) {
			// Files prefixed e are on root 0 and files prefixed c on root 1.
			Media.put(Media.IMAGES[0], "e" + d + ".jpg", d);
			Media.put(Media.IMAGES[1], "c" + d + ".jpg", d);
			Media.put(Media.VIDEOS[0], "e" + d + ".3gp", d);
			Media.put(Media.VIDEOS[1], "c" + d + ".mp4", d);
		}
		ui = toTheDayScreen(() -> key(gameKey(Canvas.FIRE))); // App
		press(ui, ui.old);
		waitUntil("the week screen", 5000, () -> ui.LastWeekbut != null);
	}

	/** Presses b and returns the new list the period object puts in field once the thread is done. */
	static Vector<?> choose(Button b, Object period, String field) throws Exception {
		Object before = get(period, field);
		press(ui, b);
		// The list counts as done only once the field holds a new object and the thread has
		// finished.
		waitUntil(field + " listed", 10000, () -> get(period, field) != before && ui.quit && ui.event);
		return get(period, field);
	}

	/** The files of the days ago in [from, to]. */
	static Set<String> expected(int from, int to, String e, String c) {
		Set<String> s = new TreeSet<>();
		for (int d : DAYS_AGO) {
			if (d >= from && d <= to) {
				s.add("e" + d + e);
				s.add("c" + d + c);
			}
		}
		return s;
	}

	/** Sets a default time zone, without summer time, in which it is now noon of the given day of a month, so the week's days cross into the month before on any run date. */
	static void todayIsThe(int day) {
		// offset starts at Long.MAX_VALUE, so the first candidate always replaces it.
		long now = System.currentTimeMillis(), offset = Long.MAX_VALUE;
		Calendar noon = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		// The day is tried in last month, this month and next month; the nearest one wins, so on
		// the 28th the 3rd of next month is chosen.
		for (int m = -1; m <= 1; m++) {
			noon.setTimeInMillis(now);
			noon.add(Calendar.MONTH, m);
			noon.set(Calendar.DAY_OF_MONTH, day);
			noon.set(Calendar.HOUR_OF_DAY, 12);
			// This is the shift that makes the local clock read noon of that day.
			long o = noon.getTimeInMillis() - now;
			offset = Math.abs(o) < Math.abs(offset) ? o : offset;
		}
		// The nearest candidate is within about 16 days, about 1.4e9 ms, so it fits in an int.
		TimeZone.setDefault(new SimpleTimeZone((int) offset, "day " + day));
	}

	/** On the 3rd, This Week is today, yesterday, the 1st and the last four days of the month before. */
	@Test
	public void thisWeekListsTodayAndTheSixDaysBefore() throws Exception {
		todayIsThe(3);
		// On the 3rd, 0 to 6 days ago reaches back into the month before.
		assertEquals(expected(0, 6, ".jpg", ".jpg"), names(choose(ui.ThisWeekbut, ui.tw, "imageList")));
		assertEquals("open files", 0, openFiles());
		assertEquals(expected(0, 6, ".3gp", ".mp4"), names(choose(ui.tw.video2, ui.tw, "videoList")));
		assertEquals("open files", 0, openFiles());
	}

	/** On the 10th, Last Week runs from the 3rd back into the month before. */
	@Test
	public void lastWeekListsTheSevenBeforeThose() throws Exception {
		todayIsThe(10);
		choose(ui.LastWeekbut, ui.lw, "imageList");
		choose(ui.ThisWeekbut, ui.tw, "imageList");
		// chosen again after This Week
		assertEquals(expected(7, 13, ".jpg", ".jpg"), names(choose(ui.LastWeekbut, ui.lw, "imageList")));
		// Last Week's video list is in the field named videolist, in lower case.
		assertEquals(expected(7, 13, ".3gp", ".mp4"), names(choose(ui.lw.video3, ui.lw, "videolist")));
	}

	/** Back from a This Week photo rebuilds This Week's screen: its gallery, video and Exit buttons keep one listener each, so a tap runs once. */
	@Test
	public void thisWeekRebuiltKeepsOneListenerAButton() throws Exception {
		choose(ui.ThisWeekbut, ui.tw, "imageList");
		ThisWeek tw = ui.tw;
		waitUntil("More", 5000, () -> onScreen(tw.moreThisWeek));
		press(tw.moreThisWeek);
		waitUntil("This Week's photos", 10000, () -> onScreen(tw.contThisWeekimage) && tw.event);
		press(tw.imageButtons[0]);
		waitUntil("the photo", 5000, () -> shown() != AppUi.menu);
		// Index 3 of the viewer is Back.
		press((Component) ((Vector<?>) get(shown(), "components")).elementAt(3)); // photo, dummy, Facebook, Back
		waitUntil("This Week's photos again", 10000, () -> shown() == AppUi.menu && onScreen(tw.contThisWeekimage));
		listenedOnce(tw.imagetw, tw.videotw, tw.Ex);
		// Later tests must use the AppUi of the screen that Recent built.
		ui = DayScreenTest.recent(ui);
	}
}
