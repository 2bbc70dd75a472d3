package unnamed;

import static harness.Emulator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

/** Start, the start menu's keys and About share one started TimeLine; each leaves a StartPage at its menu. */
public class StartMenuTest {

	private static StartPage first;
	private static int firstState;

	@BeforeClass
	public static void startTimeLine() throws Exception {
		start("unnamed.TimeLine");
		// Only 1 second is allowed for the first StartPage to become current.
		waitUntil("a StartPage", 1000, () -> current() instanceof StartPage);
		first = (StartPage) current();
		// State is read before the menu shows, and the first test checks that value.
		firstState = first.State;
		waitUntil("the start menu", 10000, () -> first.State == StartPage.Menu);
	}

	/** startApp passes the ad gate and leaves StartPage current; run() goes from the logo to the menu. */
	@Test
	public void startShowsTheLogoThenTheMenu() throws Exception {
		assertEquals(5, firstState);
		waitUntil("run() at the menu", 1000, () -> first.State == StartPage.Menu);
	}

	/** The platform pauses TimeLine and resumes it: the screen shown stays. */
	@Test
	public void resumeKeepsTheScreen() throws Exception {
		StartPage page = (StartPage) current();
		MIDletAccess access = MIDletBridge.getMIDletAccess(midlet);
		access.pauseApp();
		access.startApp();
		assertSame(page, current());
	}

	@Test
	public void downAndUpMoveAndWrapTheHighlight() throws Exception {
		StartPage page = (StartPage) current();
		// The highlight starts on item 1.
		assertEquals(1, (int) get(page, "selectedIndex"));
		// Each step holds a key, the item it selects and that item's highlightY (25 + 15 × (item −
		// 1)); DOWN from 4 wraps to 1 and UP from 1 wraps to 4.
		int[][] steps = {{Canvas.DOWN, 2, 40}, {Canvas.DOWN, 3, 55}, {Canvas.DOWN, 4, 70}, {Canvas.DOWN, 1, 25},
				{Canvas.UP, 4, 70}, {Canvas.UP, 3, 55}, {Canvas.DOWN, 4, 70}, {Canvas.DOWN, 1, 25}};
		for (int[] s : steps) {
			key(page.getKeyCode(s[0]));
			waitUntil("the highlight on item " + s[1], 2000,
					() -> (int) get(page, "selectedIndex") == s[1] && (int) get(page, "highlightY") == s[2]);
		}
	}

	/** About from the menu, paged by key and by touch to its last page, whose Back gives a new StartPage. */
	@Test
	public void aboutPagesBackToAStartPage() throws Exception {
		StartPage menu = (StartPage) current();
		// (100, 185) is where the menu draws About.
		tap(100, 185); // About
		waitUntil("About", 5000, () -> current() instanceof About);
		About about = (About) current();
		key(about.getKeyCode(Canvas.RIGHT));
		waitUntil("page 2", 2000, () -> about.State == 2);
		// Pages 3 and 4 are reached by touch, after page 2 was reached by key.
		for (int page = 3; page <= 4; page++) {
			tap(200, 300); // >>
			final int p = page;
			waitUntil("page " + page, 2000, () -> about.State == p);
		}
		tap(200, 300); // the back image
		// Back makes a new StartPage rather than showing menu again.
		waitUntil("a new StartPage", 5000, () -> current() instanceof StartPage && current() != menu);
		assertEquals(StartPage.Menu, ((StartPage) current()).State);
	}
}
