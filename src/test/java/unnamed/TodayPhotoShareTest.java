package unnamed;

import static harness.Emulator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.DayScreenTest.*;
import static unnamed.Screens.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Vector;

import javax.imageio.ImageIO;

import org.junit.Test;

import com.sun.lwuit.Component;

public class TodayPhotoShareTest {

	/** A thumbnail opens the photo; Facebook uploads its top 70% to the server; Back returns to the day screen. */
	@Test
	public void thumbnailOpensThePhotoAndFacebookUploadsIt() throws Exception {
		// This runs DayScreenTest's setup, for its media and a started day screen.
		startToTheDayScreen();
		today();
		press(app.t.thumbButtons[0]);
		waitUntil("the viewer", 5000, () -> shown() != AppUi.menu);
		Vector<?> viewer = get(shown(), "components"); // photo, dummy, Facebook, Back
		assertEquals("the viewer", 4, viewer.size());
		press((Component) viewer.elementAt(2));
		File uploads = new File(home(), "uploads");
		// list() returns null until the uploads folder exists.
		waitUntil("the upload", 10000, () -> uploads.list() != null && uploads.list().length == 1);
		String name = uploads.list()[0];
		// The stored name is made of digits and ends in .jpg.
		assertTrue(name, name.matches("\\d+\\.jpg"));
		BufferedImage stored = ImageIO.read(new File(uploads, name));
		assertEquals(80, stored.getWidth()); // the EXIF thumbnail, 80x60
		// 42 is 70% of the thumbnail's 60 rows.
		assertEquals(42, stored.getHeight());
		press((Component) viewer.elementAt(3));
		waitUntil("the day screen again", 5000, () -> shown() == AppUi.menu);
	}
}
