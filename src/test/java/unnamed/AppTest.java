package unnamed;

import static harness.Emulator.*;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.Screens.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Alert;

import org.junit.Test;

public class AppTest {

	/** App shows the day screen with its day buttons; the gallery asks for a day first (Today's photos: DayScreenTest). */
	@Test
	public void dayScreenAsksForADayFirst() throws Exception {
		AppUi app = toTheDayScreen(() -> tap(100, 90)); // App
		List<?> onForm = onForm();
		assertTrue(onForm.contains(app.Todaybut) && onForm.contains(app.Yesterdaybut) && onForm.contains(app.old));
		tap(30, 265); // the gallery before a day is chosen: the alert asks for one, its OK comes back
		waitUntil("the alert", 5000, () -> current() instanceof Alert && "First Select Option".equals(((Alert) current()).getTitle()));
		choose(app.yesz);
		waitUntil("the day screen again", 5000, () -> current().getClass().getName().startsWith("com.sun.lwuit"));
	}

	/** A photo whose JPEG holds no thumbnail: the scan for one ends with the stream, giving null. */
	@Test(timeout = 10000)
	public void jpegWithoutAThumbnailGivesNull() throws Exception {
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
		assertNull(Resizeimage.getThumbFromFile(new ByteArrayInputStream(jpeg.toByteArray())));
	}
}
