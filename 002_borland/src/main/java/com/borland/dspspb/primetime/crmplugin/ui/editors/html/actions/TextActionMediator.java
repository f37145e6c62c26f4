/*
 * Connects the editor pane's CaliberAction objects (toolbar and menu commands) to Swing text
 * editing by building one mediator per action in the constructor and keeping them all in one list.
 * Cut, copy, paste, bold, italic, underline and the alignments reuse the editor kit's own
 * TextAction objects, which are found by exact class in getActions(). Most mediators extend
 * FocusAwareActionMediator, which listens for focus on the pane, turns the action on and off with
 * permanent focus changes, and makes actionPerformed do nothing while the pane is unfocused.
 * SelectionAwareActionMediator adds a caret listener that recomputes selected or enabled state on
 * each caret move. All mediators share the pane, document and kit captured at construction, and
 * cleanUp forwards to each of them.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html.actions;

import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.ui.editors.html.CaliberDocument;
import com.borland.dspspb.primetime.crmplugin.ui.editors.html.CaliberEditorKit;
import com.borland.dspspb.primetime.crmplugin.ui.editors.html.CaliberEditorPane;
import com.borland.dspspb.primetime.crmplugin.ui.editors.html.HTMLLength;
import com.borland.dspspb.primetime.crmplugin.ui.editors.html.HTMLTable;
import com.borland.dspspb.primetime.crmplugin.ui.editors.html.HyperLinkDialog;
import com.borland.dspspb.primetime.crmplugin.ui.editors.html.ImageDialog;
import com.borland.dspspb.primetime.crmplugin.ui.editors.html.TableDialog;
import com.borland.dspspb.primetime.crmplugin.ui.editors.html.TableElementHelper;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.StringReader;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.TextAction;
import javax.swing.text.html.CSS;
import javax.swing.text.html.HTML;

public class TextActionMediator {

	/**
	 * Pane, document and kit are read once in the constructor and never refreshed, so a document
	 * or kit set on the pane later is not seen by any mediator.
	 */
	protected JEditorPane _textPane;
	protected Document _document;
	protected EditorKit _editorKit;

	/**
	 * Chooses whether a StyledTextActionMediator reads the character element or the paragraph
	 * element at the selection start when it works out its toggle state.
	 */
	public static final int ELEMENT_SCOPE_CHARACTER = 0;
	public static final int ELEMENT_SCOPE_PARAGRAPH = 1;

	/**
	 * Indent directions; IndentActionMediator rejects any other value.
	 */
	public static final int INDENT_INCREASE = 0;
	public static final int INDENT_DECREASE = 1;

	/**
	 * Holds every mediator in the order the constructor adds them; cleanUp walks this list.
	 */
	ArrayList<CaliberActionMediator> mediators = new ArrayList<>();

	/**
	 * Mediators register their listeners on the pane and document as they are built, so the pane's
	 * document and editor kit must already be in place when this runs.
	 */
	public TextActionMediator(CaliberEditorPane textPane) {
		_textPane = textPane;
		_document = _textPane.getDocument();
		_editorKit = _textPane.getEditorKit();

		// Invoked manually based on our knowledge of the JEditorPane
		mediators.add(new UndoActionMediator(textPane.getCaliberActions().UNDO));
		mediators.add(new RedoActionMediator(textPane.getCaliberActions().REDO));

		// Classes are compared with ==, so a subclass of CutAction, CopyAction or PasteAction does
		// not match, and no mediator is made for a command whose action is missing.
		Action[] defaultActions = textPane.getActions();  // from EditorKit
		for (int i = 0; i < defaultActions.length; i++) {
			// Casts every action to TextAction, so a kit action of any other type throws
			// ClassCastException here.
			TextAction textAction = (TextAction)defaultActions[i];
			Class clazz = textAction.getClass();
			if (clazz == DefaultEditorKit.CutAction.class) {
				mediators.add(new CutActionMediator(textPane.getCaliberActions().CUT, textAction));
			} else if (clazz == DefaultEditorKit.CopyAction.class) {
				mediators.add(new CopyActionMediator(textPane.getCaliberActions().COPY, textAction));
			} else if (clazz == DefaultEditorKit.PasteAction.class) {
				mediators.add(new PasteActionMediator(textPane.getCaliberActions().PASTE, textAction));
			}
		}

		mediators.add(new FontColorActionMediator(textPane.getCaliberActions().FONT_COLOR));
		mediators.add(new FontFamilyActionMediator(textPane.getCaliberActions().FONT_FAMILY));
		mediators.add(new FontSizeActionMediator(textPane.getCaliberActions().FONT_SIZE));

		// Invoked manually based on our knowledge of CaliberEditorPane
		mediators.add(new IndentActionMediator(textPane.getCaliberActions().INCREASE_INDENT, INDENT_INCREASE));
		mediators.add(new IndentActionMediator(textPane.getCaliberActions().DECREASE_INDENT, INDENT_DECREASE));
		mediators.add(new ListActionMediator(textPane.getCaliberActions().BULLETS, HTML.Tag.UL));
		mediators.add(new ListActionMediator(textPane.getCaliberActions().NUMBERING, HTML.Tag.OL));
		mediators.add(new GlossaryViewActionMediator(textPane.getCaliberActions().GLOSSARY_VIEW));

		// our custom actions
		mediators.add(new HyperlinkActionMediator(textPane.getCaliberActions().HYPERLINK));
		mediators.add(new PictureActionMediator(textPane.getCaliberActions().PICTURE));
		mediators.add(new TableActionMediator(textPane.getCaliberActions().TABLE));
		mediators.add(new TableColumnDeleteActionMediator(textPane.getCaliberActions().TABLE_COLUMN_DELETE));
		mediators.add(new TableColumnInsertActionMediator(textPane.getCaliberActions().TABLE_COLUMN_INSERT));
		mediators.add(new TableRowDeleteActionMediator(textPane.getCaliberActions().TABLE_ROW_DELETE));
		mediators.add(new TableRowInsertActionMediator(textPane.getCaliberActions().TABLE_ROW_INSERT));
		mediators.add(new TablePropertiesActionMediator(textPane.getCaliberActions().TABLE_PROPERTIES));

		// Second pass over the same actions. Bold, italic and underline use the four-argument
		// constructor, which gives character scope. The StyleConstants key is used only for its
		// text: isStyleApplied compares its toString, e.g. "bold", with the element's CSS value.
		Action[] htmlKitActions = textPane.getActions();
		for (int i = 0; i < htmlKitActions.length; i++) {
			TextAction action = (TextAction)htmlKitActions[i];
			Class actionClass = action.getClass();
			if (actionClass == StyledEditorKit.BoldAction.class) {
				mediators.add(new StyledTextActionMediator(textPane.getCaliberActions().BOLD, action, StyleConstants.Bold, CSS.Attribute.FONT_WEIGHT));
			} else if (actionClass == StyledEditorKit.ItalicAction.class) {
				mediators.add(new StyledTextActionMediator(textPane.getCaliberActions().ITALIC, action, StyleConstants.Italic, CSS.Attribute.FONT_STYLE));
			} else if (actionClass == StyledEditorKit.UnderlineAction.class) {
				mediators.add(new StyledTextActionMediator(textPane.getCaliberActions().UNDERLINE, action, StyleConstants.Underline, CSS.Attribute.TEXT_DECORATION));
			} else if (actionClass == StyledEditorKit.AlignmentAction.class) {
				// All alignment actions share one class, so the action name's prefix tells them
				// apart. Any other prefix throws and aborts construction of the whole mediator
				// set.
				String actionName = action.getValue(Action.NAME).toString();
				if (actionName.startsWith("left")) {
					mediators.add(new LeftAlignStyledTextActionMediator(textPane.getCaliberActions().ALIGN_LEFT, action, "left", CSS.Attribute.TEXT_ALIGN, ELEMENT_SCOPE_PARAGRAPH));
				} else if (actionName.startsWith("right")) {
					mediators.add(new StyledTextActionMediator(textPane.getCaliberActions().ALIGN_RIGHT, action, "right", CSS.Attribute.TEXT_ALIGN, ELEMENT_SCOPE_PARAGRAPH));
				} else if (actionName.startsWith("center")) {
					mediators.add(new StyledTextActionMediator(textPane.getCaliberActions().ALIGN_CENTER, action, "center", CSS.Attribute.TEXT_ALIGN, ELEMENT_SCOPE_PARAGRAPH));
				} else {
					throw new RuntimeException("Unexpected action name:  " + actionName);
				}
			}
		}
	}

	/**
	 * Runs cleanUp when the object is finalized; the finally block makes sure super.finalize runs
	 * even if cleanUp throws.
	 */
	@Override
	protected void finalize() throws Throwable {
		try {
			cleanUp();
		} finally {
			super.finalize();
		}
	}

	/**
	 * Delegates to each mediator's own cleanUp in list order; what each releases is decided by
	 * CaliberActionMediator.
	 */
	public void cleanUp() {
		for (CaliberActionMediator mediator : mediators) {
			mediator.cleanUp();
		}
	}

	/**
	 * These three getters narrow the stored fields and throw RuntimeException instead of returning
	 * null. With the only constructor taking a CaliberEditorPane, the pane check passes unless
	 * _textPane is reassigned.
	 */
	CaliberEditorPane getCaliberEditorPane() {
		if (_textPane instanceof CaliberEditorPane) {
			return (CaliberEditorPane)_textPane;
		}
		throw new RuntimeException("getCaliberEditorPane called while this TextActionMedior instance was not configured with a CaliberEditorPane");
	}

	/**
	 * Succeeds only if the pane already held a CaliberDocument when the constructor ran, because
	 * _document is not refreshed.
	 */
	CaliberDocument getCaliberDocument() {
		if (_document instanceof CaliberDocument) {
			return (CaliberDocument)_document;
		}
		throw new RuntimeException("getCaliberDocument called while this TextActionMedior instance was not configured with a CaliberDocument instance.");
	}

	/**
	 * Succeeds only if the pane's kit at construction time was a CaliberEditorKit.
	 */
	CaliberEditorKit getCaliberEditorKit() {
		if (_editorKit instanceof CaliberEditorKit) {
			return (CaliberEditorKit)_editorKit;
		}
		throw new RuntimeException("getCaliberEditorKit called while this TextActionMedior instance was not configured with a CaliberEditorKit instance.");
	}

	/**
	 * Leaves the edit itself to the Swing styled action and only works out whether the toggle
	 * shows as selected, using the element at the selection start.
	 */
	protected class StyledTextActionMediator extends SelectionAwareActionMediator {

		public StyledTextActionMediator(CaliberAction action, TextAction actionDelegate, Object attributeValue, CSS.Attribute cssAttribute) {
			this(action, actionDelegate, attributeValue, cssAttribute, ELEMENT_SCOPE_CHARACTER);
		}
		
		public StyledTextActionMediator(CaliberAction action, TextAction actionDelegate, Object attributeValue, CSS.Attribute cssAttribute, int elementScope) {
			super(action);
			// Rejects scope values other than the two constants before any field is set.
			if (elementScope != ELEMENT_SCOPE_CHARACTER && elementScope != ELEMENT_SCOPE_PARAGRAPH) {
				throw new IllegalArgumentException("scope parameter is invalid:  scope = " + elementScope);
			}
			textAction = actionDelegate;
			attribute = cssAttribute;
			value = attributeValue;
			scope = elementScope;
		}

		/**
		 * AttributeSet.isDefined looks only at the element's own attributes without resolving
		 * through parents, so a value inherited from an enclosing element counts as not applied.
		 * The match ignores case: a font-weight of "BOLD" matches value "bold".
		 */
		protected boolean isStyleApplied(AttributeSet elementAttributes) {
			if (elementAttributes.isDefined(attribute)) {
				if (elementAttributes.getAttribute(attribute).toString().equalsIgnoreCase(value.toString())) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}

		/**
		 * Character scope reads the leaf at the selection start; paragraph scope, which the
		 * alignments use, reads its paragraph.
		 */
		protected Element getSelectedElement() {
			if (scope == ELEMENT_SCOPE_CHARACTER) {
				return getSelectionStartCharacterElement();
			} else {
				return getSelectionStartParagraphElement();
			}
		}


		/**
		 * The hasSelection flag is ignored. Only the start of the selection decides, so selecting
		 * plain text followed by bold text shows the toggle as off.
		 */
		public void selectionChanged(boolean isSelected) {
			setActionSelected(isStyleApplied(getSelectedElement().getAttributes()));
		}


	
		/**
		 * Calls made while the pane lacks permanent focus are dropped; otherwise the kit's action
		 * changes the document.
		 */
		public void actionPerformed(ActionEvent e) {
			if (!isFocused()) return;
			textAction.actionPerformed(e);
		}
	
		TextAction textAction;
		CSS.Attribute attribute;
		Object value;
		int scope;
	}


	/**
	 * Alignment toggle for left only, since paragraphs with no text-align attribute count as left
	 * aligned.
	 */
	protected class LeftAlignStyledTextActionMediator extends StyledTextActionMediator {

		public LeftAlignStyledTextActionMediator(CaliberAction action, TextAction actionDelegate, Object attributeValue, CSS.Attribute cssAttribute, int elementScope) {
			super(action, actionDelegate, attributeValue, cssAttribute, elementScope);
		}

		// left alignment is the default when no alignment is defined
		protected boolean isStyleApplied(AttributeSet elementAttributes) {
			// For example, a paragraph without text-align, or with "LEFT", shows the left toggle
			// selected; one with "center" does not.
			if (!elementAttributes.isDefined(this.attribute)) {
				return true;
			} else if (elementAttributes.getAttribute(this.attribute).toString().equalsIgnoreCase(this.value.toString())) {
				return true;
			} else {
				return false;
			}
		}

	}


	/**
	 * Redo enablement comes from canRedo, which is checked each time the pane gains focus.
	 */
	protected class RedoActionMediator extends FocusAwareActionMediator {

		public RedoActionMediator(CaliberAction action) {
			super(action);
		}

		public void actionPerformed(ActionEvent e) {
		}

		private boolean canRedo() {
			return false;
		}

		/**
		 * super.focusGained enables the action first, then this override sets the final state, so
		 * the action stays enabled only when the focus gain is permanent and canRedo returns true.
		 */
		public void focusGained(FocusEvent e) {
			super.focusGained(e);
			if (!e.isTemporary() && canRedo()) {
				setActionEnabled(true);
			} else {
				setActionEnabled(false);
			}
		}

	}

	/**
	 * Registers on the document at construction, so every undoable edit re-evaluates enablement
	 * through canUndo; focus gain repeats the same check.
	 */
	protected class UndoActionMediator extends FocusAwareActionMediator implements UndoableEditListener {

		public UndoActionMediator(CaliberAction action) {
			super(action);
			// ask for undoable edit events
			_document.addUndoableEditListener(this);
		}

		public void actionPerformed(ActionEvent e) {
		}
	
		private boolean canUndo() {
			return false;
		}
		
		public void undoableEditHappened(UndoableEditEvent e) {
			setActionEnabled(canUndo());
		}
	
		/**
		 * Runs after the base class has enabled the action, then replaces that state with the
		 * canUndo result for permanent focus gains.
		 */
		public void focusGained(FocusEvent e) {
			super.focusGained(e);
			if (!e.isTemporary() && canUndo()) {
				setActionEnabled(true);
			} else {
				setActionEnabled(false);
			}
		}

	}

	/**
	 * Extends CaliberActionMediator directly, so it adds no focus or caret listeners and works
	 * even when the pane is unfocused. Each call reads the pane's glossary flag and writes back
	 * its opposite.
	 */
	protected class GlossaryViewActionMediator extends CaliberActionMediator {

		public GlossaryViewActionMediator(CaliberAction action) {
			super(action);
		}

		public void actionPerformed(ActionEvent e) {
			getCaliberEditorPane().setGlossaryViewEnabled(!getCaliberEditorPane().isGlossaryViewEnabled());
		}
	
	}


	/**
	 * One instance per list kind: the constructor makes one for UL (bullets) and one for OL
	 * (numbering).
	 */
	protected class ListActionMediator extends SelectionAwareActionMediator {

		public ListActionMediator(CaliberAction action, HTML.Tag tag) {
			super(action);
			this.tag = tag;
		}

		public void actionPerformed(ActionEvent e) {
			if (!isFocused()) return;
			// Turns the list off only if the selection is already in a list of this tag. Pressing
			// numbering inside a bulleted list calls toggleListOn(OL), because isListSelected(OL)
			// is false there.
			if (getCaliberEditorPane().isListSelected(this.tag)) {
				getCaliberEditorPane().toggleListOff();
			} else {
				getCaliberEditorPane().toggleListOn(this.tag);
			}
		}

		/**
		 * The toggle state follows the pane's list check on each caret move, whether or not text
		 * is selected.
		 */
		public void selectionChanged(boolean isSelected) {
			setActionSelected(getCaliberEditorPane().isListSelected(this.tag));
		}

		HTML.Tag tag;
	
	}


	protected class FontColorActionMediator extends SelectionAwareActionMediator {
		
		public FontColorActionMediator(CaliberAction action) {
			super(action);
		}
		
		public void actionPerformed(ActionEvent e) {
			if (!isFocused()) return;

			Color newColor = null;

			// change the color of the highlighted text
			if (newColor == null) return;

			// Updates the action's shown color before the document changes.
			getColorAction().setColor(newColor);
			SimpleAttributeSet set = new SimpleAttributeSet();
			StyleConstants.setForeground(set, newColor);
			int selStart = _textPane.getSelectionStart();
			int selEnd = _textPane.getSelectionEnd();
			// A non-empty selection is recolored with replace set to false, so other attributes
			// stay. For example, selection 5..12 changes 7 characters.
			if (selStart != selEnd) {
				getCaliberDocument().setCharacterAttributes(selStart, selEnd - selStart, set, false);
			}
			// Adding to the input attributes makes text typed next at the caret use the new color
			// even when nothing was selected.
			getCaliberEditorKit().getInputAttributes().addAttributes(set);

			getCaliberEditorPane().promptTurnOffGlossaryView();
		}

		/**
		 * Throws ClassCastException if the action given to the constructor is not a
		 * FontColorAction.
		 */
		private FontColorAction getColorAction() {
			return (FontColorAction)_action;	// narrow cast
		}

		/**
		 * Shown color falls back from the element at the selection start, to the kit's input
		 * attributes, to black. The cast needs the attribute to hold a Color.
		 */
		public void selectionChanged(boolean isSelected) {
			Element element = getCaliberDocument().getCharacterElement(_textPane.getSelectionStart());
			Object color = element.getAttributes().getAttribute(StyleConstants.Foreground);
			if (color == null) {
				// no explicit color is set on the element
				// see if an input attribute (which overrides anything) is set
				color = getCaliberEditorKit().getInputAttributes().getAttribute(StyleConstants.Foreground);
			}
			if (color == null) {
				color = Color.black;	// set the default color
			}
			getColorAction().setColor((Color)color);
		}

	}

	
	protected class FontFamilyActionMediator extends SelectionAwareActionMediator {
		
		public FontFamilyActionMediator(CaliberAction action) {
			super(action);
		}
		
		public void actionPerformed(ActionEvent e) {
			if (!isFocused()) return;
			// Takes the family name the action currently holds and applies it the same way the
			// color mediator does: to a non-empty selection and to the input attributes.
			String fontFamilyName = getFontFamilyAction().getFontFamily();
			SimpleAttributeSet set = new SimpleAttributeSet();
			StyleConstants.setFontFamily(set, fontFamilyName);
			int selStart = _textPane.getSelectionStart();
			int selEnd = _textPane.getSelectionEnd();
			if (selStart != selEnd) {
				getCaliberDocument().setCharacterAttributes(selStart, selEnd - selStart, set, false);
			}
			getCaliberEditorKit().getInputAttributes().addAttributes(set);
		}
		

		/**
		 * Throws ClassCastException if the action is not a FontFamilyAction.
		 */
		private FontFamilyAction getFontFamilyAction() {
			return (FontFamilyAction)_action;	// narrow cast
		}
		

		/**
		 * Lookup order is the element's CSS font-family, then the input attributes, then the style
		 * sheet's body rule. The last step needs the body rule to define font-family, since its
		 * value is converted with toString.
		 */
		public void selectionChanged(boolean isSelected) {
			Element element = getCaliberDocument().getCharacterElement(_textPane.getSelectionStart());
			Object fontFamilyName = element.getAttributes().getAttribute(CSS.Attribute.FONT_FAMILY);
			if (fontFamilyName == null) {
				fontFamilyName = getCaliberEditorKit().getInputAttributes().getAttribute(CSS.Attribute.FONT_FAMILY);
			}
			if (fontFamilyName == null) {
				// Read the default name from the style sheet correspond to the "body" style
				fontFamilyName = getCaliberDocument().getStyleSheet().getRule("body").getAttribute(CSS.Attribute.FONT_FAMILY).toString();
			}
			getFontFamilyAction().setFontFamily(fontFamilyName.toString());
		}
	}
	

	protected class FontSizeActionMediator extends SelectionAwareActionMediator {
		
		public FontSizeActionMediator(CaliberAction action) {
			super(action);
		}
		
		public void actionPerformed(ActionEvent e) {
			if (!isFocused()) return;
			// Applies the action's current size to a non-empty selection and always to the input
			// attributes, so typing continues at that size.
			int fontSize = getFontSizeAction().getFontSize();
			SimpleAttributeSet set = new SimpleAttributeSet();
			StyleConstants.setFontSize(set, fontSize);
			int selStart = _textPane.getSelectionStart();
			int selEnd = _textPane.getSelectionEnd();
			if (selStart != selEnd) {
				getCaliberDocument().setCharacterAttributes(selStart, selEnd - selStart, set, false);
			}
			getCaliberEditorKit().getInputAttributes().addAttributes(set);
		}


		/**
		 * Throws ClassCastException if the action is not a FontSizeAction.
		 */
		private FontSizeAction getFontSizeAction() {
			return (FontSizeAction)_action;	// narrow cast
		}
		

		public void selectionChanged(boolean isSelected) {
			Element element = getSelectionStartCharacterElement();
			Object fontSize = element.getAttributes().getAttribute(StyleConstants.FontSize);
			// The size shown is taken from the element, then from the input attributes, then from
			// the body rule of the style sheet, and is 10 if reading that rule throws or finds no size.
			if (fontSize == null) {
				// no explicit font size is set on the element,
				// so try the input attributes.
				fontSize = getCaliberEditorKit().getInputAttributes().getAttribute(StyleConstants.FontSize);
				if (fontSize == null) {
					// the input attribute isn't set either, so grab it from the style sheet.
					Style s = getCaliberDocument().getStyleSheet().getRule("body");
					try {
						fontSize = s.getAttribute(StyleConstants.FontSize);
					} catch (Exception ex) {
						// Any exception while reading the body rule, including a missing rule,
						// falls back to 10.
						fontSize = new Integer(10);	// set the default font size
					}
					if (fontSize == null) {
						fontSize = new Integer(10);	// set the default font size
					}
				}
			}
			// The attribute found must be an Integer, or the cast throws ClassCastException.
			getFontSizeAction().setFontSize(((Integer)fontSize).intValue());
		}
	}
	

	protected class IndentActionMediator extends SelectionAwareActionMediator {

		public IndentActionMediator(CaliberAction action, int direction) {
			super(action);
			
			// Only INDENT_INCREASE and INDENT_DECREASE are accepted; the pane does the indenting.
			if (direction != INDENT_DECREASE && direction != INDENT_INCREASE) {
				throw new IllegalArgumentException("direction parameter is invalid:  direction = " + direction);
			}
			
			this.direction = direction;
		}


		public void actionPerformed(ActionEvent e) {
			if (!isFocused()) return;
			if (direction == INDENT_DECREASE) {
				getCaliberEditorPane().decreaseIndent();
			} else {
				getCaliberEditorPane().increaseIndent();
			}
		}


		/**
		 * Indent has no selected state to show, so its enablement follows focus alone.
		 */
		public void selectionChanged(boolean isSelected) {
		}

		private int direction;
	
	}


	/**
	 * Edits the properties of the table at the caret. The work is queued with invokeLater so the
	 * dialog opens after the current event has finished. The current table is snapshotted, the
	 * dialog result is written back as attributes, and then rows and columns are added or removed
	 * to match the new counts.
	 */
	protected class TablePropertiesActionMediator extends FocusAwareActionMediator {

		public TablePropertiesActionMediator(CaliberAction action) {
			super(action);
		}

		public void actionPerformed(ActionEvent e) {
			if (!isFocused()) return;
			
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					// Returns quietly when the caret is not inside a table.
					Element tableElement = getCaliberEditorPane().getSelectedTableElement();
					if (tableElement == null) return;
			
					// The helper is built on the same table element before its attributes are
					// replaced, and later row and column changes go through it.
					TableElementHelper tableHelper = new TableElementHelper(tableElement);

					HTMLTable currentTable = new HTMLTable(getCaliberDocument(), tableElement);
					TableDialog dialog = new TableDialog(currentTable);
					dialog.show();
					if (dialog.isClosedViaCancel()) return;
			
					HTMLTable newTable = dialog.getHTMLTable();

					getCaliberDocument().replaceAttribute(tableElement, HTML.Attribute.CELLPADDING, HTML.Attribute.CELLPADDING, newTable.getCellPadding() + "");
					getCaliberDocument().replaceAttribute(tableElement, HTML.Attribute.BORDER, HTML.Attribute.BORDER, newTable.getBorderWidth() + "");
					StringBuffer widthValue = new StringBuffer();
					widthValue.append(newTable.getWidth().getSize());
					// Width text is the size, plus "%" for percent widths: size 80 gives "80%" as
					// a percentage and "80" otherwise.
					if (newTable.getWidth().getType().equals(HTMLLength.Type.PERCENT)) {
						widthValue.append("%");
					}
					getCaliberDocument().replaceAttribute(tableElement, HTML.Attribute.WIDTH, HTML.Attribute.WIDTH, widthValue.toString());


					// Based on the size difference, we may need to insert or delete 
					// columns and rows.
					int numOldRows = currentTable.getRowCount();
					int numNewRows = newTable.getRowCount();
					// rows are inserted and deleted at the current cursor location
					if (numNewRows > numOldRows) {
						// For example, 3 old rows and 5 new rows call insertRows(caret, 3, 2); 5
						// old and 3 new delete 2 rows at the caret.
						tableHelper.insertRows(_textPane.getSelectionStart(), numOldRows, numNewRows - numOldRows);
					} else if (numNewRows < numOldRows) {
						tableHelper.deleteRowsAtPosition(_textPane.getSelectionStart(), numOldRows - numNewRows);
					}

					int numOldColumns = currentTable.getColumnCount();
					int numNewColumns = newTable.getColumnCount();
					// columns are added to the end and always done so regardless of where the caret is
					if (numNewColumns > numOldColumns) {
						// For example, 4 old columns and 2 new call deleteColumns(2); 2 old and 4
						// new call insertColumns(2, 2).
						tableHelper.insertColumns(numOldColumns, numNewColumns - numOldColumns);
					} else if (numNewColumns < numOldColumns) {
						tableHelper.deleteColumns(numOldColumns - numNewColumns);
					}

				}
			});
		}
	}


	protected class TableColumnDeleteActionMediator extends FocusAwareActionMediator {

		public TableColumnDeleteActionMediator(CaliberAction action) {
			super(action);
		}

		public void actionPerformed(ActionEvent e) {
			if (!isFocused()) return;
			// Passes the table at the caret and the selection range to the helper, which decides
			// which columns go.
			Element table = getCaliberEditorPane().getSelectedTableElement();
			new TableElementHelper(table).deleteSelectedColumns(_textPane.getSelectionStart(), _textPane.getSelectionEnd());
		}

	}



	protected class TableRowDeleteActionMediator extends FocusAwareActionMediator {

		public TableRowDeleteActionMediator(CaliberAction action) {
			super(action);
		}

		public void actionPerformed(ActionEvent e) {
			if (!isFocused()) return;
			// Same pattern as column delete: the helper gets the selection range and removes the
			// rows it covers.
			Element table = getCaliberEditorPane().getSelectedTableElement();
			new TableElementHelper(table).deleteSelectedRows(_textPane.getSelectionStart(), _textPane.getSelectionEnd());
		}

	}

	
	
	protected class TableColumnInsertActionMediator extends FocusAwareActionMediator {

		public TableColumnInsertActionMediator(CaliberAction action) {
			super(action);
		}

		public void actionPerformed(ActionEvent e) {
			if (!isFocused()) return;
			Element table = getCaliberEditorPane().getSelectedTableElement();
			// The helper picks where and how many columns to insert from the selection range.
			new TableElementHelper(table).insertSelectedColumns(_textPane.getSelectionStart(), _textPane.getSelectionEnd());
		}

	}


	protected class TableRowInsertActionMediator extends FocusAwareActionMediator {

		public TableRowInsertActionMediator(CaliberAction action) {
			super(action);
		}

		public void actionPerformed(ActionEvent e) {
			if (!isFocused()) return;
			Element table = getCaliberEditorPane().getSelectedTableElement();
			// Uses the two-argument insertRows overload with the selection's start and end, unlike
			// the properties action, which passes an explicit count.
			new TableElementHelper(table).insertRows(_textPane.getSelectionStart(), _textPane.getSelectionEnd());
		}

	}
	
	
	/**
	 * Implements Runnable so that actionPerformed can queue this same object and run the dialog
	 * and edit on a later event-dispatch turn.
	 */
	protected class HyperlinkActionMediator extends FocusAwareActionMediator implements Runnable {
		
		public HyperlinkActionMediator(CaliberAction action) {
			super(action);
		}
		
		public void actionPerformed(ActionEvent e) {
			if (!isFocused()) return;
			// the actual work is done later in run()
			SwingUtilities.invokeLater(this);
		}
		
		public void run() {
			int selStart = _textPane.getSelectionStart();
			int selEnd = _textPane.getSelectionEnd();
			// The link range starts as the selection. It widens to the whole character element
			// when the selection start is inside an existing link, whose href then fills the
			// dialog.
			String hrefValue = "";
			
			// is there a hyperlink at the start of the selection?
			int linkStart = _textPane.getSelectionStart();
			int linkEnd = _textPane.getSelectionEnd();
			// HTML documents store a link as an attribute keyed by HTML.Tag.A whose value is the
			// anchor's own attribute set.
			AttributeSet aTagAttributes = (AttributeSet)getSelectionStartCharacterElement().getAttributes().getAttribute(HTML.Tag.A);
			if (aTagAttributes != null) {
				hrefValue = (String)aTagAttributes.getAttribute(HTML.Attribute.HREF);
				linkStart = getSelectionStartCharacterElement().getStartOffset();
				linkEnd = getSelectionStartCharacterElement().getEndOffset();
			} else if (linkStart == linkEnd){
				CaliberEditorPane.Range range = getCaliberEditorPane().getRangeOfWord(linkStart);
				if (range != null) {
					// Without a selection, the word is taken only when the caret lies strictly
					// inside it. For a word at 10..15, a caret at 12 gives 10..15, while a caret
					// at 10 or 15 keeps an empty range.
					if (linkStart != range.getStartOffset() && linkEnd != range.getEndOffset()) {
						linkStart = range.getStartOffset();
						linkEnd = range.getEndOffset();
					}
				}
			}

			// Finally, lets just add a new hyperlink.
			String linkText = null;
			// now display a dialog that lets them specify the parameters
			try {
				// BadLocationException is wrapped, so a bad range surfaces as a RuntimeException.
				linkText = _textPane.getText(linkStart, linkEnd - linkStart);
			} catch (BadLocationException e) {
				throw new RuntimeException(e);
			}

			HyperLinkDialog dialog = new HyperLinkDialog(FramingManager.getInstance().getMainFrame(), linkText, hrefValue);
			dialog.show();
			if (dialog.isClosedViaCancel()) return;

			// The paragraph is found before the link text is removed, so its start offset reflects
			// the document before the edit.
			Element paraElement = getSelectionStartParagraphElement();
			int paraStartPos = paraElement.getStartOffset();
			try {
				_document.remove(linkStart, linkEnd - linkStart);
				// A link that begins its paragraph is inserted with insertAfterStart on the
				// paragraph element; anywhere else, insertHTML adds it at linkStart with no pops
				// or pushes.
				if (paraStartPos == linkStart) {
					getCaliberDocument().insertAfterStart(paraElement, dialog.getHyperlinkHTML());
				} else {
					getCaliberEditorKit().insertHTML(getCaliberDocument(), linkStart, dialog.getHyperlinkHTML(), 0, 0, HTML.Tag.A);
				}
				// if the hyperlink text was empty, collapse the selection
				// to its original start
				if (linkText == null || linkText.trim().length() == 0) {
					_textPane.select(selStart, selStart);
				} else {
					// Restores the offsets recorded before the edit, so if the new link text has a
					// different length the selection may not match the link exactly.
					_textPane.select(selStart, selEnd);
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}

		}

	}


	/**
	 * Inserts a new table built from the dialog, parsing its HTML through the kit's read at the
	 * selection start.
	 */
	protected class TableActionMediator extends FocusAwareActionMediator {

		public TableActionMediator(CaliberAction action) {
			super(action);
		}

		public void actionPerformed(ActionEvent e) {
			if (!isFocused()) return;
			TableDialog td = new TableDialog(FramingManager.getInstance().getMainFrame());

			td.show();

			if (td.isClosedViaCancel()) return;

			// the table is inserted at the start of the selection
			int selectionMin = Math.min(_textPane.getCaret().getDot(), _textPane.getCaret().getMark());

			String tableHTML = td.getHTMLTable().toHTML();
			try {
				StringReader stringReader = new StringReader(tableHTML);
				getCaliberEditorKit().read(stringReader, getCaliberDocument(), selectionMin);
			} catch (Exception ex) {
				throw new RuntimeException(ex);
			}
	
		}

	}


	/**
	 * Inserts the image markup from the dialog at the selection start, using HTML.Tag.IMG as the
	 * insert tag; the selection is not removed.
	 */
	protected class PictureActionMediator extends FocusAwareActionMediator {

		public PictureActionMediator(CaliberAction action) {
			super(action);
		}
		public void actionPerformed(ActionEvent e) {
			if (!isFocused()) return;
			ImageDialog id = new ImageDialog(FramingManager.getInstance().getMainFrame(), "");
			id.show();
			if (id.isClosedViaCancel()) return;

			int selectionMin = Math.min(_textPane.getCaret().getDot(), _textPane.getCaret().getMark());
			try {
				getCaliberEditorKit().insertHTML(getCaliberDocument(), selectionMin, id.getImageHTML(), 0, 0, HTML.Tag.IMG);
			} catch (Exception ex) {
				throw new RuntimeException(ex);
			}
	
		}
	
	}
	

	/**
	 * Enabled only while text is selected. Because focusGained is not overridden, a permanent
	 * focus gain enables it until the next caret event.
	 */
	protected class CutActionMediator extends SelectionAwareActionMediator {

		public CutActionMediator(CaliberAction action, TextAction textAction) {
			super(action);
			this.textAction = textAction;
		}

		public void actionPerformed (ActionEvent e) {
			if (!isFocused()) return;
			textAction.actionPerformed(e);
		}

		public void selectionChanged(boolean isSelected) {
			setActionEnabled(isSelected);
		}

		private TextAction textAction;
	
	}


	/**
	 * Same enablement rule as cut: on with a selection, and also on after a permanent focus gain
	 * until the caret next moves.
	 */
	protected class CopyActionMediator extends SelectionAwareActionMediator {

		public CopyActionMediator(CaliberAction action, TextAction textAction) {
			super(action);
			this.textAction = textAction;
		}
		public void actionPerformed (ActionEvent e) {
			if (!isFocused()) return;
			textAction.actionPerformed(e);
		}

		public void selectionChanged(boolean isSelected) {
			setActionEnabled(isSelected);
		}
		private TextAction textAction;
	}


	/**
	 * Paste ignores the selection, so its enablement follows focus alone.
	 */
	protected class PasteActionMediator extends FocusAwareActionMediator {

		public PasteActionMediator(CaliberAction action, TextAction textAction) {
			super(action);
			this.textAction = textAction;
		}
		
		public void actionPerformed(ActionEvent e) {
			if (!isFocused()) return;
			textAction.actionPerformed(e);
		}
		
		private TextAction textAction;
	
	}


	protected class FontActionMediator extends FocusAwareActionMediator {

		public FontActionMediator(CaliberAction action) {
			super(action);
		}

		public void actionPerformed(ActionEvent e) {
			if (!isFocused()) return;
		}

	}

	/**
	 * Registers a caret listener on the pane when built and turns each caret event into a
	 * hasSelection flag for subclasses.
	 */
	abstract class SelectionAwareActionMediator extends FocusAwareActionMediator implements CaretListener {

		public SelectionAwareActionMediator(CaliberAction action) {
			super(action);
			_textPane.addCaretListener(this);
		}

		public abstract void selectionChanged(boolean hasSelection);

		public void caretUpdate(CaretEvent e) {
			// hasSelection is true only for a non-empty range: start 4 and end 9 give true, a bare
			// caret at 4 gives false.
			selectionChanged(_textPane.getSelectionEnd() > _textPane.getSelectionStart());
		}

		public void actionPerformed(ActionEvent e) {
		}

	}


	/**
	 * Each instance adds itself as a focus listener on the pane. Temporary focus changes are
	 * ignored, so the flag and enablement outlast them; only permanent gains or losses turn the
	 * action on or off.
	 */
	class FocusAwareActionMediator extends CaliberActionMediator implements FocusListener {

		public FocusAwareActionMediator(CaliberAction action) {
			super(action);
			_textPane.addFocusListener(this);
		}

		public void focusGained(FocusEvent e) {
			if (e.isTemporary()) return;
			focused = true;
			setActionEnabled(true);
		}

		public void focusLost(FocusEvent e) {
			if (e.isTemporary()) return;
			focused = false;
			setActionEnabled(false);
		}

		public boolean isFocused() {
			return focused;
		}

		/**
		 * These helpers resolve elements at the selection's start or end through
		 * getCaliberDocument, so they throw if the document is not a CaliberDocument.
		 */
		protected Element getSelectionStartParagraphElement() {
			int selStart = _textPane.getSelectionStart();
			return getCaliberDocument().getParagraphElement(selStart);
		}
	
		protected Element getSelectionEndParagraphElement() {
			int selEnd = _textPane.getSelectionEnd();
			return getCaliberDocument().getParagraphElement(selEnd);
		}
	
		protected Element getSelectionStartCharacterElement() {
			int selStart = _textPane.getSelectionStart();
			return getCaliberDocument().getCharacterElement(selStart);
		}
	
		protected Element getSelectionEndCharacterElement() {
			int selEnd = _textPane.getSelectionEnd();
			return getCaliberDocument().getCharacterElement(selEnd);
		}

		public void actionPerformed(ActionEvent e) {
		}

		/**
		 * Starts false, so every focus-gated actionPerformed returns early until the pane first
		 * gains focus permanently.
		 */
		private boolean focused;

	}

}
