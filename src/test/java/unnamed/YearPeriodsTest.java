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
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.sun.lwuit.Button;

import harness.Media;

/**
 * The year screen's This Year and Last Year: their buttons list exactly the photos and videos of their year, and
 * behind their Mores the photos past twelve and the videos play. Each period's list test runs first, on lists
 * not yet loaded.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class YearPeriodsTest {

	/**
	 * Every test shares this one AppUi. It is reached once in toYearScreen, and each test returns
	 * to it through toTheYearScreen.
	 */
	static AppUi ui;

	/** The names put for this year and last year: more than twelve photos and three videos each, so every More shows. */
	static final String[] THIS_YEAR = {"today", "jan1st", "jan1stA", "jan1stB", "jan1stC", "jan1stD", "jan1stE"};
	/**
	 * Seven names per year on two roots give 14 photos and 14 videos per period.
	 */
	static final String[] LAST_YEAR = {"lastdec31st", "lastjan1st", "lastjan1stA", "lastjan1stB", "lastjan1stC",
			"lastjan1stD", "lastjan1stE"};

	@BeforeClass
	public static void toYearScreen() throws Exception {
		// Months are zero-based: 0 is January and 11 is December. Several of these stamps sit on a
		// year boundary, so a period that is off by an hour or a day gains or loses a file.
		int year = Calendar.getInstance().get(Calendar.YEAR);
		put("today", System.currentTimeMillis());
		put("jan1st", new GregorianCalendar(year, 0, 1, 0, 0).getTimeInMillis());
		put("lastdec31st", new GregorianCalendar(year - 1, 11, 31, 23, 0).getTimeInMillis());
		put("lastjan1st", new GregorianCalendar(year - 1, 0, 1, 0, 0).getTimeInMillis());
		// This is an hour before last year begins, so it belongs to neither list. It is therefore
		// in neither THIS_YEAR nor LAST_YEAR.
		put("older", new GregorianCalendar(year - 2, 11, 31, 23, 0).getTimeInMillis());
		// This starts at 2 because the first two names of each year are put above. Each later name
		// is k minutes past midnight on 1 January, e.g. jan1stA at 00:02.
		for (int k = 2; k < THIS_YEAR.length; k++) {
			put(THIS_YEAR[k], new GregorianCalendar(year, 0, 1, 0, k).getTimeInMillis());
			put(LAST_YEAR[k], new GregorianCalendar(year - 1, 0, 1, 0, k).getTimeInMillis());
		}
		ui = toTheDayScreen(() -> tap(31 * current().getWidth() / 100 + 45, 25 * current().getHeight() / 100 + 13)); // App
		// Each next screen is built later, and its button field stays null until then, so each
		// press waits for that field.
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
		// Waits until video6 has ui among its listeners (read from Button's private field) before
		// imglist is read.
		waitUntil("this year's photos", 20000, () -> ((Vector<?>) get(ui.ty.video6, "listeners")).contains(ui));
		// Expects 14 names, both roots' .jpg for each of the seven names; "older" and last year's
		// files must be absent.
		assertEquals(files(".jpg", THIS_YEAR), names(ui.ty.imglist));
		press(ui, ui.ty.video6);
		waitUntil("this year's videos", 20000, () -> ui.ty.videolist != null);
		// Videos are .3gp on root 0 and .mp4 on root 1, as put wrote them.
		assertEquals(files(null, THIS_YEAR), names(ui.ty.videolist));
	}

	/**
	 * The name sorts ahead of the other lastYear tests, so this sees Last Year's lists on their
	 * first load; a rename can change that.
	 */
	@Test
	public void lastYearListsLastYearsPhotosAndVideos() throws Exception {
		press(ui, ui.LastYearbut);
		waitUntil("last year's photos", 20000, () -> ((Vector<?>) get(ui.ly.video7, "listeners")).contains(ui));
		assertEquals(files(".jpg", LAST_YEAR), names(ui.ly.imglist));
		press(ui, ui.ly.video7);
		waitUntil("last year's videos", 20000, () -> ui.ly.videolist != null);
		assertEquals(files(null, LAST_YEAR), names(ui.ly.videolist));
	}

	/** Last Year's photos past twelve, behind the photo row's More and the grid's More, leave no photo file open. */
	@Test
	public void lastYearPhotosPastTwelveLeaveNoFileOpen() throws Exception {
		LastYear ly = toTheYearScreen().ly;
		photosPastTwelveLeaveNoFileOpen(ly, ui.LastYearbut, () -> ly.moreLastYear, () -> ly.more);
	}

	/**
	 * The video row's More shows Last Year's videos; one plays, pauses and resumes, and BackList closes its player;
	 * Last Year's screen, built again by the list's BackList, keeps one listener on each of its buttons.
	 */
	@Test
	public void lastYearVideosBehindMorePlayAndClose() throws Exception {
		LastYear ly = toTheYearScreen().ly;
		// The More is replaced by a new Button when the list loads, so the wait compares against
		// this instance, not against null.
		Button row = ly.moreLastYear;
		press(ui, ui.LastYearbut);
		waitUntil("the photo row's More", 20000, () -> ly.moreLastYear != row && drawn(ly.moreLastYear));
		Button photos = ly.moreLastYear;
		press(ui, ly.video7);
		waitUntil("the video row's More", 20000, () -> ly.moreLastYear != photos && drawn(ly.moreLastYear));
		press(ly.moreLastYear);
		waitUntil("the video grid", 20000, () -> onScreen(ly.ContLastYearvideo) && drawn(ly.videoButtons[0]));
		playPauseResumeAndBack(ly, "videoPlayer", ly.videoButtons[0]);
		listenedOnce(ly.imagely, ly.videoly, ly.Ex, ly.home);
		// Leaves the year screen rebuilt for the next test.
		toTheYearScreen();
	}

	/** This Year's photos past twelve, behind the photo row's More and the grid's More, leave no photo file open. */
	@Test
	public void thisYearPhotosPastTwelveLeaveNoFileOpen() throws Exception {
		ThisYear ty = toTheYearScreen().ty;
		photosPastTwelveLeaveNoFileOpen(ty, ui.ThisYearbut, () -> ty.moreThisYear, () -> ty.more);
	}

	/**
	 * The video row's More shows This Year's videos; one plays, pauses and resumes, and BackList closes its player;
	 * This Year's screen, built again by the list's BackList, keeps one listener on each of its buttons.
	 */
	@Test
	public void thisYearVideosBehindMorePlayAndClose() throws Exception {
		ThisYear ty = toTheYearScreen().ty;
		Button row = ty.moreThisYear;
		press(ui, ui.ThisYearbut);
		waitUntil("the photo row's More", 20000, () -> ty.moreThisYear != row && drawn(ty.moreThisYear));
		Button photos = ty.moreThisYear;
		press(ui, ty.video6);
		waitUntil("the video row's More", 20000, () -> ty.moreThisYear != photos && drawn(ty.moreThisYear));
		press(ty.moreThisYear);
		waitUntil("the video grid", 20000, () -> onScreen(ty.ContThisYearvideo) && drawn(ty.videoButtons[0]));
		playPauseResumeAndBack(ty, "videoPlayer", ty.videoButtons[0]);
		listenedOnce(ty.imagety, ty.videoty, ty.Ex, ty.home);
		toTheYearScreen();
	}

	/** Presses periodButton, the photo row's More and the grid's More (their current buttons), then finds no file left open. */
	static void photosPastTwelveLeaveNoFileOpen(Object period, Button periodButton, Callable<Button> rowMore,
			Callable<Button> gridMore) throws Exception {
		// Taken before the press so the wait can see the replacement Button appear.
		Button row = rowMore.call();
		press(ui, periodButton);
		waitUntil("the photo row's More", 20000, () -> rowMore.call() != row && drawn(rowMore.call()));
		Button grid = gridMore.call();
		press(rowMore.call());
		waitUntil("the grid's More", 20000, () -> gridMore.call() != grid && drawn(gridMore.call()));
		press(gridMore.call());
		// Index 13 is the fourteenth and last photo: seven names on two roots.
		waitUntil("the photos past twelve", 20000, () -> drawn(((Button[]) get(period, "morebutton"))[13]));
		// Every photo file opened for the grid must be closed again once it is drawn.
		assertEquals(0, openFiles());
		toTheYearScreen();
	}

	/** The year screen built again once the last one was drawn and its lists loaded; returns its AppUi. */
	static AppUi toTheYearScreen() throws Exception {
		// Waits until the previous screen has finished loading and drawn before menulast rebuilds
		// it.
		waitUntil("the lists loaded", 20000, () -> ui.event && drawn(ui.LastYearbut));
		ui.menulast();
		return ui;
	}

	/** A photo and a video named name+root, dated time, on each root. */
	static void put(String name, long time) throws Exception {
		for (int r = 0; r < 2; r++) {
			// Root r gives name + r, e.g. "today0.jpg" and "today1.jpg", each of 0 bytes.
			Media.put(Media.IMAGES[r], name + r + ".jpg", 0).setLastModified(time);
			Media.put(Media.VIDEOS[r], name + r + (r == 0 ? ".3gp" : ".mp4"), 0).setLastModified(time);
		}
	}

	/** The photo (ext ".jpg") or video (ext null) names put on both roots for tags. */
	static Set<String> files(String ext, String... tags) {
		Set<String> names = new HashSet<>();
		for (String tag : tags) {
			// This must mirror put's naming, e.g. files(null, "today") gives today0.3gp and
			// today1.mp4.
			names.addAll(Arrays.asList(tag + "0" + (ext == null ? ".3gp" : ext), tag + "1" + (ext == null ? ".mp4" : ext)));
		}
		return names;
	}

	/** Last Year's music: the events of Pause, Resume and BackList neither append the gauge again nor show a new form. */
	@Test
	public void lastYearMusicKeepsItsFormThroughPauseResumeAndBack() throws Exception {
		// The screen shown before playing, which music compares against.
		Displayable screen = current();
		ui.ly.playmusic("file:///E:/Videos/lastjan1st0.3gp");
		DayScreenTest.music(screen);
		AppUi.menu.show();
	}
}
