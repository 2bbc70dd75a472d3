package harness;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import standin.StandInServer;

/**
 * Runs a MIDlet inside MicroEmulator (Headless, large device, in-memory RMS) in the test JVM,
 * with the server stand-in as its HTTP proxy. One MIDlet per JVM (surefire forks one per class).
 * Keys and taps go through MicroEmulator's DisplayAccess, so they reach the current Displayable on
 * the emulator's event thread, as a real key or touch would; wait for their effect with waitUntil.
 * A chosen command calls the screen's CommandListener on the calling thread.
 */
public final class Emulator {

	public static StandInServer server;
	public static MIDlet midlet;
	private static File home;

	/** A fresh temp folder set as user.home; FileConnection roots are its .microemulator/filesystem folders. */
	public static File home() throws IOException {
		// Created once per JVM; start calls this before Headless.main, so user.home is set before
		// MicroEmulator reads it.
		if (home == null) {
			home = Files.createTempDirectory("home").toFile();
			System.setProperty("user.home", home.getPath());
		}
		return home;
	}

	/** Starts the stand-in on a free port as HTTP proxy, then the MIDlet; returns once it started. */
	public static MIDlet start(String midletClass) throws Exception {
		// Port 0 lets the system choose a free port; getPort gives the one chosen.
		server = new StandInServer(0, new File("stubs/standin/data"), new File(home(), "uploads"));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(server.getPort()));
		// The FileSystem implementation puts FileConnection roots under home's
		// .microemulator/filesystem.
		Headless.main(new String[] {"--usesystemclassloader", "--device", "org/microemu/device/large/device.xml",
				"--impl", "org.microemu.cldc.file.FileSystem", midletClass});
		return midlet = MIDletBridge.getCurrentMIDlet();
	}

	public static Displayable current() {
		return display().getCurrent();
	}

	/** Presses and releases a key; for a game action pass gameKey(Canvas.FIRE) etc. */
	public static void key(int keyCode) {
		DisplayAccess display = display(); // a press may end the MIDlet before its release
		display.keyPressed(keyCode);
		display.keyReleased(keyCode);
	}

	public static int gameKey(int action) {
		return ((Canvas) current()).getKeyCode(action);
	}

	public static void tap(int x, int y) {
		DisplayAccess display = display();
		display.pointerPressed(x, y);
		display.pointerReleased(x, y);
	}

	/** The commands added to d, in their order. */
	public static Vector<?> commands(Displayable d) throws Exception {
		// getCommands is not public, so it is called through reflection.
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		return (Vector<?>) commands.invoke(d);
	}

	/** Chooses c on the current screen, as its soft key would. */
	public static void choose(Command c) {
		display().commandAction(c, current());
	}

	/** Chooses the current screen's command with this label. */
	public static void choose(String label) throws Exception {
		Displayable d = current();
		for (Object c : commands(d)) {
			if (((Command) c).getLabel().equals(label)) {
				display().commandAction((Command) c, d);
				return;
			}
		}
		throw new AssertionError("no command " + label);
	}

	public static void waitUntil(String what, long millis, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + millis;
		// Boolean.TRUE.equals treats a null result as false. An exception from the condition ends
		// the wait at once. The condition is polled every 20 ms.
		while (!Boolean.TRUE.equals(condition.call())) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			Thread.sleep(20);
		}
	}

	/** Reads a field, private ones too, of o's class or its superclasses. */
	@SuppressWarnings("unchecked")
	public static <T> T get(Object o, String name) throws Exception {
		// Walks up from o's class; the nearest declaration wins. A name found nowhere, Object
		// included, rethrows NoSuchFieldException.
		for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(o);
			} catch (NoSuchFieldException e) {
				if (c.getSuperclass() == null) {
					throw e;
				}
			}
		}
	}

	private static DisplayAccess display() {
		// Looked up on each call from the current midlet field.
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}
}
