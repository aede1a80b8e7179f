/*
 * Shows a window whose list displays the program names in a list model, with a button that opens
 * an InsertProgram dialog handed this window; programExists and createProgram are the
 * package-level calls for checking and adding names.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;

/**
 * Main window: lists the programs created so far, kept in memory
 */
public class JLogo extends JFrame {
	/**
	 * The JList shares this model, so each added name appears at once; names live only in memory.
	 */
	private DefaultListModel<String> programs = new DefaultListModel<String>();

	public JLogo() {
		setTitle("Προγράμματα");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		getContentPane().add(new JList<String>(programs));

		JButton insert = new JButton("Νέο πρόγραμμα");
		insert.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				new InsertProgram(JLogo.this);
			}
		});
		getContentPane().add(insert, BorderLayout.SOUTH);
		setSize(300,300);
	}

	boolean programExists(String name) {
		// contains compares with equals, so the match is exact and case-sensitive, with no
		// trimming here.
		return programs.contains(name);
	}

	void createProgram(String name) {
		programs.addElement(name);
	}

	public static void main(String[] args) {
		new JLogo().setVisible(true);
	}
}
