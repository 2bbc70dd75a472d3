package unnamed;

import static harness.Emulator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.Screens.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.List;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Alert;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** App's day screen and the photos' thumbnails, in the order of the names: Older comes last, as it leaves the day screen. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AppTest {

	private static AppUi app;

	@BeforeClass
	public static void dayScreen() throws Exception {
		app = toTheDayScreen(() -> tap(100, 90)); // App
	}

	/** App shows the day screen with its day buttons; the gallery asks for a day first (Today's photos: DayScreenTest). */
	@Test
	public void dayScreenAsksForADayFirst() throws Exception {
		List<?> onForm = onForm();
		assertTrue(onForm.contains(app.Todaybut) && onForm.contains(app.Yesterdaybut) && onForm.contains(app.old));
		tap(30, 265); // the gallery before a day is chosen: the alert asks for one, its OK comes back
		waitUntil("the alert", 5000, () -> current() instanceof Alert && "First Select Option".equals(((Alert) current()).getTitle()));
		choose(app.yesz);
		// Back on an LWUIT form, recognised by its class's package.
		waitUntil("the day screen again", 5000, () -> current().getClass().getName().startsWith("com.sun.lwuit"));
	}

	/** A photo whose JPEG holds no thumbnail: the scan for one ends with the stream, giving null. */
	@Test(timeout = 10000)
	public void jpegWithoutAThumbnailGivesNull() throws Exception {
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
		assertNull(Resizeimage.getThumbFromFile(new ByteArrayInputStream(jpeg.toByteArray())));
	}

	/** Older, then Older again as soon as the week screen's build has begun: that tap waits for the whole week screen and hits its Older, so the month screen shows, each component once. */
	@Test
	public void olderTwiceLeadsToTheMonthScreen() throws Exception {
		press(app, app.old);
		long end = System.currentTimeMillis() + 5000;
		// The loop spins without sleeping, so the second tap follows at once. The loop ends after
		// 5 s even if Todaybut stays.
		while (onScreen(app.Todaybut) && System.currentTimeMillis() < end) {
			// at once when the build clears the form, without waitUntil's pauses
		}
		// Taps 4 pixels inside Older's top-left corner, read from its x and y fields.
		tap((int) get(app.old, "x") + 4, (int) get(app.old, "y") + 4);
		waitUntil("the month screen", 10000, () -> onScreen(app.recentone));
		Thread.sleep(1000); // any other change of the form ends
		List<?> onForm = onForm();
		// A set as large as the list means no component was added twice; the message lists the
		// form.
		assertEquals(onForm.toString(), new HashSet<Object>(onForm).size(), onForm.size());
	}
}
