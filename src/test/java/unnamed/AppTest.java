package unnamed;

import static harness.Emulator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Alert;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.sun.lwuit.Button;

import harness.Media;

public class AppTest {

	/** App shows the day screen, which asks for a day before the gallery; Today's thread lists today's photo from the roots and not an older one. */
	@Test
	public void dayScreenTodayLoadsTodaysPhotos() throws Exception {
		Media.put(Media.IMAGES[1], "today.jpg", 0);
		Media.put(Media.IMAGES[0], "before.jpg", 2);
		start("unnamed.TimeLine");
		waitUntil("the start menu", 10000, () -> current() instanceof StartPage && ((StartPage) current()).State == StartPage.Menu);
		tap(100, 90); // App
		waitUntil("the day screen", 10000, () -> current().getClass().getName().startsWith("com.sun.lwuit") && app() != null);
		AppUi app = app();
		List<?> onForm = onForm();
		assertTrue(onForm.contains(app.Todaybut) && onForm.contains(app.Yesterdaybut) && onForm.contains(app.old));
		tap(30, 265); // the gallery before a day is chosen: the alert asks for one, its OK comes back
		waitUntil("the alert", 5000, () -> current() instanceof Alert && "First Select Option".equals(((Alert) current()).getTitle()));
		MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().commandAction(app.yesz, current());
		waitUntil("the day screen again", 5000, () -> current().getClass().getName().startsWith("com.sun.lwuit"));
		tap(100, 60); // Today
		waitUntil("today's photos", 10000, () -> app.isQuit() && get(app.t, "imageList") != null);
		Vector<?> photos = get(app.t, "imageList");
		assertEquals(1, photos.size());
		assertEquals("today.jpg", ((GeneralClass) photos.elementAt(0)).getFilename());
	}

	private static List<?> onForm() throws Exception {
		return Arrays.asList(((Vector<?>) get(AppUi.menu, "components")).toArray());
	}

	/** The AppUi that built the day screen: the listener of the buttons on it. */
	private static AppUi app() throws Exception {
		for (Object c : onForm()) {
			if (c instanceof Button) {
				for (Object l : ((Vector<?>) get(c, "listeners")).toArray()) {
					if (l instanceof AppUi) {
						return (AppUi) l;
					}
				}
			}
		}
		return null;
	}
}
