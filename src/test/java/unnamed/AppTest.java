package unnamed;

import static harness.Emulator.*;
import static org.junit.Assert.assertTrue;
import static unnamed.Screens.*;

import java.util.List;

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
}
