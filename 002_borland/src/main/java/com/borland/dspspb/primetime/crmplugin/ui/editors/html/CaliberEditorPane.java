package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import com.borland.dspspb.primetime.crmplugin.ui.editors.html.actions.CaliberEditorPaneActions;
import com.borland.dspspb.primetime.crmplugin.ui.editors.html.actions.TextActionMediator;
import com.borland.primetime.util.logging.IdeLog;
import com.caltalix.caliber.Glossary;
import com.caltalix.caliber.GlossaryTerm;
import com.caltalix.caliber.Project;
import com.caltalix.caliber.server.RemoteServerException;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BoxLayout;
import javax.swing.InputMap;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;
import javax.swing.text.html.HTML;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

import org.xml.sax.SAXException;

/**
 * The Caliber Editor Pane extends a Swing JEditorPane with HTML editing
 * features customized for Caliber. The CaliberEditorPane
 * enables glossary term highlighting.
 */
public class CaliberEditorPane extends JEditorPane {
	/**
	 * Name given to the glossary term scanner thread.
	 */
	public static final String GLOSSARYTERMSCANNER = "GlossaryTermScanner";

	/**
	 * The Caliber HTML Document that this pane is associated with.
	 */
	CaliberDocument document;
	/**
	 * Caliber Project this document belongs to.
	 */
	private Project project;

	/**
	 * Editor actions supported by Caliber editor pane.
	 */
	private CaliberEditorPaneActions actions = new CaliberEditorPaneActions();
	/**
	 * Swing implementation of HTML editing uses the EditorKit class to
	 * populate and save HTML content from the Document.
	 */
	CaliberEditorKit editorKit;
	/**
	 * GlossaryTermScanner thread for highlighting terms that belong to
	 * a linked glossary. Scanner updates rendered text attributes only.
	 */
	private GlossaryTermScanner termScanner;
	/**
	 * Text attribute key used to store color values of Caliber term fragments.
	 * Please note: this attribute is used strictly for rendering text--not to
	 * store any hyperlink data.
	 */
	static final String TEMP_COLOR_KEY = "temp color key";

	private static final Pattern BODY_PATTERN = Pattern.compile(".*<body[^>]*>",
			Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
	private static final Pattern BODY_END_PATTERN = Pattern.compile("</body>.*",
			Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
	private static final Pattern TITLE_PATTERN = Pattern.compile(
			"<title[^/>]*>[^</]*</title>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
	private static final Pattern EMPTY_TITLE_PATTERN = Pattern.compile(
			"<title[^/>]*/>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
	private static String SELF_CLOSING_END = "/>"; // closing part of a self-closing tag
	private static Pattern SELF_CLOSING_PATTERN = Pattern.compile(SELF_CLOSING_END);

	/**
	 * Link Controller for handling mouse clicks, movements, and hyperlink
	 * events related to the CaliberEditorPane.
	 */
	CaliberLinkController linkController = new CaliberLinkController();

	/**
	 * Custom undo manager that can group a series of undos into a single undo
	 * operation.
	 */
	private CompoundUndoManager undoManager = new CompoundUndoManager();
	/**
	 * Popup menu displayed when user right-clicks on the CaliberEditorPane.
	 */
	private JPopupMenu popupMenu;
	/**
	 * Sub-menu added to popup menu when user right-clicks inside of a table.
	 * Holds actions that can insert a table row or column.
	 */
	private JMenu insertMenu = new JMenu(Res._CaliberEditorPaneInsertMenu);
	/**
	 * Sub-menu added to popup menu when user right-clicks inside of a table.
	 * Holds actions that can delete a table row or column.
	 */
	private JMenu deleteMenu = new JMenu(Res._CaliberEditorPaneDeleteMenu);
	private boolean glossaryScanEnabled;

	private TextActionMediator textActionMediator;
	private InputMap inputMap;
	private ActionMap actionMap;

	protected void setCaliberActions(CaliberEditorPaneActions actions) {
		this.actions = actions;
	}

	public CaliberEditorPaneActions getCaliberActions() {
		return actions;
	}

	/**
	 * Set the active project for this editor. Current glossary terms will not
	 * be recognized without setting an active project.
	 */
	public void setProject(Project project) {
		// The running scanner is stopped and dropped because it was bound to the old project's
		// term cache.
		this.project = project;

		// Kill the term scanner that is already running.
		// Subsequent call to setText will re-enable the scanner if necessary.
		if (termScanner != null) {
			document.removeDocumentListener(termScanner);
			getCaliberActions().GLOSSARY_VIEW.removeActionListener(termScanner.intervalListener);
			termScanner.stop();
		}
		termScanner = null;
	}

	public CaliberEditorPane(Project project) {
		this(project, true);
	}

	public CaliberEditorPane(Project project, boolean glossaryScanEnabled) {
		setContentType("text/html");
		this.glossaryScanEnabled = glossaryScanEnabled;

		actionMap = new ActionMap();
		inputMap = new InputMap();

		// Create the editor kit.
		editorKit = new CaliberEditorKit();

		this.project = project;

		// When the editor pane creates a default empty document it will always
		// be a CaliberDocument.
		document = (CaliberDocument) editorKit.createDefaultDocument();

		// Set the CaliberEditorKit as the "editor kit" for this editor and
		// give it an empty document.
		super.setEditorKit(editorKit);
		super.setDocument(document);

		// set default style
		final String rule = fontRule(Settings.getPropertyString(
				"DefaultFontFamily", "SansSerif"));
		// The example rule gives "body {font: 12 SansSerif}" and sets paragraph and list margins
		// to zero.
		document.getStyleSheet().addRule(rule);

		Settings.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				String propertyName = evt.getPropertyName();
				if (!propertyName
						.equals("DefaultFontFamily"))
					return;
				// A change of the default font family adds a new body rule to the same style
				// sheet.
				String rule = fontRule(evt.getNewValue().toString());
				document.getStyleSheet().addRule(rule);

			}
		});

		setTransferHandler(new CaliberTextTransferHandler());
		new TextActionMediator(this);

		KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
		actionMap.put("EnterAction", new EnterAction());
		inputMap.put(keyStroke, "EnterAction");

		keyStroke = KeyStroke.getKeyStroke(
				KeyEvent.VK_Z, KeyEvent.CTRL_MASK);
		actionMap.put(actions.UNDO.getName(), actions.UNDO);
		inputMap.put(keyStroke, actions.UNDO.getName());

		keyStroke = KeyStroke.getKeyStroke(
				KeyEvent.VK_Y, KeyEvent.CTRL_MASK);
		actionMap.put(actions.REDO.getName(), actions.REDO);
		inputMap.put(keyStroke, actions.REDO.getName());

		keyStroke = KeyStroke.getKeyStroke(
				KeyEvent.VK_G, KeyEvent.CTRL_MASK);
		actionMap.put(actions.GLOSSARY_VIEW.getName(), actions.GLOSSARY_VIEW);
		inputMap.put(keyStroke, actions.GLOSSARY_VIEW.getName());

		// This JTextArea is only used to borrow its default input and action maps as parents.
		JTextArea textArea = new JTextArea();
		actionMap.setParent(textArea.getActionMap());
		inputMap.setParent(textArea.getInputMap());

		document.addUndoableEditListener(new UndoableEditListener() {
			public void undoableEditHappened(UndoableEditEvent event) {
				undoManager.addEdit(event.getEdit());
			}
		});

		addMouseMotionListener(linkController);
		addMouseListener(linkController);
		addHyperlinkListener(linkController);

		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// The pane's own inputMap and actionMap are never installed on the component, so
				// key presses are dispatched to them by hand here. Lookups fall through to the
				// JTextArea maps set as parents below.
				KeyStroke k = KeyStroke
						.getKeyStroke(e.getKeyCode(), e.getModifiers());
				Object b = inputMap.get(k);
				if (b != null) {
					Action a = actionMap.get(b);
					if (a != null) {
						ActionEvent ae = new ActionEvent(CaliberEditorPane.this,
								e.getID(), e.toString());
						a.actionPerformed(ae);
						e.consume();
					}
				}
			}
		});

		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent e) {
				if (e.isPopupTrigger())
					showPopupMenu(e);
			}

			@Override
			public void mousePressed(MouseEvent e) {
				if (e.isPopupTrigger())
					showPopupMenu(e);
			}
		});

		setGlossaryViewEnabled(actions.GLOSSARY_VIEW.isSelected());

	}

	String fontRule(String fontName) {
		return "body {font: " + 12 + " " + fontName + "} "
				+ "p, br, blockquote, ul, ol {margin-top: 0; margin-bottom: 0}";
	}

	/**
	 * Returns the word under the specified point.
	 */
	public String getWordAtPoint(Point point) {
		int offset = viewToModel(point);
		return getWord(offset);
	}

	/**
	 * Returns the word that is at or before the specified offset.
	 */
	public String getWord(int offset) {
		// The result is null when no word boundaries are found. The returned word has surrounding
		// whitespace trimmed.
		Range r = getRangeOfWord(offset);
		if (r == null) {
			return null;
		}

		String text = null;
		try {
			text = getText(r.getStartOffset(), r.getLength());
		} catch (BadLocationException e) {
			throw new RuntimeException(e);
		}

		if (text == null) {
			return null;
		}

		text = text.trim();

		return text;
	}

	/**
	 * Returns the range of characters that comprise the word at or before the
	 * specified offset.
	 */
	public Range getRangeOfWord(int offset) {

		// first, get the paragraph text
		Element par = document.getParagraphElement(offset);
		int parOffset = par.getStartOffset();
		int parRange = par.getEndOffset() - parOffset;

		String parText = null;
		try {
			parText = document.getText(parOffset, parRange);
		} catch (BadLocationException e) {
			throw new RuntimeException(e);
		}

		// then, use the BreakIterator to find the word edges
		offset -= parOffset;

		BreakIterator bi = BreakIterator.getWordInstance();
		bi.setText(parText);

		int leftWallIndex = 0;
		int precedingOffset = offset;
		// BreakIterator.preceding(0) has no boundary before offset 0. Using 1 yields boundary 0
		// for a caret at the start of the paragraph.
		if (offset == 0) {
			precedingOffset = 1;
		}
		try {
			// preceding throws when the offset is outside the paragraph text. That case is
			// reported as no word.
			leftWallIndex = bi.preceding(precedingOffset);
		} catch (Exception ex) {
			return null;
		}

		if (leftWallIndex == BreakIterator.DONE) {
			return null;
		}

		int rightWallIndex = bi.following(offset);

		if (rightWallIndex == BreakIterator.DONE) {
			return null;
		}

		Range range = new Range(leftWallIndex + parOffset, rightWallIndex
				+ parOffset);

		// Trim leading and/or trailing spaces
		// from the term search range.
		String str = null;
		try {
			str = document.getText(range.getStartOffset(), range.getLength());
		} catch (BadLocationException e) {
			throw new RuntimeException(e);
		}
		boolean nonSpaceFound = false;
		// Leading spaces move the start forward. Every space that comes after a non-space
		// character moves the end back by one. For example, " ab " shrinks to "ab".
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if (c == ' ') {
				if (nonSpaceFound) {
					range.setEndOffset(range.getEndOffset() - 1);
				} else {
					range.setStartOffset(range.getStartOffset() + 1);
				}
			} else {
				nonSpaceFound = true;
			}
		}

		return range;
	}

	public void promptTurnOffGlossaryView() {
		if (!isGlossaryViewEnabled()) {
			return;
		}

		boolean turnOffView = false;
		boolean promptUserEveryTime = Settings.getPropertyBoolean(
				"PromptTurnOffGlossaryView", true);

		if (promptUserEveryTime) {
			JLabel warningLabel1;
			JLabel warningLabel2;
			JLabel deactivateWarningLabel;
			JCheckBox deactivateWarningCheckBox;

			JPanel panel = new JPanel();

			panel.setLayout(new BoxLayout(panel, BoxLayout.PAGE_AXIS));

			warningLabel1 = new JLabel(
                    UiEditorsMessages.getString("CaliberEditorPane.warning_label_1"));
			warningLabel2 = new JLabel(
                    UiEditorsMessages.getString("CaliberEditorPane.warning_label_2"));
			panel.add(warningLabel1);
			panel.add(warningLabel2);

			deactivateWarningLabel = new JLabel(
                    UiEditorsMessages.getString("CaliberEditorPane.deactivate_label"));
			deactivateWarningCheckBox = new JCheckBox(
                    UiEditorsMessages.getString("CaliberEditorPane.checkbox_label"));

			panel.add(deactivateWarningLabel);
			panel.add(new JPanel());
			panel.add(deactivateWarningCheckBox);

			final int USER_CHOICE_NEVER_MIND = 2;
			int result = JOptionPane.showConfirmDialog(getRootPane().getParent(),
					panel,
                    UiEditorsMessages.getString("CaliberEditorPane.glossary_turn_off_label"),
					JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
			if (result == JOptionPane.YES_OPTION) {
				turnOffView = true;
			} else if (result == USER_CHOICE_NEVER_MIND) {
				return; // abort turning off glossary view
			}

			// When the box is ticked, the answer is stored even if the dialog was answered No or
			// closed. In that case it is stored as "do not turn off".
			if (deactivateWarningCheckBox.isSelected()) {
				Settings.setPropertyBoolean(
						"PromptTurnOffGlossaryView",
						false);
				// Save user response so we don't have to prompt them again...
				Settings.setPropertyBoolean(
						"TurnOffGlossaryView", turnOffView);
			}
		} else {
			// Get saved user response from previous prompt...
			turnOffView = Settings.getPropertyBoolean(
					"TurnOffGlossaryView", false);
		}

		if (turnOffView) {
			// Turn off highlight terms feature
			setGlossaryViewEnabled(false);
			actions.GLOSSARY_VIEW.setSelected(false);
		}
	}

	public void setGlossaryViewEnabled(boolean glossaryViewOn) {
		editorKit.setHighlightTermsEnabled(glossaryViewOn);

		repaint();

	}

	public boolean isGlossaryViewEnabled() {

		return editorKit.isHighlightTermsEnabled();
	}

	public boolean isImgSrcExists(AttributeSet atts) {
		if (atts == null)
			return false;
		Object src = atts.getAttribute(HTML.Attribute.SRC);
		if (src == null)
			return false;
		File f = null;
		try {
			// Only the path part of the URL is checked as a local file. A missing attribute or a
			// malformed URL gives false.
			URL url = new URL(src.toString());
			f = new File(url.getFile());

		} catch (MalformedURLException e) {
			return false;
		}
		return f.exists();
	}

	/**
	 * Sets or clears the uneditability of the loaded document. A non-editable
	 * pane is drawn transparent, like a label.
	 */
	@Override
	public void setEditable(boolean editable) {
		super.setEditable(editable);
		// try to mimic a label...
		setOpaque(editable);
	}

	/**
	 * Returns true if the supplied 'list' tag spans the entire current
	 * selection.
	 *
	 * @param listTag
	 *            Either HTML.Tag.UL or HTML.Tag.OL.
	 */
	public boolean isListSelected(HTML.Tag listTag) {
		// The first check also rejects null, since null is neither UL nor OL.
		if (listTag != HTML.Tag.UL && listTag != HTML.Tag.OL) {
			throw new IllegalArgumentException(
					"listTag parameter must be either HTML.Tag.UL or HTML.Tag.OL");
		}

		if (listTag == null) {
			throw new IllegalArgumentException("listTag == null");
		}

		int selStart = getSelectionStart();
		int selEnd = getSelectionEnd();

		Element selStartElement = document.getParagraphElement(selStart);
		Element selEndElement = document.getParagraphElement(selEnd);

		Element startAncestor = ElementHelper.findFirstAncestor(listTag,
				selStartElement);
		Element endAncestor = ElementHelper.findFirstAncestor(listTag,
				selEndElement);

		if (startAncestor == null || endAncestor == null) {
			return false;
		}

		// This is true only when both ends of the selection share the same nearest list ancestor
		// of the given type.
		return (startAncestor == endAncestor);
	}

	public void increaseIndent() {

		int selStart = getSelectionStart();
		int selEnd = getSelectionEnd();

		Element selStartElement = document.getParagraphElement(selStart);
		Element selEndElement = document.getParagraphElement(selEnd);



		HTML.Tag[] listTags = new HTML.Tag[] {HTML.Tag.UL, HTML.Tag.OL};
		Element startAncestor = ElementHelper.findLastAncestor(listTags,
				selStartElement);
		Element endAncestor = ElementHelper.findLastAncestor(listTags,
				selEndElement);

		// If the selection is not entirely inside one outermost list, the selected paragraphs are
		// wrapped in a blockquote instead.
		if (startAncestor == null || startAncestor != endAncestor) {
			// nothing in list so increase indent...
			StringBuffer currentHtml = getHtmlBetween(selStartElement,
					selEndElement);
			currentHtml.insert(0, "<blockquote>");
			currentHtml.append("</blockquote>");
			// Open a compound edit so that the remove and the reinsert are undone in one step.
			undoManager.startCompoundEdit();
			replaceBetween(selStartElement, selEndElement, currentHtml
					.toString());
			undoManager.stopCompoundEdit();
			select(selStart, selEnd);
			return;

		} else {
			// in list so shift right...

			Element startItem = ElementHelper.findFirstAncestor(HTML.Tag.LI,
					selStartElement);
			Element endItem = ElementHelper.findFirstAncestor(HTML.Tag.LI,
					selEndElement);
			int startOfHtml = startAncestor.getStartOffset();
			int endOfHtml = endAncestor.getEndOffset();
			int startSelPos = startItem.getStartOffset();
			int endSelPos = endItem.getEndOffset();

			// The selection covers the whole list only when it runs from the list's first item
			// start to its last item end.
			if (startSelPos != startOfHtml || endSelPos != endOfHtml) {
				// only part of the list is selected, so nest the selected
				// items in a list of the same type...
				StringBuffer currentHtml = getHtmlBetween(startItem,
						endItem);
				String listTag = startAncestor.getName();
				currentHtml.insert(0, ">");
				currentHtml.insert(0, listTag);
				currentHtml.insert(0, "<");

				currentHtml.append("</");
				currentHtml.append(listTag);
				currentHtml.append(">");

				undoManager.startCompoundEdit();

				// insert between cursors...
				replaceBetween(startItem, endItem, currentHtml
						.toString());

				// replace the list elements properly...
				Element bodyAncestor = ElementHelper.findFirstAncestor(
						HTML.Tag.BODY, startAncestor);
				String bodyHtml = getHtmlRange(bodyAncestor.getStartOffset(),
						bodyAncestor.getEndOffset() - 1).toString();

				int length = 0;
				// Repeat the substitutions until the length stops changing, because one pass can
				// produce a new adjacent pair. For example, "</ul><ul>" is removed so that two
				// neighbouring lists become one.
				while (length != bodyHtml.length()) {
					length = bodyHtml.length();
					bodyHtml = bodyHtml.replaceAll(
							"</blockquote><ul></ul><blockquote>", "<ul>")
							.replaceAll("</blockquote><blockquote>", "</ul>")
							.replaceAll("</blockquote><ul><blockquote>", "<ul>")
							.replaceAll(
									"</blockquote></ul><blockquote>",
									"</ul>")
							.replaceAll("</ul><ul>", "")
							.replaceAll("</ol><ol>", "")
							.replaceAll("</ol><ol>", "");
				}

				// now replace the html in the body proper...
				replaceBetween(bodyAncestor, bodyAncestor, bodyHtml);

				undoManager.stopCompoundEdit();

				// replace the selection
				select(selStart, selEnd);


			} else {

				// the whole list is selected,
				// so wrap the paragraphs in a blockquote...
				StringBuffer currentHtml = getHtmlBetween(selStartElement,
						selEndElement);
				currentHtml.insert(0, "<blockquote>");
				currentHtml.append("</blockquote>");
				undoManager.startCompoundEdit();
				replaceBetween(selStartElement, selEndElement, currentHtml
						.toString());
				undoManager.stopCompoundEdit();

				// replace the selection
				select(selStart, selEnd);
			}
		}
	}

	/**
	 * Replace first to last element with supplied html.
	 *
	 * @param startElement
	 *            first element to replace
	 * @param endElement
	 *            last element to replace
	 * @param htmlToInsert
	 *            body html string, without the body tags
	 */
	private void replaceBetween(Element startElement, Element endElement,
							   String htmlToInsert) {

		int startOffset = startElement.getStartOffset();
		int endOffset = endElement.getEndOffset();
		// Element end offsets count the implicit final newline, so an end past getLength() means
		// the range reaches the last paragraph.
		boolean lastParagraph = (startOffset + (endOffset - startOffset)) > document
				.getLength();
		try {
			// sometimes there is no extra line at the end of the document,
			// so we need to create a new paragraph to get the endOffset
			// correctly...
			if (lastParagraph) {
				// append a temporary paragraph
				String xx = "xx";
				// A temporary "xx" paragraph is appended so that the document still has a
				// paragraph after the last one is removed.
				StringReader sr = new StringReader(xx);
				editorKit.read(sr, document, document.getLength());
			}
			// remove the old html
			document.remove(startOffset, endOffset - startOffset);

			StringReader sr = new StringReader(htmlToInsert);
			editorKit.read(sr, document, startElement.getStartOffset());

			if (lastParagraph) {
				// remove the extra 'xx' string we added at the end
				document.remove(document.getLength() - 3, 3);
			}
		} catch (BadLocationException e) {
			System.out.println("offset requested:  " + e.offsetRequested());
			throw new RuntimeException(e);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}

		// The scanner rescans the common parent of both elements, which covers everything that was
		// replaced.
		Element root = ElementHelper.getCommonParent(startElement, endElement);

		if (termScanner != null) {
			termScanner.addDirtyElement(root);
		}
	}

	private StringBuffer getHtmlBetween(Element startElement, Element endElement) {
		return getHtmlRange(startElement.getStartOffset(), endElement
				.getEndOffset());
	}

	private StringBuffer getHtmlRange(int startOffset, int endOffset) {
		return getBodyHtml(startOffset, endOffset, true);
	}

	private StringBuffer getBodyHtml(int startOffset, int endOffset, boolean removeLi) {

		StringWriter sw = new StringWriter();

		try {
			editorKit.write(sw, document, startOffset, endOffset
					- startOffset);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		// get rid of the html and body tags...
		StringBuffer buf = sw.getBuffer();
		if (removeLi) {
			// The 12 and 14 are the lengths of "<html><body>" and "</body></html>". This assumes
			// the editor kit writes exactly those wrappers around the range with no whitespace.
			// The returned buffer is the same object as buf.
			buf.delete(0, 12);
			int l = buf.length();
			buf.delete(l - 14, l);
		}
		return sw.getBuffer();
	}


	public void decreaseIndent() {

		int selStart = getSelectionStart();
		int selEnd = getSelectionEnd();

		Element selStartElement = document.getParagraphElement(selStart);
		Element selEndElement = document.getParagraphElement(selEnd);



		HTML.Tag[] listTags = new HTML.Tag[] {HTML.Tag.UL, HTML.Tag.OL};
		Element startAncestor = ElementHelper.findLastAncestor(listTags,
				selStartElement);
		Element endAncestor = ElementHelper.findLastAncestor(listTags,
				selEndElement);

		// Outside a single list, only the first blockquote end tag and the first blockquote start
		// tag in the selected HTML are removed.
		if (startAncestor == null || startAncestor != endAncestor) {
			StringBuffer currentHtml = getHtmlBetween(selStartElement,
					selEndElement);

			String html = currentHtml.toString().replaceFirst("</blockquote>",
					"").replaceFirst("<blockquote>", "");

			replaceBetween(selStartElement, selEndElement, html);
			// replace the selection
			select(selStart, selEnd);
			return;

		} else {

			// cursors are within a list...


			Element startItem = ElementHelper.findFirstAncestor(HTML.Tag.LI,
					selStartElement);
			Element endItem = ElementHelper.findFirstAncestor(HTML.Tag.LI,
					selEndElement);
			int startOfHtml = startAncestor.getStartOffset();
			int endOfHtml = endAncestor.getEndOffset();
			int startSelPos = startItem.getStartOffset();
			int endSelPos = endItem.getEndOffset();

			if (startSelPos != startOfHtml || endSelPos != endOfHtml) {
				// only part of the list is selected, so close the list
				// around the selected items...
				StringBuffer listTag = new StringBuffer(startAncestor.getName());

				StringBuffer currentHtml = getHtmlRange(startSelPos, endSelPos);
				currentHtml.replace(0, 4, "</" + listTag + ">");
				currentHtml.replace(currentHtml.length() - 5, currentHtml
						.length(), "<" + listTag + ">");

				undoManager.startCompoundEdit();
				// insert between cursors...
				replaceBetween(startItem, endItem, currentHtml
						.toString());

				// replace the list elements properly...
				Element bodyAncestor = ElementHelper.findFirstAncestor(
						HTML.Tag.BODY, startAncestor);
				String bodyHtml = getHtmlRange(bodyAncestor.getStartOffset(),
						bodyAncestor.getEndOffset() - 1).toString();

				int length = 0;
				while (length != bodyHtml.length()) {
					length = bodyHtml.length();
					bodyHtml = bodyHtml.replaceAll("</" + listTag + "><"
							+ listTag + ">", "");
				}

				// now replace the html in the body proper...
				replaceBetween(bodyAncestor, bodyAncestor, bodyHtml);
				undoManager.stopCompoundEdit();

				// replace the selection
				select(selStart, selEnd);

			} else {
				// the whole list is selected,
				// so remove the blockquote around the paragraphs...
				StringBuffer currentHtml = getHtmlBetween(selStartElement,
						selEndElement);
				String html = currentHtml.toString()
						.replaceFirst("</blockquote>", "").replaceFirst(
								"<blockquote>", "");

				replaceBetween(selStartElement, selEndElement, html);
				// replace the selection
				select(selStart, selEnd);
			}
		}
	}

	public void toggleListOff() {
		int selStart = getSelectionStart();
		int selEnd = getSelectionEnd();

		Element selStartElement = document.getParagraphElement(selStart);
		Element selEndElement = document.getParagraphElement(selEnd);

		StringBuffer currentHtml = getHtmlBetween(selStartElement, selEndElement);
		String html = currentHtml.toString();

		String replacement;
		try {
			replacement = CaliberHTMLHelper.removeList(html);
		} catch (SAXException e) {
			throw new RuntimeException(e);
		}

		undoManager.startCompoundEdit();

		replaceBetween(selStartElement, selEndElement, replacement);

		undoManager.stopCompoundEdit();

		// replace the selection
		select(selStart, selEnd);
	}

	public void toggleListOn(HTML.Tag htmlTagEnum) {


		if (htmlTagEnum != HTML.Tag.UL && htmlTagEnum != HTML.Tag.OL) {
			throw new IllegalArgumentException(
					"listTag parameter must be either HTML.Tag.UL or HTML.Tag.OL");
		}

		if (htmlTagEnum == null) {
			throw new IllegalArgumentException("listTag == null");
		}

		int selStart = getSelectionStart();
		int selEnd = getSelectionEnd();

		Element selStartElement = document.getParagraphElement(selStart);
		Element selEndElement = document.getParagraphElement(selEnd);

		HTML.Tag[] listTags = new HTML.Tag[] {HTML.Tag.UL, HTML.Tag.OL};
		Element startAncestor = ElementHelper.findFirstAncestor(listTags,
				selStartElement);

		if (startAncestor == null) {
			// beginning of cursor not in list...
			Element nextSibling = ElementHelper
					.getPreviousSibling(selStartElement);
			// When the selection starts just after a list, the start moves to that list so that
			// the new items join it.
			if (nextSibling != null) {
				if (nextSibling.getName().equalsIgnoreCase(HTML.Tag.UL.toString())
						|| nextSibling.getName().equalsIgnoreCase(HTML.Tag.OL.toString())) {

					// previous sibling is either a UL or an OL,
					// so add to it...
					selStartElement = nextSibling;

				} else if (!nextSibling.getName().equalsIgnoreCase(HTML.Tag.UL.toString())
						&& nextSibling.getName().equalsIgnoreCase(HTML.Tag.OL.toString())) {

				}
			}
		} else {
			// already in the list, so use that...
			selStartElement = startAncestor;
		}

		// now, do we need to add a list after the selEndElement?
		Element endAncestor = ElementHelper.findFirstAncestor(listTags,
				selEndElement);

		if (endAncestor == null) {
			// end of cursor not in list...
			Element nextSibling = ElementHelper.getNextSibling(selEndElement);
			// When the selection ends just before a list, the end moves to that list so that it is
			// merged too.
			if (nextSibling != null) {
				if (nextSibling.getName().equals(HTML.Tag.UL.toString())
						|| nextSibling.getName().equals(HTML.Tag.OL.toString())) {
					// next sibling is either a UL or an OL,
					// so add to it...
					selEndElement = nextSibling;
				} else if (!nextSibling.getName().equals(HTML.Tag.UL.toString())
						&& nextSibling.getName().equals(HTML.Tag.OL.toString())) {

				}
			}
		} else {
			// already in the list, so use that...
			selEndElement = endAncestor;
		}

		// The false keeps the html and body wrappers in the HTML handed to the list helper.
		StringBuffer currentHtml = getBodyHtml(selStartElement
				.getStartOffset(), selEndElement.getEndOffset(), false);

		String html = currentHtml.toString();

		String replacement;
		try {

			if(htmlTagEnum == HTML.Tag.OL)
			{
				replacement = CaliberHTMLHelper.toOrderedList(html);
			}
			else
			{
				replacement = CaliberHTMLHelper.toUnorderedList(html);
			}

		} catch (SAXException e) {
			throw new RuntimeException(e);
		}

		undoManager.startCompoundEdit();

		replaceBetween(selStartElement, selEndElement, replacement);

		undoManager.stopCompoundEdit();

		// replace the selection
		select(selStart, selEnd);
		return;

	}

	@Override
	public String getText() {
		// super.getText() returns unescaped logical (regular) entities, so this
		// method will do some special cleanup
		String logicalText = super.getText();
		logicalText = CaliberHTMLHelper.replaceNcrWithUnicode(logicalText);
		// convert two spaces to '&#160; ' and empty paragraphs to
		// '<p>&nbsp;</p>' within the body
		StringBuffer content = new StringBuffer(logicalText);
		// The 6 is the length of "<body>", so the replacement only touches text inside the body.
		// For example, three spaces become "&#160;" followed by two spaces.
		int contentStart = content.indexOf("<body>") + 6;
		int contentEnd = content.indexOf("</body>");
		content.replace(contentStart, contentEnd, content.substring(contentStart, contentEnd)
			    .replaceAll("  ", "&#160; ")
			    .replaceAll("<p></p>", "<p>&nbsp;</p>"));
		return content.toString();
	}

	@Override
	public void setText(String str) {

		// BODY_PATTERN is greedy, so it strips everything up to the last opening body tag.
		// BODY_END_PATTERN strips everything from the first "</body>" to the end.
		Matcher m = BODY_PATTERN.matcher(str);
		String s2 = m.replaceAll("");

		m = BODY_END_PATTERN.matcher(s2);
		s2 = m.replaceAll("");

		if (s2.startsWith("\n")) {
			s2 = s2.replaceFirst("\n", "");
		}

		// Text of 6 characters or fewer is never wrapped. Longer text that does not start with
		// "<p", "<ol" or "<ul" is wrapped in a paragraph. Note that "<pre" also starts with "<p".
		if (s2 != null && s2.length() > 6) {

			String first4 = s2.substring(0, 5);

			if (!first4.startsWith("<p") && !first4.startsWith("<ol")
					&& !first4.startsWith("<ul")) {
				s2 = "<p>" + s2 + "</p>";
			}
		}

		// Load the text in the normal way.
		super.setText(adjustText(s2));

		// Undo history is cleared so that loading new content cannot itself be undone.
		undoManager.discardAllEdits();

		actions.UNDO.setEnabled(false);
		// The scanner is created at most once per project. setProject discards it, and then the
		// next setText builds a new one.
		if (project != null && glossaryScanEnabled) {
			if (termScanner == null) {
				try {
					termScanner = new GlossaryTermScanner(project, document,
							3000);
					termScanner.start();
				} catch (RemoteServerException e) {
					IdeLog.printStackTrace(e);
				}
			}
			// Scan entire document
			if (termScanner != null) {
				termScanner.addDirtyElement(document.getDefaultRootElement());
			}
		}
	}

	public void clearContent() {
		super.setText("");
	}

	String getTextOf(Collection c) {
		Iterator iter = c.iterator();

		StringBuffer sb = new StringBuffer();

		while (iter.hasNext()) {

			Element e = (Element) iter.next();

			int offset = e.getStartOffset();
			int range = e.getEndOffset() - offset;

			try {
				String str = document.getText(offset, range);
				sb.append(str);
			} catch (BadLocationException e1) {
				throw new RuntimeException();
			}

		}

		return sb.toString();
	}

	/**
	 * Prints out to System.out - index numbers and text string of each
	 * contiguous text run within the document.
	 */
	public void dumpContiguousText(PrintStream out) {
		System.out
                .println("-------------------------------------------------");
		System.out
                .println("---          CONTIGUOUS TEXT DUMP             ---");
		System.out
                .println("-------------------------------------------------");
		ContiguousTextIterator ci = new ContiguousTextIterator(document);

		while (ci.hasNext()) {
			StringBuffer indices = new StringBuffer();
			StringBuffer text = new StringBuffer();
			ArrayList elementList = ci.next();

			for (int i = 0; i < elementList.size(); i++) {
				Element e = (Element) elementList.get(i);

				int start = e.getStartOffset();
				int end = e.getEndOffset();

				indices.append("[");
				indices.append(start);
				indices.append(",");
				indices.append(end);
				indices.append("] ");

				try {
					text.append(document.getText(start, end - start));
				} catch (BadLocationException e1) {
				}
			}
			System.out.println(indices);
			System.out.println(text);
			System.out.println();
		}

	}

	public void dumpHTML(PrintStream out) {
		System.out
                .println("-------------------------------------------------");
		System.out
                .println("---                 HTML DUMP                 ---");
		System.out
                .println("-------------------------------------------------");
		StringWriter sw = new StringWriter();

		try {
			int length = getText().length() - 1;
			editorKit.write(sw, document, 0, length);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		out.println(sw);
	}

	public void dumpElementTree() {
		System.out
                .println("-------------------------------------------------");
		System.out
                .println("---           ELEMENT TREE DUMP               ---");
		System.out
                .println("-------------------------------------------------");
		ElementIterator ei = new ElementIterator(document);
		Element element = null;
		while ((element = ei.next()) != null) {
			dumpElement(element, ei.depth());
		}
	}

	static void dumpElement(Element e, int indentLevel) {
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < indentLevel; i++) {
			sb.append("\t");
		}

		sb.append("[");
		sb.append(e.toString());
		sb.delete(sb.length() - 1, sb.length());
		sb.append(" @");
		sb.append(Integer.toHexString(e.hashCode()));
		sb.append("]");

		System.out.println(sb);
	}

	boolean openGlossaryTerm(GlossaryTerm term, Glossary glossary, String neWTermText) {
		return false;
	}

	void showPopupMenu(MouseEvent e) {

		int mOffset = viewToModel(e.getPoint());

		// A shift-click never opens the menu.
		if (e.isShiftDown()) {
			return;
		}

		// The caret moves only when the click falls outside the selection, so cut and copy still
		// act on the current selection.
		if (mOffset > getSelectionEnd() || mOffset < getSelectionStart()) {
			setCaretPosition(mOffset);
		}
		popupMenu = new JPopupMenu();

		boolean isImage = false;
		boolean isTableCell = false;

		Element leaf = document.getCharacterElement(mOffset);
		Element par = leaf.getParentElement();

		if(leaf.getName() == HTML.Tag.IMG.toString())
		{

			isImage = true;

			AttributeSet atts = leaf.getAttributes();

			if(atts.isDefined(HTML.Attribute.SRC))
			{
				String srcStr = atts.getAttribute(HTML.Attribute.SRC).toString().replaceAll("file:///", "");
				File f = new File(srcStr);
				boolean isExists = f.exists();
				if(!isExists)
				{

					// The image ID is expected to be "img" followed by an integer, for example
					// "img7" gives 7. Any other form makes parseInt throw.
					try {
						int atr = Integer.parseInt(String.valueOf(atts.getAttribute(HTML.Attribute.ID)).replaceFirst("img", ""));
						JMenuItem showPictureMi = new JMenuItem(UiEditorsMessages.getString("CaliberEditorPane.show_picture"));
						ActionListener addAction = new ShowPictureListener(leaf, atr);
						showPictureMi.addActionListener(addAction);
						popupMenu.add(showPictureMi);
						popupMenu.addSeparator();
					} catch (NumberFormatException nfe) {
						// no usable image id, so no "show picture" item
					}
				}
			}
		}
		else if (ElementHelper.isElementWithinTag(HTML.Tag.TABLE, par)) {
			isTableCell = true;
		}



		popupMenu.add(actions.UNDO);
		popupMenu.addSeparator();
		popupMenu.add(actions.CUT);
		popupMenu.add(actions.COPY);
		popupMenu.add(actions.PASTE);
		popupMenu.addSeparator();
		popupMenu.add(actions.SELECT_ALL);
		popupMenu.addSeparator();

		if(!isImage){
			popupMenu.add(actions.HYPERLINK);

			popupMenu.addSeparator();

			if (isTableCell ) {
				popupMenu.addSeparator();
	
				popupMenu.add(insertMenu);
				popupMenu.add(deleteMenu);
	
				// The insert and delete submenus are fields reused by every popup, so they are
				// emptied before being filled again.
				insertMenu.removeAll();
				deleteMenu.removeAll();
	
				insertMenu.add(actions.TABLE_ROW_INSERT);
				insertMenu.add(actions.TABLE_COLUMN_INSERT);
	
				deleteMenu.add(actions.TABLE_ROW_DELETE);
				deleteMenu.add(actions.TABLE_COLUMN_DELETE);
	
				popupMenu.addSeparator();
				popupMenu.add(actions.TABLE_PROPERTIES);
			}
		}
		addGlossaryItems(popupMenu, e.getPoint());

		popupMenu.show(this, e.getX(), e.getY());
	}

	public Element getSelectedTableElement() {
		Element selectedParagraph = document
				.getParagraphElement(getSelectionStart());
		return ElementHelper.findFirstAncestor(HTML.Tag.TABLE,
				selectedParagraph);
	}

	/**
	 * Possibly adds a menu items to the specified pop-up menu that are relevant
	 * to any Caliber Term attribute found at the point at which the user may
	 * have right-clicked.
	 */
	private void addGlossaryItems(JPopupMenu jpopupMenu, Point pos) {
		// Trivial case...
		if (!glossaryScanEnabled) {
			return;
		}

		boolean isCaliberTermFragment = false;

		Element leaf = document.getCharacterElement(viewToModel(pos));

		TermStyleCache.Wrapper wrapper = (TermStyleCache.Wrapper) leaf
				.getAttributes().getAttribute("glossary term key");
		isCaliberTermFragment = (wrapper != null);

		if (isCaliberTermFragment) {
			ArrayList terms = wrapper.getGlossaryTerms();
			ArrayList glossaries = wrapper.getGlossaries();

			if (terms.size() > 0) {
				GlossaryTerm term = (GlossaryTerm) terms.get(0);
				if (terms.size() > 1)
				{
					JMenu submenu = new JMenu(term.getName());
					// When there are several terms, the submenu is named after the first term and
					// has one item per glossary. The terms and glossaries lists are read by the
					// same index, so they must be the same length.
					for(int i = 0; i < glossaries.size(); i++)
					{
						GlossaryTerm nextTerm = (GlossaryTerm) terms.get(i);
						Glossary glossary = (Glossary) glossaries.get(i);

						submenu.add(new GlossaryTermAction(glossary, nextTerm, true));
					}
					// Glossary items go at index 0 with a separator at index 1, so they appear
					// above the editing actions.
					jpopupMenu.insert(submenu, 0);
					jpopupMenu.insert(new JPopupMenu.Separator(), 1);
				}
				else
				{
					Glossary glossary = (Glossary) glossaries.get(0);
					jpopupMenu.insert(new GlossaryTermAction(glossary, term, false), 0);
					jpopupMenu.insert(new JPopupMenu.Separator(), 1);
				}
			}
		}
	}

	class CompoundUndoManager extends UndoManager {
		private CompoundEdit compoundEdit;

		private boolean compoundEditActive;

		@Override
		public synchronized boolean addEdit(UndoableEdit e) {
			// While a compound edit is open, every edit goes into it instead of the undo list.
			if (isCompoundEdit()) {
				return compoundEdit.addEdit(e);
			}

			return super.addEdit(e);
		}

		public void startCompoundEdit() {
			// Starting a new compound edit first closes any open one, so two compound edits never
			// nest.
			if (isCompoundEdit()) {
				/*
				 * already compounding edits, so close the previous one
				 * before creating a new one
				 */
				stopCompoundEdit();
			}

			compoundEdit = new CompoundEdit();
			setCompoundEdit(true);
		}

		public void stopCompoundEdit() {
			// Calling stop with no compound edit open does nothing.
			if (isCompoundEdit()) {
				compoundEdit.end();
				// add this compound edit to the undo list.
				super.addEdit(compoundEdit);
				setCompoundEdit(false);
			}
		}

		public void setCompoundEdit(boolean isCompoundEdit) {
			this.compoundEditActive = isCompoundEdit;
		}

		public boolean isCompoundEdit() {
			return compoundEditActive;
		}
	}

	// if ENTER is pressed, this fires.
	public class EnterAction extends AbstractAction {
		public void actionPerformed(ActionEvent e) {
			try {
				int curPos = getSelectionStart();

				Element liElement = null;

				Element cElement = document.getCharacterElement(curPos);

				liElement = ElementHelper.findFirstAncestor(HTML.Tag.LI,
						cElement);

				if (liElement != null) {

					int startOffset = liElement.getStartOffset();
					int endOffset = liElement.getEndOffset();
					String text = document.getText(startOffset, endOffset
							- startOffset);

					// A list item holding only its newline is empty. Pressing Enter there closes
					// the list and continues in plain paragraphs.
					if (text.length() == 1 && text.charAt(0) == '\n') {
						// empty list item, need to end the list and
						// pop back out to non list.
						document.remove(startOffset, endOffset - startOffset);
						StringReader sr = new StringReader("</ul><p></p><p></p>");
						editorKit.read(sr, document, startOffset);
						CaliberEditorPane.this.select(startOffset, endOffset);

					} else {

						// need to add a new li after the current one holding
						// the text after the caret, then remove that text here.
						String text1 = document.getText(curPos, endOffset
								- curPos);
						String html = "<li><p>" + text1 + "</p></li>";

						// The new item is inserted after the current one before the text is
						// removed. Inserting at endOffset leaves curPos valid for the removal that
						// follows. The removal stops one short so that the current item keeps its
						// newline.
						editorKit.insertHTML(document, endOffset, html, 2, 0,
								HTML.Tag.LI);

						document.remove(curPos, endOffset - curPos - 1);

						CaliberEditorPane.this.select(curPos, curPos);
					}

				} else {
					// outside of a list, fall back to the default Enter action
					KeyStroke k = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
					// Outside a list, Enter goes to the binding inherited from the JTextArea maps,
					// skipping this action.
					Object b = inputMap.getParent().get(k);
					if (b != null) {
						Action a = actionMap.getParent().get(b);
						if (a != null) {
							a.actionPerformed(e);
						}
					}
				}
			} catch (Exception e1) {
				IdeLog.printStackTrace(e1);
				throw new RuntimeException(e1);
			}
		}
	}

	class GlossaryNameAction extends AbstractAction {

		String termText;
		Glossary s;

		public GlossaryNameAction(Glossary s, String termText) {

			super(s.getName());
			this.termText = termText;


			this.s = s;
		}

		public void actionPerformed(ActionEvent e) {

			CaliberEditorPane.this.openGlossaryTerm(null, s, termText);

		}

	}

	class GlossaryTermAction extends AbstractAction {

		GlossaryTerm t;

		Glossary s;

		public GlossaryTermAction(Glossary s, GlossaryTerm t, boolean isMore) {
			super();

			if(isMore)
			{
				this.putValue(NAME, s.getName());
			}
			else
			{
				this.putValue(NAME, t.getName());
			}

			this.t = t;

			this.s = s;
		}

		public void actionPerformed(ActionEvent e) {

			CaliberEditorPane.this.openGlossaryTerm(t, s, null);

		}

	}

	/**
	 * Removes title elements from the supplied text and repairs its
	 * self-closing tags.
	 */
	protected String adjustText(String xml) {
		String s = xml;
		if (xml != null) {
			Matcher m;
			while (true) {
				// Every copy of each matched title element is removed, and the search repeats
				// until none is left. For the self-closing form, only the text of the first match
				// is searched for, though all identical copies of it are removed.
				m = TITLE_PATTERN.matcher(s);
				if (m.find()) {
					s = s.replaceAll(Pattern.quote(m.group()), "");
				} else {
					break;
				}
			}

			m = EMPTY_TITLE_PATTERN.matcher(s);
			if (m.find()) {
				s = s.replaceAll(Pattern.quote(m.group()), "");
			}

			s = repairSingleElementTags(s);
		}

		return s;
	}

	/**
	 * Replaces the closing part of each self-closing tag, such as
	 * <code>&lt;br/&gt;</code>, with a plain <code>&gt;</code>, so that the
	 * tag is parsed as a start tag.
	 *
	 * @param xml
	 *            Input text which may contain self-closing tags.
	 * @return XML with altered self-closing tag syntax.
	 */
	public static String repairSingleElementTags(String xml) {
		String s = xml;

		while (true) {
			Matcher m = SELF_CLOSING_PATTERN.matcher(s);
			if (m.find()) {

				String str = m.group();
				// The match is always "/>", so newStr is just ">". For example, "<br/>" becomes
				// "<br>". Every "/>" in the text is rewritten, including ones outside tags. Each
				// pass removes one "/", so the loop ends.
				String newStr = str.substring(0, str.length()
						- SELF_CLOSING_END.length())
						+ ">";
				try {
					StringBuffer sb = new StringBuffer();
					sb.append(s.substring(0, m.start()));
					sb.append(newStr);
					sb.append(s.substring(m.end()));
					s = sb.toString();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			} else {
				break;
			}
		}

		return s;
	}

	/**
	 * Use this class to iterate over contiguous text within the document.
	 */
	class ContiguousTextIterator {
		private ElementIterator iterator;

		private ArrayList pendingRun;

		public ContiguousTextIterator(Document doc) {
			iterator = new ElementIterator(doc.getDefaultRootElement());
			// One run is read ahead, so hasNext only has to check it for null.
			pendingRun = readRun();
		}

		public ContiguousTextIterator(Element e) {
			iterator = new ElementIterator(e);
			pendingRun = readRun();
		}

		public boolean hasNext() {
			return pendingRun != null;
		}

		/**
		 * @return	ArrayList of Element instances. The contents of each
		 *          Element in the list comprise a contiguous text run.
		 * @throws NoSuchElementException
		 *          if there is no further run
		 */
		public ArrayList next() throws NoSuchElementException {
			if (!hasNext()) {
				throw new NoSuchElementException();
			}

			ArrayList retValue = pendingRun;
			pendingRun = readRun();

			return retValue;
		}

		/**
		 * Collects the next run of contiguous content elements, or null if
		 * there is none.
		 */
		private ArrayList readRun() {
			// A run is a maximal sequence of consecutive "content" elements in iteration order.
			// Non-content elements between runs are skipped.
			Element e = iterator.next();

			while (e != null && !e.getName().equals("content")) {
				e = iterator.next();
			}

			if (e == null) {
				return null;
			}

			ArrayList retValue = new ArrayList();
			while ((e != null) && e.getName().equals("content")) {
				retValue.add(e);
				e = iterator.next();
			}

			return retValue;
		}
	}

	public class GlossaryTermAttribute {

		ArrayList glossaryTerms = new ArrayList();
	}

	public class GlossaryTermScanner extends Thread implements DocumentListener {
		private static final int FAST_SCAN_INTERVAL = 1000;
		private static final int SLOW_SCAN_INTERVAL = 3000;

		private Vector dirtyElements = new Vector();

		private int scanInterval;

		private CaliberDocument document;

		private TermStyleCache styleCache;

		private ActionListener intervalListener;

		public GlossaryTermScanner(Project project, CaliberDocument document, int interval) throws RemoteServerException {
			super();
			setName(GLOSSARYTERMSCANNER);

			scanInterval = interval;

			this.document = document;

			// the instance of TermStyleCache that we wrap are specific to
			// the active project that uses this editor
			styleCache = TermStyleCache.getInstance(project);

			this.document.addDocumentListener(this);

			// This replaces the interval passed to the constructor right away. The value becomes
			// 1000 ms while the glossary view action is selected and 3000 ms otherwise.
			refreshScanInterval();

			// track changes to the "highlight glossary terms" checkbox so we can
			// adjust the speed of dirty element scanner
			intervalListener = new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					refreshScanInterval();
				}
			};
			getCaliberActions().GLOSSARY_VIEW.addActionListener(intervalListener);

			// Scan right away so that glossary terms are
			// highlighted immediately.
			scanDirtyElements();
		}

		void refreshScanInterval() {

			if (getCaliberActions().GLOSSARY_VIEW.isSelected()) {
				// Match terms a lot...
				setScanInterval(FAST_SCAN_INTERVAL);
			} else {
				// check the elements occasionally...
				setScanInterval(SLOW_SCAN_INTERVAL);
			}

		}

		public TermStyleCache getTermStyleCache()
		{
			return styleCache;
		}

		public void insertUpdate(DocumentEvent e) {
			markDirty(e);
		}

		public void removeUpdate(DocumentEvent e) {
			markDirty(e);
		}

		public void changedUpdate(DocumentEvent e) {
		}

		private void markDirty(DocumentEvent e) {
			// The dirty element is the parent of the leaf at the change offset, so the whole
			// paragraph around an edit is rescanned.
			Element leaf = document.getCharacterElement(e.getOffset());

			addDirtyElement(leaf.getParentElement());
		}

		public void setScanInterval(int interval) {
			scanInterval = interval;
		}

		/**
		 * Clear out all the dirty elements without rendering them
		 */
		public void clearDirtyElements() {
			dirtyElements.clear();
		}

		public void addDirtyElement(Element rootElement) {
			addDirtyElement(rootElement, false);
		}

		/**
		 * Interrupt to scan next set of changes immediately.
		 */
		public void addDirtyElement(Element rootElement, boolean interrupt) {
			// Need to see if this root element is represented by
			// another dirty element in our collection.
			Element e = rootElement;

			// An element is skipped if it or any of its ancestors is already queued. Descendants
			// queued earlier are not removed, so they may be scanned twice.
			while (e != null) {
				if (dirtyElements.contains(e)) {
					// Already have a dirty element that is an
					// ancestor of this one.
					return;
				}

				e = e.getParentElement();
			}

			dirtyElements.add(rootElement);

			// If necessary, trigger immediate scanInterval.
			// This will allow document view to update instantly
			// whenever text changes.
			if (interrupt) {
				interrupt();
			}
		}

		/**
		 * Main loop. Waits for the scan interval, then rescans all queued
		 * dirty elements.
		 */
		@Override
		public void run() {
			// This loop never ends. An interrupt only cuts the current wait short, and the scan
			// still runs afterwards.
			while (true) {
				try {
					sleep(scanInterval);
				} catch (InterruptedException e1) {
				}

				scanDirtyElements();
			}
		}

		private void scanDirtyElements() throws NoSuchElementException {
			if (dirtyElements.isEmpty()) {
				return;
			}

			// Work on a copy and empty the queue first, so that elements marked dirty while this
			// scan runs are kept for the next round.
			Vector v2;
			synchronized (dirtyElements) {
				v2 = (Vector) dirtyElements.clone();
				dirtyElements.clear();
			}

			Enumeration e = v2.elements();
			while (e.hasMoreElements()) {
				Element e2 = (Element) e.nextElement();

				// Iterator of elements contained in this dirty element.
				ContiguousTextIterator iter = new ContiguousTextIterator(e2);

				while (iter.hasNext()) {
					// array list of contiguous content elements.
					ArrayList list = iter.next();
					for (int j = 0; j < list.size(); j++) {

						Element caret = (Element) list.get(j);
						// Save the custom color in case the user created the
						// run through
						// some styling action.
						AttributeSet runAttributes = caret.getAttributes();

						// Each run's glossary key is swapped for TEMP_COLOR_KEY holding the
						// wrapper's color before matching. Runs that no longer match a term lose
						// their term marking but keep their color until the loop below removes
						// TEMP_COLOR_KEY.
						if (runAttributes
								.isDefined("glossary term key")) {
							TermStyleCache.Wrapper wrapper = (TermStyleCache.Wrapper) runAttributes
									.getAttribute("glossary term key");
							Color customColor = wrapper.getColor();
							document.replaceAttribute(caret,
									"glossary term key",
									TEMP_COLOR_KEY, customColor, true);
						}
					}

					String str = getTextOf(list);
					str = str.toLowerCase();

					Set terms;

					if (styleCache != null) {
						terms = styleCache.getTermNames();

						// For each term, loop through the string we
						// derived from iterator to find term within the
						// contiguous text run.
						Iterator iter2 = terms.iterator();
						while (iter2.hasNext()) {
							String termName = (String) iter2.next();
							int offset = 0;
							while ((offset = str.indexOf(termName, offset)) >= 0) {
								// term found. Test to see if the text is
								// sufficiently delimited to match.

								int startLeaf = offset
										+ ((Element) list.get(0)).getStartOffset();
								int length = termName.length();
								// The checked window runs from one character before the term to
								// one character after it. For example, a three-letter term at
								// startLeaf 10 reads 5 characters from offset 9. Near the document
								// end, one character less is read.
								int neightboringTextStart = (startLeaf + length) > document
										.getLength() ? length + 1 : length + 2;
								int neightboringTextPosition = startLeaf == 0 ? 0
										: startLeaf - 1;

								String neightboringText = null;

								try {
									neightboringText = document
											.getText(neightboringTextPosition,
													neightboringTextStart);

									neightboringText = neightboringText
											.toLowerCase();
								} catch (BadLocationException e1) {
								}

								StringBuffer regex = new StringBuffer();

								// The whole window must be the term with a non-word character on
								// each side. A term that is only part of a longer word is left
								// unmarked.
								regex.append("\\W");
								regex.append(Pattern.quote(termName));
								regex.append("\\W");

								if (neightboringText != null
										&& neightboringText.matches(regex
												.toString())) {

									// Term found
									AttributeSet as = styleCache
											.getAttributeSet(termName);

									// Set color, highlight, and glossary term
									// key attributes
									document
											.setCharacterAttributes(
													startLeaf,
													length,
													as,
													false, true);

								}

								// Advancing by one, not by the term length, lets overlapping
								// occurrences of the same term each be tested.
								offset++;
							}
						}

						// Drop the temporary color attribute again...
						for (int j = 0; j < list.size(); j++) {

							Element caret = (Element) list.get(j);
							AttributeSet caretAttributes = caret
									.getAttributes();

							if (caretAttributes
									.isDefined(TEMP_COLOR_KEY)) {
								document.removeAttribute(caret,
										TEMP_COLOR_KEY, true);
							}
						}
					}
				}
			}
		}

	}

	/**
	 * Class that holds a range of offsets in the CaliberDocument.
	 */
	public class Range {
		/**
		 * The end offset is exclusive, so getLength is end minus start.
		 */
		int startOffset;

		int endOffset;

		public Range(int startOffset, int endOffset) {
			super();
			this.startOffset = startOffset;
			this.endOffset = endOffset;
		}

		public int getStartOffset() {
			return startOffset;
		}

		public int getEndOffset() {
			return endOffset;
		}

		public int getLength() {
			return endOffset - startOffset;
		}

		public void setStartOffset(int offset) {
			startOffset = offset;
		}

		public void setEndOffset(int offset) {
			endOffset = offset;
		}

	}

    /**
     * {@link ActionListener Listener} of "Show Picture" menu item.
     *
     * @see JMenuItem
     */
    private class ShowPictureListener implements ActionListener {

        private Element element;

        public ShowPictureListener(Element element, int imageId) {
            this.element = element;
        }

        public void actionPerformed(ActionEvent e) {
            document.fireFakeChangeUpdate(element);
        }
    }

}
