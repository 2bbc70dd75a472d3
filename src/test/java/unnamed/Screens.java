package unnamed;

import static harness.Emulator.*;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

import com.sun.lwuit.Button;
import com.sun.lwuit.Component;
import com.sun.lwuit.Form;

/** What the screen tests share: the started TimeLine's day screen, its AppUi, the shown form, taps on its components, listed names. */
final class Screens {

	/** Starts TimeLine, waits for the start menu, chooses App there with chooseApp and returns the AppUi once its day screen shows. */
	static AppUi toTheDayScreen(Runnable chooseApp) throws Exception {
		start("unnamed.TimeLine");
		waitUntil("the start menu", 20000, () -> current() instanceof StartPage && ((StartPage) current()).State == StartPage.Menu);
		chooseApp.run();
		// The LWUIT form must be current, and the listening AppUi must have built old, before the
		// day screen counts as ready.
		waitUntil("the day screen", 20000, () -> shown() == AppUi.menu && current().getClass().getName().startsWith("com.sun.lwuit")
				&& listening() != null && listening().old != null);
		return listening();
	}

	/** A copy of the components on the day screen's form, AppUi.menu, which the app's threads change. */
	static List<?> onForm() throws Exception {
		// The form's Vector is copied into an array, because the app's threads change it while the
		// tests read it.
		return Arrays.asList(((Vector<?>) get(AppUi.menu, "components")).toArray());
	}

	/** c is on the day screen (the lists add their container once filled). */
	static boolean onScreen(Component c) throws Exception {
		return onForm().contains(c);
	}

	/** The AppUi that built the day screen: the listener of the buttons on it. */
	static AppUi listening() throws Exception {
		for (Object c : onForm()) {
			// Only Buttons are searched for an AppUi listener.
			for (Object l : c instanceof Button ? ((Vector<?>) get(c, "listeners")).toArray() : new Object[0]) {
				if (l instanceof AppUi) {
					return (AppUi) l;
				}
			}
		}
		// This is null until some button on the form is listened to by an AppUi.
		return null;
	}

	/** The LWUIT form on the screen. */
	static Form shown() throws Exception {
		// Display keeps the current form in a private static field, read here by reflection.
		Field f = com.sun.lwuit.Display.class.getDeclaredField("current");
		f.setAccessible(true);
		return (Form) f.get(null);
	}

	/** c was laid out on the screen. */
	static boolean drawn(Component c) throws Exception {
		// screenW stays 0 until layout, and a null component counts as not drawn.
		return c != null && (int) get(c, "screenW") > 0;
	}

	/** Taps the middle of c once it is drawn. */
	static void press(Component c) throws Exception {
		waitUntil("drawn", 5000, () -> drawn(c));
		int x = get(c, "screenX"), y = get(c, "screenY"), w = get(c, "screenW"), h = get(c, "screenH");
		tap(x + w / 2, y + h / 2);
	}

	/** Taps b's top left corner where the day screen's CoordinateLayout(240, 320) puts it (its drawn bounds can be stale: the period buttons move), once ui takes events again and b is on the form and listened to by ui. */
	static void press(AppUi ui, Button b) throws Exception {
		waitUntil("button ready", 20000, () -> ui.event && current().getClass().getName().startsWith("com.sun.lwuit")
				&& onScreen(b) && ((Vector<?>) get(b, "listeners")).contains(ui));
		// The 240 × 320 layout is scaled to the display; for example, x 70 on a 480-wide display
		// becomes 140 + 4 = 144, and the 4 moves the tap inside the button.
		tap((int) get(b, "x") * current().getWidth() / 240 + 4, (int) get(b, "y") * current().getHeight() / 320 + 4);
	}

	/** The file names of the GeneralClass items in list. */
	static TreeSet<String> names(Vector<?> list) {
		TreeSet<String> names = new TreeSet<>();
		for (Object g : list) {
			names.add(((GeneralClass) g).getFilename());
		}
		return names;
	}

	/** The names as a sorted set. */
	static TreeSet<String> set(String... names) {
		return new TreeSet<>(Arrays.asList(names));
	}

	/**
	 * Opens the list of videos with the grid's first video button, plays the first, pauses and resumes it (the same
	 * video screen stays), leaves it with BackList, which closes the period's player (its field named player), and
	 * leaves the list with its BackList, which builds the period's screen again.
	 */
	static void playPauseResumeAndBack(Object period, String player, Button first) throws Exception {
		press(first);
		waitUntil("the list of videos", 10000, () -> current() instanceof javax.microedition.lcdui.List);
		javax.microedition.lcdui.Displayable list = current();
		choose(javax.microedition.lcdui.List.SELECT_COMMAND);
		waitUntil("the video playing", 10000, () -> current() instanceof VideoCanvas);
		javax.microedition.lcdui.Displayable video = current();
		choose("Pause");
		choose("Resume");
		org.junit.Assert.assertSame(video, current());
		choose("BackList");
		waitUntil("the list again", 10000, () -> current() == list);
		org.junit.Assert.assertEquals(javax.microedition.media.Player.CLOSED,
				((javax.microedition.media.Player) get(period, player)).getState());
		choose("BackList");
	}

	/** Each of buttons has one listener. */
	static void listenedOnce(Button... buttons) throws Exception {
		for (Button b : buttons) {
			org.junit.Assert.assertEquals(1, ((Vector<?>) get(b, "listeners")).size());
		}
	}

	/** The number of the emulator's file connections open now (MicroEmulator lists them to close them when the MIDlet ends). */
	static int openFiles() throws Exception {
		FileConnection fc = (FileConnection) Connector.open("file:///E:/");
		try {
			// The connection opened just above is subtracted from the count.
			return ((List<?>) get(get(fc, "notifyClosed"), "openConnection")).size() - 1;
		} finally {
			// This connection is closed even if reading the list fails, so counting never leaves
			// one open.
			fc.close();
		}
	}
}
