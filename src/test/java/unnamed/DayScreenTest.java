package unnamed;

import static harness.Emulator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static unnamed.Screens.*;

import harness.Media;

import java.util.TreeSet;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.lwuit.Button;
import com.sun.lwuit.Component;

/** Today and Yesterday on the day screen: each button lists exactly its day's photos and videos from both roots. */
public class DayScreenTest {

	static AppUi app;

	@BeforeClass
	public static void startToTheDayScreen() throws Exception {
		// Each day has a photo and a video on both roots, dated by the matching entry of ago:
		// today is 0 days old on both roots, yesterday 1, and old 3 on root 0 and 2 on root 1.
		String[] days = {"today", "yesterday", "old"};
		// The old files lie outside both Today and Yesterday, so any list that includes them fails
		// the exact set comparisons.
		int[][] ago = {{0, 0}, {1, 1}, {3, 2}};
		for (int d = 0; d < 3; d++) {
			for (int r = 0; r < 2; r++) {
				Media.put(Media.IMAGES[r], days[d] + r + ".jpg", ago[d][r]);
				// Root 0 gets .3gp videos and root 1 gets .mp4, so the expected sets show which
				// root each file came from.
				Media.put(Media.VIDEOS[r], days[d] + r + (r == 0 ? ".3gp" : ".mp4"), ago[d][r]);
			}
		}
		for (int n = 2; n < 4; n++) {
			Media.put(Media.VIDEOS[0], "today" + n + ".3gp", 0); // four: three on the day screen, then More
		}
		for (int n = 2; n < 13; n++) {
			Media.put(Media.IMAGES[0], "yesterday" + n + ".jpg", 1); // thirteen: twelve after More, then More
		}
		// FIRE on the start menu chooses App.
		app = toTheDayScreen(() -> key(gameKey(Canvas.FIRE)));
	}

	/** Presses Today and waits for today's photos. */
	static void today() throws Exception {
		press(app, app.Todaybut);
		waitUntil("today's photos", 10000, () -> onScreen(app.t.containerTodayimage));
	}

	/** Presses Recent (at 70, 50) on a period's own screen and returns the AppUi, other than was, that the day or week screen it brings back calls. */
	static AppUi recent(AppUi was) throws Exception {
		for (Object c : onForm()) {
			// Recent is found by its position on the form, because no field holds it.
			if (c instanceof Button && (int) get(c, "x") == 70 && (int) get(c, "y") == 50) {
				press((Button) c);
			}
		}
		// Recent builds the screen again with a new AppUi, so the test waits for a listener other
		// than was.
		waitUntil("the screen before", 10000, () -> listening() != null && listening() != was);
		return listening();
	}

	@Test
	public void todayListsTodaysPhotosAndVideos() throws Exception {
		today();
		assertEquals(set("today0.jpg", "today1.jpg"), names(app.t.imageList));
		assertEquals("open files", 0, openFiles());
		press(app, app.t.video0);
		waitUntil("today's videos", 10000, () -> onScreen(app.t.ContainerTodayvideo));
		assertEquals(set("today0.3gp", "today1.mp4", "today2.3gp", "today3.3gp"), names(app.t.videoList));
		assertEquals("open files", 0, openFiles());
		// More is pressed only once the list thread is done (quit) and the app takes events again.
		waitUntil("More", 5000, () -> onScreen(app.t.moretoday) && app.quit && app.event);
		press(app.t.moretoday);
		waitUntil("all of today's videos", 10000, () -> onScreen(app.t.ContTodayvideo));
		// Later tests must press through the AppUi that listens now, not the one that built the
		// earlier screen.
		app = recent(app);
	}

	@Test
	public void yesterdayListsYesterdaysPhotosAndVideos() throws Exception {
		press(app, app.Yesterdaybut);
		waitUntil("yesterday's photos", 10000, () -> onScreen(app.y.containerYesterdayimage));
		TreeSet<String> photos = set();
		// yesterday0 and yesterday1 come from the two roots and 2 to 12 from the extra loop:
		// thirteen names in all.
		for (int n = 0; n < 13; n++) {
			photos.add("yesterday" + n + ".jpg");
		}
		assertEquals(photos, names(app.y.imageList));
		assertEquals("open files", 0, openFiles());
		press(app, app.y.video1);
		waitUntil("yesterday's videos", 10000, () -> onScreen(app.y.ContainerYesterdayvideo));
		assertEquals(set("yesterday0.3gp", "yesterday1.mp4"), names(app.y.videoList));
		assertEquals("open files", 0, openFiles());
	}

	/** More under Yesterday's photos shows twelve on Yesterday's screen, and its own More the thirteenth, each file closed once read. */
	@Test
	public void yesterdaysMorePhotosLeaveNoFileOpen() throws Exception {
		press(app, app.Yesterdaybut);
		waitUntil("More", 10000, () -> onScreen(app.y.moreYesterday) && app.quit && app.event);
		Yesterday y = app.y;
		press(y.moreYesterday);
		waitUntil("twelve photos and More", 10000, () -> onScreen(y.more) && y.event);
		press(y.more);
		// The thirteenth photo is shown once listContainer is on the shown form.
		waitUntil("the thirteenth", 10000, () -> ((Vector<?>) get(shown(), "components")).contains(y.listContainer));
		assertEquals("open files", 0, openFiles());
		Vector<?> more = get(shown(), "components");
		// The last component of that form is Back.
		press((Component) more.lastElement()); // Back
		waitUntil("Yesterday's screen", 10000, () -> shown() == AppUi.menu && onScreen(y.contYesterdayimage));
		app = recent(app);
	}

	/** Music plays on one form: the events of its Pause, Resume and BackList neither append the gauge again nor show a new form. */
	@Test
	public void musicKeepsItsFormThroughPauseResumeAndBack() throws Exception {
		today();
		press(app, app.Yesterdaybut);
		waitUntil("yesterday's photos", 10000, () -> onScreen(app.y.containerYesterdayimage) && app.quit && app.event);
		Displayable day = current();
		app.t.playmusic("file:///E:/Videos/today0.3gp");
		Displayable todays = music(day);
		app.y.playmusic("file:///E:/Videos/today0.3gp");
		music(todays);
		AppUi.menu.show();
	}

	/** Waits for a music form other than before, chooses its Pause, Resume and BackList, and returns it once they left it current. */
	static Displayable music(Displayable before) throws Exception {
		// Each playmusic shows a new form, so the wait is for one other than before.
		waitUntil("the music form", 5000, () -> current() != before && "Music play".equals(current().getTitle()));
		Displayable form = current();
		choose("Pause");
		choose("Resume");
		choose("BackList");
		// Pause, Resume and BackList must all leave the same form current.
		assertSame(form, current());
		return form;
	}
}
