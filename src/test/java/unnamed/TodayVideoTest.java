package unnamed;

import static harness.Emulator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static unnamed.DayScreenTest.*;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.media.MediaException;

import org.junit.Test;

public class TodayVideoTest {

	/** Chooses cmd on d as the platform would. */
	static void choose(Displayable d, Command cmd) throws Exception {
		((CommandListener) get(d, "listener")).commandAction(cmd, d);
	}

	/** A listed video plays on VideoCanvas with Pause, Resume and BackList; BackList returns to the list. */
	@Test
	public void chosenVideoPlaysAndBackListReturns() throws Exception {
		startToTheDayScreen();
		press(app.Todaybut);
		waitUntil("today's photos", 10000, () -> onScreen(app.t.containerTodayimage));
		press(app.t.video0);
		waitUntil("today's videos", 10000, () -> onScreen(app.t.ContainerTodayvideo));
		press(app.t.videoButtons[0]);
		waitUntil("the list of videos", 5000, () -> current() instanceof List);
		List list = (List) current();
		assertEquals(2, list.size());
		list.setSelectedIndex(1, true);
		choose(list, List.SELECT_COMMAND);
		waitUntil("the video playing", 5000, () -> current() instanceof VideoCanvas);
		Displayable video = current();
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		StringBuilder labels = new StringBuilder();
		for (Object c : (Vector<?>) commands.invoke(video)) {
			labels.append(((Command) c).getLabel()).append(' ');
		}
		assertEquals("Resume Pause BackList ", labels.toString());
		choose(video, (Command) ((Vector<?>) commands.invoke(video)).elementAt(2));
		waitUntil("the list again", 5000, () -> current() == list);
		try {
			app.t.playmedia("file:///E:/Videos/gone.3gp");
			fail("a missing file plays");
		} catch (MediaException expected) {
		}
	}
}
