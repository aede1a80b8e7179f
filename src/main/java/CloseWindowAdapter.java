/*
 * Forwards each window-closing event to the owning dialog's closeDialog, which hides and disposes
 * it.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CloseWindowAdapter extends WindowAdapter {
	private final InsertProgram owner;

	CloseWindowAdapter(InsertProgram owner) {
		this.owner = owner;
	}

	public void windowClosing(WindowEvent evt) {
		owner.closeDialog(evt);
	}
}
