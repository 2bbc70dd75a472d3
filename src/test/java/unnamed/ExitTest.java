package unnamed;

import static harness.Emulator.*;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.elmerio.promotion.KeyEvent;

public class ExitTest {

	/** Exit on the start menu asks; Yes shows the TwistCanvas banner, whose Exit ends the MIDlet. */
	@Test
	public void yesShowsTheBannerWhoseExitEndsTheMIDlet() throws Exception {
		start("unnamed.TimeLine");
		waitUntil("the start menu", 10000, () -> current() instanceof StartPage && ((StartPage) current()).State == StartPage.Menu);
		tap(200, 300); // Exit
		waitUntil("the exit question", 5000, () -> current() instanceof Alert);
		choose("Yes");
		waitUntil("the banner", 5000, () -> current() instanceof TwistCanvas);
		key(KeyEvent.getLeftSoftkeyCode((TwistCanvas) current())); // the banner's Exit
		waitUntil("the MIDlet ended", 5000, () -> MIDletBridge.getCurrentMIDlet() != midlet);
	}

	/** Chooses the current screen's command with this label, as its soft key would. */
	private static void choose(String label) throws Exception {
		Displayable d = current();
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		for (Object c : (Vector<?>) commands.invoke(d)) {
			if (((Command) c).getLabel().equals(label)) {
				MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().commandAction((Command) c, d);
				return;
			}
		}
		throw new AssertionError("no command " + label);
	}
}
