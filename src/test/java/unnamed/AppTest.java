package unnamed;

import static harness.Emulator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Screens.*;

import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

import harness.Media;

public class AppTest {

	/** App shows the day screen, which asks for a day before the gallery; Today's thread lists today's photo from the roots and not an older one. */
	@Test
	public void dayScreenTodayLoadsTodaysPhotos() throws Exception {
		Media.put(Media.IMAGES[1], "today.jpg", 0);
		Media.put(Media.IMAGES[0], "before.jpg", 2);
		AppUi app = toTheDayScreen(() -> tap(100, 90)); // App
		List<?> onForm = onForm();
		assertTrue(onForm.contains(app.Todaybut) && onForm.contains(app.Yesterdaybut) && onForm.contains(app.old));
		tap(30, 265); // the gallery before a day is chosen: the alert asks for one, its OK comes back
		waitUntil("the alert", 5000, () -> current() instanceof Alert && "First Select Option".equals(((Alert) current()).getTitle()));
		choose(app.yesz);
		waitUntil("the day screen again", 5000, () -> current().getClass().getName().startsWith("com.sun.lwuit"));
		tap(100, 60); // Today
		waitUntil("today's photos", 10000, () -> app.isQuit() && get(app.t, "imageList") != null);
		Vector<?> photos = get(app.t, "imageList");
		assertEquals(1, photos.size());
		assertEquals("today.jpg", ((GeneralClass) photos.elementAt(0)).getFilename());
	}
}
