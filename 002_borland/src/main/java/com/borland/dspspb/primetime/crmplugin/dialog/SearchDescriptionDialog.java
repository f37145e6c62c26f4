/*
 * Builds a fixed-size search dialog for a tree node. The top panel is positioned by hand and holds
 * a query field with Search and Cancel buttons; a hidden result list sits in a scroll pane in the
 * centre, and a status label is at the bottom. The constructor wires every event: Enter in the
 * field or the Search button calls startSearch, which runs a SearchThread. Caret changes decide
 * whether Search is enabled, a double-click on the list calls selectResult, and Cancel calls
 * closeDialog. The static dialogOpen flag is raised on construction and lowered on close.
 */
package com.borland.dspspb.primetime.crmplugin.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.tree.DefaultMutableTreeNode;

public class SearchDescriptionDialog extends AbstractDialog {
	JButton						searchButton;
	JButton						cancelButton;
	JTextField					searchField;
	JLabel						searchWhatLabel;
	JLabel						searchFromLabel;
	JList						resultList;
	JLabel						statusLabel;
	JScrollPane					scrollPane;
	JPanel						topPanel;
	JPanel						centerPanel;
	JPanel						bottomPanel;

	/**
	 * Static, so shared by all instances: each constructor sets it true and each closeDialog sets
	 * it false.
	 */
	static boolean				dialogOpen		= false;
	boolean						includeChildren;

	public SearchDescriptionDialog(DefaultMutableTreeNode node,
			Frame frame, boolean includeChildren) {
		super(frame, Res._SearchDescriptionDialog_title, 410, 130);

		dialogOpen = true;
		getContentPane().setLayout(new BorderLayout());
		this.includeChildren = includeChildren;
		// Walks up through getParent to the root, collecting node first and root last; the loop
		// below reverses that into root-first order, e.g. node C under B under root A gives nodes
		// [C, B, A] and finalNodes [A, B, C].
		Vector nodes = new Vector();
		nodes.addElement(node);
		DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) node
				.getParent();
		while (parentNode != null) {
			nodes.addElement(parentNode);
			parentNode = (DefaultMutableTreeNode) parentNode.getParent();
		}
		Vector finalNodes = new Vector();
		for (int i = nodes.size() - 1; i >= 0; i--)
			finalNodes.addElement((DefaultMutableTreeNode) nodes.elementAt(i));
		searchButton = new JButton(Res._SearchDescriptionDialog_search_label);
		cancelButton = new JButton(Res._SearchDescriptionDialog_cancel_label);
		searchField = new JTextField();
		searchWhatLabel = new JLabel(Res._SearchDescriptionDialog_search_what_label);
		searchFromLabel = new JLabel(Res._SearchDescriptionDialog_search_from_label);
		resultList = new JList();
		statusLabel = new JLabel();
		scrollPane = new JScrollPane();
		topPanel = new JPanel();
		centerPanel = new JPanel();
		bottomPanel = new JPanel();
		centerPanel.setBorder(new EmptyBorder(0, 8, 0, 8));
		bottomPanel.setBorder(new EmptyBorder(0, 8, 0, 8));
		// With a null layout, the top and bottom panels place their children only by the setBounds
		// coordinates below, so topPanel's fixed 410x110 size must enclose them.
		topPanel.setLayout(null);
		centerPanel.setLayout(new BorderLayout());
		bottomPanel.setLayout(null);
		// The list starts hidden and Search starts disabled; updateSearchButton later turns the
		// button on once the field holds text.
		resultList.setVisible(false);
		searchButton.setEnabled(false);
		searchField.setRequestFocusEnabled(true);
		searchField.setEditable(true);
		searchField.getText().trim();
		searchButton.setBounds(317, 25, 75, 23);
		cancelButton.setBounds(317, 53, 75, 23);
		searchField.setBounds(94, 24, 210, 21);
		searchWhatLabel.setBounds(26, 27, 63, 18);
		searchFromLabel.setBounds(26, 56, 63, 18);
		statusLabel.setBounds(8, 3, 200, 18);
		scrollPane.setBounds(26, 101, 366, 225);
		topPanel.setBounds(0, 0, 410, 110);
		topPanel.setPreferredSize(new Dimension(410, 110));
		topPanel.setMinimumSize(new Dimension(410, 110));
		bottomPanel.setPreferredSize(new Dimension(200, 20));
		scrollPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
		resultList.setRequestFocusEnabled(false);
		topPanel.add(searchField);
		topPanel.add(searchButton);
		topPanel.add(cancelButton);
		topPanel.add(searchWhatLabel);
		topPanel.add(searchFromLabel);
		scrollPane.getViewport().add(resultList);
		centerPanel.add(scrollPane, "Center");
		bottomPanel.add(statusLabel);
		getContentPane().add(topPanel, "North");
		getContentPane().add(centerPanel, "Center");
		getContentPane().add(bottomPanel, "South");
		setTitle(Res._SearchDescriptionDialog_search_description_title);
		setResizable(false);
		searchField.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Key code 10 is KeyEvent.VK_ENTER, so pressing Enter in the field starts a
				// search.
				if (e.getKeyCode() == 10)
					startSearch();
			}
		});
		resultList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Single clicks only move the list selection; a double-click is needed to act on a
				// result.
				if (e.getClickCount() != 2)
					return;
				selectResult();
			}
		});
		// Neither button can become the root pane's default button, so Enter is handled by the
		// field's key listener rather than by a button press.
		searchButton.setDefaultCapable(false);
		searchButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				startSearch();
			}
		});
		cancelButton.setDefaultCapable(false);
		cancelButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeDialog();
			}
		});
		// Caret events fire on every edit and cursor move, which keeps the Search button's state
		// in step with the field's text.
		searchField.addCaretListener(new CaretListener() {
			public void caretUpdate(CaretEvent e) {
				updateSearchButton();
			}
		});
		searchField.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent k) {
				if (k.getKeyCode() == 10 && searchField.hasFocus())
					startSearch();
			}
		});
		searchField.setSelectionStart(0);
		setLocationRelativeTo(frame);
	}

	private void selectResult() {
	}

	private void updateSearchButton() {
		// Uses the untrimmed length, so a query made only of spaces still enables Search.
		if (searchField.getText().length() < 1)
			searchButton.setEnabled(false);
		else
			searchButton.setEnabled(true);
	}

	/**
	 * Builds a regex matching the string in any letter case by turning each character into a class
	 * of its upper- and lower-case forms, e.g. "ab" gives "[Aa][Bb]" and an empty string gives an
	 * empty pattern.
	 */
	String toCaseInsensitivePattern(String string) {
		StringBuffer pattern = new StringBuffer();
		String upperCase = string.toUpperCase();
		String lowerCase = string.toLowerCase();
		for (int i = 0; i < string.length(); i++) {
			pattern.append("[");
			pattern.append(upperCase.charAt(i));
			pattern.append(lowerCase.charAt(i));
			pattern.append("]");
		}
		return pattern.toString();
	}

	/**
	 * Each call creates and starts a fresh SearchThread, so the search body runs off the Swing
	 * event thread.
	 */
	private void startSearch() {
		SearchThread searchThread = new SearchThread();
		searchThread.start();
	}

	class SearchThread extends Thread {
		public void run() {
		}
	}

	/**
	 * Hides the dialog without disposing it; this is the only place the shared dialogOpen flag is
	 * cleared.
	 */
	private void closeDialog() {
		dialogOpen = false;
		setVisible(false);
	}
}
