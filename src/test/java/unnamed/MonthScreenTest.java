package unnamed;

import static harness.Emulator.*;
import static java.time.temporal.ChronoUnit.DAYS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static unnamed.Screens.*;

import harness.Media;

import java.io.File;
import java.time.LocalDate;
import java.util.TreeSet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.media.Player;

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
		// thisMonth holds the 1st and today, both inside this month.
		LocalDate now = LocalDate.now(), first = now.withDayOfMonth(1);
		// lastMonth holds the first and the last day of the month before.
		LocalDate[] thisMonth = {first, now}, lastMonth = {first.minusMonths(1), first.minusDays(1)};
		// older holds the day before last month's 1st, just outside it, and a date 400 days back.
		LocalDate[] older = {first.minusMonths(1).minusDays(1), now.minusDays(400)};
		for (int r = 0; r < 2; r++) {
			String video = r == 0 ? ".3gp" : ".mp4";
			Media.put(Media.IMAGES[r], "this" + r + ".jpg", ago(thisMonth[r]));
			// No "last" photos are made here; the loop below makes fourteen of them.
			Media.put(Media.IMAGES[r], "older" + r + ".jpg", ago(older[r]));
			Media.put(Media.VIDEOS[r], "this" + r + video, ago(thisMonth[r]));
			Media.put(Media.VIDEOS[r], "last" + r + video, ago(lastMonth[r]));
			Media.put(Media.VIDEOS[r], "older" + r + video, ago(older[r]));
		}
		for (int k = 0; k < 14; k++) { // more than twelve: the grid's own More
			// k / 7 dates k 0 to 6 on last month's first day and k 7 to 13 on its last day; k % 2
			// alternates the two roots.
			Media.put(Media.IMAGES[k % 2], "last" + k + ".jpg", ago(lastMonth[k / 7]));
		}
		app = toTheDayScreen(() -> key(gameKey(Canvas.FIRE)));
		// Older twice: first from the day screen to the week screen, then from the week screen to
		// the month screen.
		press(app, app.old);
		waitUntil("the week screen", 10000, () -> app.oldnext != null && drawn(app.oldnext));
		press(app, app.oldnext);
		waitUntil("the month screen", 10000, () -> app.LastMonthbut != null && drawn(app.LastMonthbut));
	}

	static int ago(LocalDate day) {
		// For example, the 1st of the month gives 4 when today is the 5th.
		return (int) DAYS.between(day, LocalDate.now());
	}

	@Test
	public void month1ThisMonthListsItsPhotosAndVideos() throws Exception {
		press(app, app.ThisMonthbut);
		waitUntil("this month's photos", 10000, () -> app.quit && app.tm.imageList != null);
		assertEquals(set("this0.jpg", "this1.jpg"), names(app.tm.imageList));
		press(app, app.tm.video4);
		waitUntil("this month's videos", 10000, () -> app.quit && app.tm.videoList != null);
		assertEquals(set("this0.3gp", "this1.mp4"), names(app.tm.videoList));
	}

	/** Also: the 13th photo, past the 2x6 grid behind More and its own More, opens in the viewer. */
	@Test
	public void month2LastMonthListsItsPhotosAndVideosAndOpensThe13thPhoto() throws Exception {
		Lastmonth lm = app.lm;
		press(app, app.LastMonthbut);
		waitUntil("last month's photos", 10000, () -> app.quit && lm.imageList != null);
		TreeSet<String> photos = set();
		for (int k = 0; k < 14; k++) {
			photos.add("last" + k + ".jpg");
		}
		assertEquals(photos, names(lm.imageList));
		press(app, lm.video5);
		waitUntil("last month's videos", 10000, () -> app.quit && lm.videoList != null);
		assertEquals(set("last0.3gp", "last1.mp4"), names(lm.videoList));

		Button row = lm.moreLastMonth;
		press(app, lm.image5);
		// Pressing image5 replaces the row's More, so the wait is for a new button, not row.
		waitUntil("the row's More", 10000, () -> app.quit && lm.moreLastMonth != row && drawn(lm.moreLastMonth));
		press(lm.moreLastMonth);
		waitUntil("the grid's More", 10000, () -> lm.quit && drawn(lm.more));
		press(lm.more);
		// Index 12 of moreButtons is the thirteenth photo.
		waitUntil("the photos past twelve", 10000, () -> lm.quit && drawn(((Button[]) get(lm, "moreButtons"))[12]));
		press(((Button[]) get(lm, "moreButtons"))[12]);
		String thirteenth = ((GeneralClass) lm.imageList.elementAt(12)).filename;
		// The viewer's title is the photo's file name.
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
		// This is the last day of the month before, so both new videos belong to Last Month.
		LocalDate lastDay = LocalDate.now().withDayOfMonth(1).minusDays(1);
		Media.put(Media.VIDEOS[0], "last2.3gp", ago(lastDay));
		Media.put(Media.VIDEOS[1], "last3.mp4", ago(lastDay));
		Lastmonth lm = app.lm;
		// menunexter runs only after the lists have loaded.
		waitUntil("the lists loaded", 10000, () -> app.quit);
		// This builds the month screen again, the way Recent does.
		app.menunexter();
		Button row = lm.moreLastMonth;
		press(app, app.LastMonthbut);
		waitUntil("the photo row's More", 10000, () -> app.quit && lm.moreLastMonth != row && drawn(lm.moreLastMonth));
		Button photos = lm.moreLastMonth;
		press(app, lm.video5);
		waitUntil("the video row's More", 10000, () -> app.quit && lm.moreLastMonth != photos && drawn(lm.moreLastMonth));
		press(lm.moreLastMonth);
		waitUntil("the video grid", 10000, () -> onScreen(lm.ContLastMonthvideo) && drawn(lm.videoButtons[0]));
		playPauseResumeAndBack(lm, "videoPlayer", lm.videoButtons[0]);
		// A screen built again must not have added a second listener to these buttons.
		listenedOnce(lm.imagelm, lm.videolm, lm.Ex);
		// The month screen is built again, so the next test starts there.
		app.menunexter();
	}

	/** With thirteen more photos this month (fifteen: past the grid's twelve), the month screen again, as Recent on a period screen builds it, and This Month pressed there: its row of photos shown. */
	static Thismonth thisMonth() throws Exception {
		// All thirteen are dated today, which puts this month's photos past twelve.
		for (int k = 0; k < 13; k++) {
			Media.put(Media.IMAGES[k % 2], "more" + k + ".jpg", 0);
		}
		app.menunexter();
		Thismonth tm = app.tm;
		press(app, app.ThisMonthbut);
		waitUntil("this month's row of photos", 10000, () -> app.quit && onScreen(tm.containerThisMonthimage));
		return tm;
	}

	/** This Month's photos past twelve, behind the row's More and the grid's More: each file and folder opened on the way is closed again. */
	@Test
	public void month4ThisMonthPhotosPastTwelveLeaveNoFileConnectionOpen() throws Exception {
		// Open connections are compared with the count taken before, not with zero.
		int open = openFiles();
		Thismonth tm = thisMonth();
		Button more = tm.more;
		press(tm.moreThisMonth);
		waitUntil("the grid's More", 10000, () -> tm.quit && tm.more != more && drawn(tm.more));
		press(tm.more);
		// Index 14 is the fifteenth photo, the last one.
		waitUntil("the photos past twelve", 10000, () -> tm.quit && drawn(((Button[]) get(tm, "moreButtons"))[14]));
		assertEquals(open, openFiles());
	}

	/** Back from a photo of the grid builds This Month's screen again with one listener on each of its buttons; a listed photo gone from the card then opens as the placeholder, not as the photo seen before. */
	@Test
	public void month5ThisMonthBackListensOnceAndAGonePhotoOpensAsThePlaceholder() throws Exception {
		Thismonth tm = thisMonth();
		Button row = tm.imageButtons[0];
		press(tm.moreThisMonth);
		waitUntil("the grid", 10000, () -> tm.quit && tm.imageButtons[0] != row && drawn(tm.imageButtons[0]));
		Button first = tm.imageButtons[0];
		press(first);
		waitUntil("the viewer", 10000, () -> shown() != AppUi.menu && drawn(get(tm, "backButton")));
		press(get(tm, "backButton"));
		waitUntil("the grid again", 10000, () -> tm.quit && tm.imageButtons[0] != first && drawn(tm.imageButtons[0]));
		listenedOnce(tm.imagetm, tm.videotm, tm.Ex);

		int j = 0;
		// This finds the first photo added by thisMonth, whose name starts with "more".
		while (!((GeneralClass) tm.imageList.elementAt(j)).filename.startsWith("more")) {
			j++;
		}
		String path = ((GeneralClass) tm.imageList.elementAt(j)).path;
		File photo = new File(home(), ".microemulator/filesystem/" + path.substring("file:///".length()));
		// The file is deleted after it has been listed, so the list still names it.
		photo.delete();
		Object seen = tm.select;
		press(tm.imageButtons[j]);
		waitUntil("the viewer", 10000, () -> shown() != AppUi.menu && get(shown(), "title") != null);
		assertEquals(photo.getName(), get(shown(), "title"));
		// The viewer must not reuse the image that select held before.
		assertNotSame(seen, tm.select);
	}

	/** This Month's videos: listing them leaves no folder open, the row's More shows the screen of videos, a video pauses and resumes, and the next one played closes it. */
	@Test
	public void month6ThisMonthVideosMoreListsThemAndAPlayedOnePausesResumesAndIsClosedForTheNext() throws Exception {
		// Together with this0 and this1, these make the four this-month videos the list is
		// expected to show.
		Media.put(Media.VIDEOS[0], "more0.3gp", 0);
		Media.put(Media.VIDEOS[1], "more1.mp4", 0);
		Thismonth tm = thisMonth();
		// This is counted after thisMonth, so only the listing of videos is measured.
		int open = openFiles();
		press(app, tm.video4);
		waitUntil("the row of videos", 10000, () -> app.quit && onScreen(tm.ContainerThisMonthvideo));
		assertEquals(open, openFiles());
		press(tm.moreThisMonth);
		waitUntil("the screen of videos", 10000, () -> tm.quit && onScreen(tm.ContThisMonthvideo));

		press(tm.videoButtons[0]);
		waitUntil("the list of this month's four videos", 5000, () -> current() instanceof List && ((List) current()).size() == 4);
		List list = (List) current();
		choose(List.SELECT_COMMAND);
		waitUntil("the video playing", 5000, () -> current() instanceof VideoCanvas);
		Player played = get(tm, "player");
		choose("Pause");
		choose("Resume");
		choose("BackList");
		waitUntil("the list again", 5000, () -> current() == list);
		list.setSelectedIndex(1, true);
		choose(List.SELECT_COMMAND);
		waitUntil("the next video playing", 5000, () -> current() instanceof VideoCanvas);
		// Playing the next video must close the first player.
		assertEquals(Player.CLOSED, played.getState());
	}

	/** This Month's and Last Month's music: the events of Pause, Resume and BackList neither append the gauge again nor show a new form. */
	@Test
	public void month7MusicKeepsItsFormThroughPauseResumeAndBack() throws Exception {
		Displayable screen = current();
		app.tm.playmusic("file:///E:/Videos/this0.3gp");
		Displayable thisMonths = DayScreenTest.music(screen);
		app.lm.playmusic("file:///E:/Videos/this0.3gp");
		DayScreenTest.music(thisMonths);
		AppUi.menu.show();
	}
}
