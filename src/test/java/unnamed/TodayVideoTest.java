/*
 * Drives the program to today's day screen, opens its video list and plays the second of four
 * entries. The test then checks the playing canvas's command labels, that Pause then Resume keep
 * the same canvas, and that BackList returns to the very same list with the player closed. Finally
 * playmedia on an absent path must throw MediaException.
 */
package unnamed;

import static harness.Emulator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static unnamed.DayScreenTest.*;
import static unnamed.Screens.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

import org.junit.Test;

public class TodayVideoTest {

	/** A listed video plays on VideoCanvas with Pause, Resume and BackList; Resume keeps that canvas; BackList closes the player and returns to the list. */
	@Test
	public void chosenVideoPlaysAndBackListReturns() throws Exception {
		startToTheDayScreen();
		today();
		press(app, app.t.video0);
		// The video button is pressed only once the container is on screen and both flags are set.
		waitUntil("today's videos", 10000, () -> onScreen(app.t.ContainerTodayvideo) && app.quit && app.event);
		press(app.t.videoButtons[0]);
		waitUntil("the list of videos", 5000, () -> current() instanceof List);
		List list = (List) current();
		assertEquals(4, list.size());
		list.setSelectedIndex(1, true);
		choose(List.SELECT_COMMAND);
		waitUntil("the video playing", 5000, () -> current() instanceof VideoCanvas);
		StringBuilder labels = new StringBuilder();
		for (Object c : commands(current())) {
			labels.append(((Command) c).getLabel()).append(' ');
		}
		// Labels are joined with a trailing space each, in the order commands() returns them.
		assertEquals("Resume Pause BackList ", labels.toString());
		Displayable canvas = current();
		choose("Pause");
		choose("Resume");
		assertSame(canvas, current());
		choose("BackList");
		waitUntil("the list again", 5000, () -> current() == list);
		// CLOSED, not just stopped, shows BackList released the player read from the mediaPlayer
		// field.
		assertEquals(Player.CLOSED, ((Player) get(app.t, "mediaPlayer")).getState());
		try {
			app.t.playmedia("file:///E:/Videos/gone.3gp");
			fail("a missing file plays");
		} catch (MediaException expected) {
		}
	}
}
