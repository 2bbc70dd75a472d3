package unnamed;

import static harness.Emulator.*;
import static org.junit.Assert.assertEquals;
import static unnamed.Screens.*;

import harness.Media;

import java.util.Calendar;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.lwuit.Button;

/** This Week and Last Week on the week screen (day screen, Older), from the program's start. */
public class WeekPeriodsTest {

	static final int[] DAYS_AGO = {0, 1, 3, 7, 8, 10, 13, 14, 40, 400};
	static AppUi ui; // the instance StartPage builds; its buttons call it

	@BeforeClass
	public static void weekScreen() throws Exception {
		for (int d : DAYS_AGO) {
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
		waitUntil(field + " listed", 10000, () -> get(period, field) != before && ui.quit && ui.event);
		return get(period, field);
	}

	/** The rule as written: days ago in [from, to] that fall in the calendar month of seven days ago. */
	static Set<String> expected(int from, int to, String e, String c) {
		Calendar weekAgo = Calendar.getInstance();
		weekAgo.add(Calendar.DATE, -7);
		Set<String> s = new TreeSet<>();
		for (int d : DAYS_AGO) {
			Calendar f = Calendar.getInstance();
			f.add(Calendar.DATE, -d);
			if (d >= from && d <= to && f.get(Calendar.MONTH) == weekAgo.get(Calendar.MONTH)
					&& f.get(Calendar.YEAR) == weekAgo.get(Calendar.YEAR)) {
				s.add("e" + d + e);
				s.add("c" + d + c);
			}
		}
		return s;
	}

	@Test
	public void thisWeekListsTheSevenDaysBeforeToday() throws Exception {
		assertEquals(expected(1, 7, ".jpg", ".jpg"), names(choose(ui.ThisWeekbut, ui.tw, "imageList")));
		assertEquals(expected(1, 7, ".3gp", ".mp4"), names(choose(ui.tw.video2, ui.tw, "videoList")));
	}

	@Test
	public void lastWeekListsTheSevenBeforeThose() throws Exception {
		choose(ui.LastWeekbut, ui.lw, "imageList");
		choose(ui.ThisWeekbut, ui.tw, "imageList");
		// chosen again after This Week
		assertEquals(expected(7, 13, ".jpg", ".jpg"), names(choose(ui.LastWeekbut, ui.lw, "imageList")));
		assertEquals(expected(7, 13, ".3gp", ".mp4"), names(choose(ui.lw.video3, ui.lw, "videolist")));
	}
}
