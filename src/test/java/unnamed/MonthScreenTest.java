package unnamed;

import static harness.Emulator.*;
import static java.time.temporal.ChronoUnit.DAYS;
import static org.junit.Assert.assertEquals;
import static unnamed.Screens.*;

import harness.Media;

import java.time.LocalDate;
import java.util.TreeSet;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.sun.lwuit.Button;

/** This Month and Last Month on the month screen (Older twice from the day screen): each lists exactly its month's files. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MonthScreenTest {

	static AppUi app;

	@BeforeClass
	public static void startToTheMonthScreen() throws Exception {
		LocalDate now = LocalDate.now(), first = now.withDayOfMonth(1);
		LocalDate[] thisMonth = {first, now}, lastMonth = {first.minusMonths(1), first.minusDays(1)};
		LocalDate[] older = {first.minusMonths(1).minusDays(1), now.minusDays(400)};
		for (int r = 0; r < 2; r++) {
			String video = r == 0 ? ".3gp" : ".mp4";
			Media.put(Media.IMAGES[r], "this" + r + ".jpg", ago(thisMonth[r]));
			Media.put(Media.IMAGES[r], "older" + r + ".jpg", ago(older[r]));
			Media.put(Media.VIDEOS[r], "this" + r + video, ago(thisMonth[r]));
			Media.put(Media.VIDEOS[r], "last" + r + video, ago(lastMonth[r]));
			Media.put(Media.VIDEOS[r], "older" + r + video, ago(older[r]));
		}
		for (int k = 0; k < 14; k++) { // more than twelve: the grid's own More
			Media.put(Media.IMAGES[k % 2], "last" + k + ".jpg", ago(lastMonth[k / 7]));
		}
		app = toTheDayScreen(() -> key(gameKey(Canvas.FIRE)));
		press(app.old);
		waitUntil("the week screen", 10000, () -> app.oldnext != null && drawn(app.oldnext));
		press(app.oldnext);
		waitUntil("the month screen", 10000, () -> app.LastMonthbut != null && drawn(app.LastMonthbut));
	}

	static int ago(LocalDate day) {
		return (int) DAYS.between(day, LocalDate.now());
	}

	@Test
	public void month1ThisMonthListsItsPhotosAndVideos() throws Exception {
		press(app.ThisMonthbut);
		waitUntil("this month's photos", 10000, () -> app.quit && app.tm.imageList != null);
		assertEquals(set("this0.jpg", "this1.jpg"), names(app.tm.imageList));
		press(app.tm.video4);
		waitUntil("this month's videos", 10000, () -> app.quit && app.tm.videoList != null);
		assertEquals(set("this0.3gp", "this1.mp4"), names(app.tm.videoList));
	}

	/** Also: the 13th photo, past the 2x6 grid behind More and its own More, opens in the viewer. */
	@Test
	public void month2LastMonthListsItsPhotosAndVideosAndOpensThe13thPhoto() throws Exception {
		Lastmonth lm = app.lm;
		press(app.LastMonthbut);
		waitUntil("last month's photos", 10000, () -> app.quit && lm.imageList != null);
		TreeSet<String> photos = set();
		for (int k = 0; k < 14; k++) {
			photos.add("last" + k + ".jpg");
		}
		assertEquals(photos, names(lm.imageList));
		press(lm.video5);
		waitUntil("last month's videos", 10000, () -> app.quit && lm.videoList != null);
		assertEquals(set("last0.3gp", "last1.mp4"), names(lm.videoList));

		Button row = lm.moreLastMonth;
		press(lm.image5);
		waitUntil("the row's More", 10000, () -> app.quit && lm.moreLastMonth != row && drawn(lm.moreLastMonth));
		press(lm.moreLastMonth);
		waitUntil("the grid's More", 10000, () -> lm.quit && drawn(lm.more));
		press(lm.more);
		waitUntil("the photos past twelve", 10000, () -> lm.quit && drawn(((Button[]) get(lm, "moreButtons"))[12]));
		press(((Button[]) get(lm, "moreButtons"))[12]);
		String thirteenth = ((GeneralClass) lm.imageList.elementAt(12)).filename;
		waitUntil("the viewer", 10000, () -> shown() != AppUi.menu && get(shown(), "title") != null);
		assertEquals(thirteenth, get(shown(), "title"));
	}

	/**
	 * With two more of last month's videos, the video row's More shows Last Month's videos; one plays, pauses and
	 * resumes, and BackList closes its player; Last Month's screen, built again by the list's BackList, keeps one
	 * listener on each of its buttons.
	 */
	@Test
	public void month3LastMonthVideosBehindMorePlayAndClose() throws Exception {
		LocalDate lastDay = LocalDate.now().withDayOfMonth(1).minusDays(1);
		Media.put(Media.VIDEOS[0], "last2.3gp", ago(lastDay));
		Media.put(Media.VIDEOS[1], "last3.mp4", ago(lastDay));
		Lastmonth lm = app.lm;
		waitUntil("the lists loaded", 10000, () -> app.quit);
		app.menunexter();
		Button row = lm.moreLastMonth;
		press(app.LastMonthbut);
		waitUntil("the photo row's More", 10000, () -> app.quit && lm.moreLastMonth != row && drawn(lm.moreLastMonth));
		Button photos = lm.moreLastMonth;
		press(lm.video5);
		waitUntil("the video row's More", 10000, () -> app.quit && lm.moreLastMonth != photos && drawn(lm.moreLastMonth));
		press(lm.moreLastMonth);
		waitUntil("the video grid", 10000, () -> onScreen(lm.ContLastMonthvideo) && drawn(lm.videoButtons[0]));
		playPauseResumeAndBack(lm, "videoPlayer", lm.videoButtons[0]);
		listenedOnce(lm.imagelm, lm.videolm, lm.Ex);
		app.menunexter();
	}
}
