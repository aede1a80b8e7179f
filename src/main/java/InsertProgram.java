/*
 * A non-modal dialog reads a program name and asks the parent JLogo to create that program if the
 * name is non-blank and not already present. The constructor builds the components, resizes and
 * places the window, then shows it. Insert validates the trimmed text before calling
 * createProgram, while cancel and the window's close box both end in closeDialog.
 */
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Dialog for inserting a new program
 */
public class InsertProgram extends JDialog {
	/** Cross-reference to the parent window */
	JLogo parent;
	
	// components
	private JLabel jLabel1;
	private JButton insert;
	private JTextField name;
	private JButton cancel;

	/** Creates and shows the dialog */
	public InsertProgram(JLogo jlogo) {
		parent = jlogo;
		// Non-modal, so show() returns at once and the constructor never blocks its caller.
		setModal(false);
		initComponents();
		// Overrides the size pack() chose in initComponents, so this call must come after it.
		setSize(500,80);
		setTitle("Εισαγωγή προγράμματος");
		setLocation(400,300);
		show();
	}

	// Initialization code
	private void initComponents() {
		jLabel1 = new JLabel();
		name = new JTextField();
		insert = new JButton();
		cancel = new JButton();

		getContentPane().setLayout(new FlowLayout());

		addWindowListener(new CloseWindowAdapter(this));

		jLabel1.setText("Πρόγραμμα:");
		getContentPane().add(jLabel1);

		name.setColumns(16);
		getContentPane().add(name);

		insert.setText("Εισαγωγή");
		insert.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				insertActionPerformed(evt);
			}
		});
		getContentPane().add(insert);

		cancel.setText("Ακύρωση");
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				cancelActionPerformed(evt);
			}
		});
		getContentPane().add(cancel);

		pack();
	}

	// button code
	private void cancelActionPerformed(ActionEvent evt) {
		closeDialog(null);
	}

	private void insertActionPerformed(ActionEvent evt) {
		// Whitespace-only names fail here, and the same trimmed text is what gets checked and
		// created below.
		if (name.getText().trim().length() == 0) {
			JOptionPane.showMessageDialog(this, "Πρέπει να εισάγετε ένα όνομα", "Σφάλμα", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (parent.programExists(name.getText().trim())) {
			JOptionPane.showMessageDialog(this, "Το πρόγραμμα αυτό υπάρχει ήδη", "Σφάλμα", JOptionPane.ERROR_MESSAGE);
			return;
		}
		parent.createProgram(name.getText().trim());

		closeDialog(null);
	}

	/**
	 * Package-visible so CloseWindowAdapter can call it; the event is never read, which lets the
	 * buttons pass null.
	 */
	final void closeDialog(WindowEvent evt) {
		setVisible(false);
		dispose();
	}

}
