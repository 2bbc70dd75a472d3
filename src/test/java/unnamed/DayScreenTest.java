package unnamed;

import static harness.Emulator.*;
import static org.junit.Assert.assertEquals;

import harness.Media;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.TreeSet;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.lwuit.Button;
import com.sun.lwuit.Component;
import com.sun.lwuit.Form;

/** Today and Yesterday on the day screen: each button lists exactly its day's photos and videos from both roots. */
public class DayScreenTest {

	static AppUi app;

	@BeforeClass
	public static void startToTheDayScreen() throws Exception {
		String[] days = {"today", "yesterday", "old"};
		int[][] ago = {{0, 0}, {1, 1}, {3, 2}};
		for (int d = 0; d < 3; d++) {
			for (int r = 0; r < 2; r++) {
				Media.put(Media.IMAGES[r], days[d] + r + ".jpg", ago[d][r]);
				Media.put(Media.VIDEOS[r], days[d] + r + (r == 0 ? ".3gp" : ".mp4"), ago[d][r]);
			}
		}
		start("unnamed.TimeLine");
		waitUntil("the start menu", 10000, () -> current() instanceof StartPage && ((StartPage) current()).State == StartPage.Menu);
		key(gameKey(Canvas.FIRE));
		waitUntil("the day screen", 10000, () -> shown() == AppUi.menu && (app = dayScreen()) != null);
	}

	/** The AppUi listening to the day screen's buttons. */
	static AppUi dayScreen() throws Exception {
		for (Object c : (Vector<?>) get(AppUi.menu, "components")) {
			if (c instanceof Button) {
				for (Object l : (Vector<?>) get(c, "listeners")) {
					if (l instanceof AppUi) {
						return (AppUi) l;
					}
				}
			}
		}
		return null;
	}

	/** The LWUIT form on the screen. */
	static Form shown() throws Exception {
		Field f = com.sun.lwuit.Display.class.getDeclaredField("current");
		f.setAccessible(true);
		return (Form) f.get(null);
	}

	/** c is on the day screen (the lists add their container once filled). */
	static boolean onScreen(Component c) throws Exception {
		return ((Vector<?>) get(AppUi.menu, "components")).contains(c);
	}

	/** Taps the middle of c once it is drawn. */
	static void press(Component c) throws Exception {
		waitUntil("drawn", 5000, () -> (int) get(c, "screenW") > 0);
		int x = get(c, "screenX"), y = get(c, "screenY"), w = get(c, "screenW"), h = get(c, "screenH");
		tap(x + w / 2, y + h / 2);
	}

	static TreeSet<String> names(Vector<?> list) {
		TreeSet<String> names = new TreeSet<>();
		for (Object g : list) {
			names.add(((GeneralClass) g).filename);
		}
		return names;
	}

	static TreeSet<String> set(String... names) {
		return new TreeSet<>(Arrays.asList(names));
	}

	@Test
	public void todayListsTodaysPhotosAndVideos() throws Exception {
		press(app.Todaybut);
		waitUntil("today's photos", 10000, () -> onScreen(app.t.containerTodayimage));
		assertEquals(set("today0.jpg", "today1.jpg"), names(app.t.imageList));
		press(app.t.video0);
		waitUntil("today's videos", 10000, () -> onScreen(app.t.ContainerTodayvideo));
		assertEquals(set("today0.3gp", "today1.mp4"), names(app.t.videoList));
	}

	@Test
	public void yesterdayListsYesterdaysPhotosAndVideos() throws Exception {
		press(app.Yesterdaybut);
		waitUntil("yesterday's photos", 10000, () -> onScreen(app.y.containerYesterdayimage));
		assertEquals(set("yesterday0.jpg", "yesterday1.jpg"), names(app.y.imageList));
		press(app.y.video1);
		waitUntil("yesterday's videos", 10000, () -> onScreen(app.y.ContainerYesterdayvideo));
		assertEquals(set("yesterday0.3gp", "yesterday1.mp4"), names(app.y.videoList));
	}
}
