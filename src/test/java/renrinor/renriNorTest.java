/*
 * Drives the MIDlet inside MicroEmulator's headless host, reading its screens and firing its
 * commands through the emulator's bridge rather than a real device. Each test gets a freshly
 * launched MIDlet and its Display from the setup method. The helpers build on each other: fire
 * invokes a command by label, select adds settle so the next screen is showing, and enter opens a
 * text box, types a name and confirms it. The tests cover the first screen, help, station entry,
 * route finding in both directions and quitting.
 */
package renrinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

// runs the MIDlet in MicroEmulator's headless host and uses it through its menu
public class renriNorTest {
	/**
	 * Labels in the order getCommandsUI lists them, each ending in ';', matching what commands()
	 * builds.
	 */
	private static final String MENU = "Quit;Find Route;Enter Start;Enter End;Help;";

	private MIDlet midlet;
	private Display display;

	@Before
	public void start() throws Exception {
		// The bridge's current MIDlet is the one just launched, and its Display is what every
		// helper reads.
		Headless.main(new String[] { "renrinor.renriNor" });
		midlet = MIDletBridge.getCurrentMIDlet();
		display = Display.getDisplay(midlet);
		settle();
	}

	// waits until the host has shown what the MIDlet asked for
	private void settle() throws InterruptedException {
		final Object done = new Object();
		// The lock is taken before callSerially, so the runnable cannot notify before this thread
		// is waiting.
		synchronized (done) {
			display.callSerially(new Runnable() {
				public void run() {
					synchronized (done) {
						done.notify();
					}
				}
			});
			// wait releases the lock so the runnable can enter and notify; after 5000 ms the test
			// goes on even without a notify.
			done.wait(5000);
		}
	}

	private Displayable current() {
		return display.getCurrent();
	}

	private DisplayAccess displayAccess() {
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}

	// the labels of the commands the current screen offers
	private String commands() {
		Vector ui = displayAccess().getCurrentUI().getCommandsUI();
		String labels = "";
		for (int i = 0; i < ui.size(); i++)
			labels += ((CommandUI) ui.elementAt(i)).getCommand().getLabel() + ";";
		return labels;
	}

	// a command runs at once; the screen it shows comes later
	private void fire(String label) {
		Vector ui = displayAccess().getCurrentUI().getCommandsUI();
		// Every command with a matching label is fired; an unknown label fires nothing.
		for (int i = 0; i < ui.size(); i++)
			if (((CommandUI) ui.elementAt(i)).getCommand().getLabel().equals(label))
				displayAccess().commandAction(((CommandUI) ui.elementAt(i)).getCommand(), current());
	}

	private void select(String label) throws Exception {
		fire(label);
		settle();
	}

	private String text() {
		// Throws ClassCastException unless the current screen is a Form; items that are not
		// StringItems add nothing.
		Form f = (Form) current();
		String all = "";
		for (int i = 0; i < f.size(); i++)
			if (f.get(i) instanceof StringItem)
				all += ((StringItem) f.get(i)).getText();
		return all;
	}

	private void enter(String command, String name) throws Exception {
		select(command);
		((TextBox) current()).setString(name);
		select("OK");
	}

	// the name of the station the MIDlet holds as start or end
	private Object selected(String field) throws Exception {
		// getDeclaredField only finds fields declared on the MIDlet's own class, and name() is
		// then called through that field's declared type.
		java.lang.reflect.Field f = midlet.getClass().getDeclaredField(field);
		f.setAccessible(true);
		return f.getType().getMethod("name").invoke(f.get(midlet));
	}

	@Test
	public void startShowsFirstScreen() {
		assertEquals("\nJourney Plan v1.1\n (c) JD + MK", text());
		assertEquals(MENU, commands());
	}

	@Test
	public void helpAndBack() throws Exception {
		select("Help");
		assertEquals("LUJP v1.1", current().getTitle());
		assertTrue(text().startsWith("First enter a Start station."));
		select("OK");
		assertEquals(MENU, commands());
	}

	@Test
	public void enterStartAndEnd() throws Exception {
		// Odd case and surrounding spaces still select "Stepney Green", as the check on start
		// shows.
		enter("Enter Start", "  sTEPNEY gREEN ");
		assertEquals(MENU, commands());
		enter("Enter End", "Earl's Court");
		assertEquals("Stepney Green", selected("start"));
		assertEquals("Earl's Court", selected("end"));
	}

	@Test
	public void findRouteTwice() throws Exception {
		// with no start and end, or one misspelled, Find Route shows the help
		select("Find Route");
		assertEquals("LUJP v1.1", current().getTitle());
		select("OK");
		// A misspelled start leaves the route unfindable, so help appears again.
		enter("Enter Start", "Stepny Green");
		enter("Enter End", "West Ham");
		select("Find Route");
		assertEquals("LUJP v1.1", current().getTitle());
		select("OK");
		enter("Enter Start", "Stepney Green");
		enter("Enter End", "West Ham");
		select("Find Route");
		assertEquals("Journey Plan", current().getTitle());
		assertEquals("Depart:\nStepney Green >\n    (2 min)\nMile End >\n    (3 min)\nBow Road >"
				+ "\n    (5 min)\nBromley-By-Bow >\n    (7 min)\nWest Ham >\nArrive.", text());
		select("OK");
		enter("Enter Start", "West Ham");
		enter("Enter End", "Stepney Green");
		select("Find Route");
		// The reverse trip lists different minute figures, so each direction is checked on its
		// own.
		assertEquals("Depart:\nWest Ham >\n    (2 min)\nBromley-By-Bow >\n    (4 min)\nBow Road >"
				+ "\n    (5 min)\nMile End >\n    (7 min)\nStepney Green >\nArrive.", text());
	}

	@Test
	public void quitEndsTheMIDlet() {
		// Only fire is used, with no settle after it; a null context shows the bridge no longer
		// holds the MIDlet.
		fire("Quit");
		assertNull(MIDletBridge.getMIDletContext(midlet));
	}
}
