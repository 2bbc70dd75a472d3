package unnamed;

import static harness.Emulator.*;

import javax.microedition.lcdui.Alert;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.elmerio.promotion.KeyEvent;

public class ExitTest {

	/** Exit on the start menu asks; Yes shows the TwistCanvas banner, whose Exit ends the MIDlet. */
	@Test
	public void yesShowsTheBannerWhoseExitEndsTheMIDlet() throws Exception {
		start("unnamed.TimeLine");
		waitUntil("the start menu", 10000, () -> current() instanceof StartPage && ((StartPage) current()).State == StartPage.Menu);
		// (200, 300) is where the start menu draws Exit.
		tap(200, 300); // Exit
		waitUntil("the exit question", 5000, () -> current() instanceof Alert);
		choose("Yes");
		waitUntil("the banner", 5000, () -> current() instanceof TwistCanvas);
		key(KeyEvent.getLeftSoftkeyCode((TwistCanvas) current())); // the banner's Exit
		// The test passes once the MIDlet started here is no longer the current one.
		waitUntil("the MIDlet ended", 5000, () -> MIDletBridge.getCurrentMIDlet() != midlet);
	}
}
