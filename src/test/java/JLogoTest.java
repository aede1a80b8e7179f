/*
 * Drives the JLogo window through Swing to check the new-program dialog: each test builds a fresh
 * window, takes its list model, opens the dialog by clicking the button, types a name and clicks a
 * dialog button. It then checks the list contents and whether the dialog was disposed, while a
 * polling timer records and closes any message box so the click can return.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Test;

public class JLogoTest {
	JLogo logo = new JLogo();
	ListModel<?> list = ((JList<?>) find(logo, JList.class, null)).getModel();

	@After
	public void closeAll() {
		// Disposing every window keeps one test's dialogs from being found by the next.
		for (Window w : Window.getWindows())
			w.dispose();
	}

	static Component find(Container c, Class<?> type, String text) {
		for (Component k : c.getComponents()) {
			// The cast to AbstractButton happens only when text is given, so text searches must
			// target buttons.
			if (type.isInstance(k) && (text == null || text.equals(((AbstractButton) k).getText())))
				return k;
			Component f = k instanceof Container ? find((Container) k, type, text) : null;
			if (f != null)
				return f;
		}
		return null;
	}

	InsertProgram open() throws Exception {
		EventQueue.invokeAndWait(((AbstractButton) find(logo, AbstractButton.class, "Νέο πρόγραμμα"))::doClick);
		// Each click creates a new dialog, so the showing one is searched among all windows.
		for (Window w : Window.getWindows())
			if (w instanceof InsertProgram && w.isShowing())
				return (InsertProgram) w;
		throw new AssertionError("no dialog");
	}

	/** Types the name, presses the button and returns the message shown, closing it */
	String enter(InsertProgram d, String name, String button) throws Exception {
		final String[] shown = new String[1];
		// The timer runs on the event thread every 100 ms, so it still fires while doClick waits
		// inside a modal message box; disposing that box lets the click return, and shown stays
		// null if none appeared.
		Timer t = new Timer(100, e -> {
			for (Window w : Window.getWindows()) {
				JOptionPane p = (JOptionPane) find(w, JOptionPane.class, null);
				if (p != null && w.isShowing()) {
					shown[0] = (String) p.getMessage();
					w.dispose();
				}
			}
		});
		t.start();
		((JTextField) find(d, JTextField.class, null)).setText(name);
		EventQueue.invokeAndWait(((AbstractButton) find(d, AbstractButton.class, button))::doClick);
		t.stop();
		return shown[0];
	}

	@Test
	public void insertCreatesTrimmedProgramAndCloses() throws Exception {
		InsertProgram d = open();
		assertEquals("Εισαγωγή προγράμματος", d.getTitle());
		// A null result means no message; the padded name is expected to be stored as "square".
		assertNull(enter(d, "  square ", "Εισαγωγή"));
		assertFalse(d.isDisplayable());
		assertNull(enter(open(), "tree", "Εισαγωγή"));
		assertEquals("square", list.getElementAt(0));
		assertEquals("tree", list.getElementAt(1));
	}

	@Test
	public void errorsKeepDialogOpenAndCreateNothing() throws Exception {
		InsertProgram d = open();
		assertEquals("Πρέπει να εισάγετε ένα όνομα", enter(d, "  ", "Εισαγωγή"));
		assertTrue(d.isShowing());
		assertEquals(0, list.getSize());
		enter(d, "square", "Εισαγωγή");
		d = open();
		// The padded " square" still counts as a duplicate, so names are trimmed before the check.
		assertEquals("Το πρόγραμμα αυτό υπάρχει ήδη", enter(d, " square", "Εισαγωγή"));
		assertTrue(d.isShowing());
		assertEquals(1, list.getSize());
	}

	@Test
	public void cancelAndTitleBarCloseDisposeAndCreateNothing() throws Exception {
		InsertProgram d = open();
		enter(d, "square", "Ακύρωση");
		assertFalse(d.isDisplayable());
		final InsertProgram c = open();
		// WINDOW_CLOSING stands for the title-bar close button.
		EventQueue.invokeAndWait(() -> c.dispatchEvent(new WindowEvent(c, WindowEvent.WINDOW_CLOSING)));
		assertFalse(c.isDisplayable());
		assertEquals(0, list.getSize());
	}
}
