/*
 * Turns each edit of the UDA text editor's document into a write of the whole text to the editor's
 * value, but only while the editor's updating flag is true.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors;

import com.caltalix.caliber.attribute.IllegalValueRangeException;
import com.caltalix.caliber.attribute.UDATextValue;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Change listener implementation for UDA-string editor
 * 
 * @see UDATextEditor
 * 
 */
class TextChangeListener implements DocumentListener {

	final UDATextEditor editor;

	TextChangeListener(UDATextEditor editor) {
		this.editor = editor;
	}
	
	private void handleChange(DocumentEvent e) {
		if ( editor.updating ) {
			editor.notifyModified(editor.value.getRequirement());
			try {
				((UDATextValue)editor.value).setValue(editor.textComponent.getText());
			}
			catch(IllegalValueRangeException ex) {
				// The reset is posted to the event thread because a document cannot be changed
				// from inside its own listener callback.
				SwingUtilities.invokeLater( new RangeErrorReset(this) );
			}
			catch(Exception ex) {
				editor.sheet.refresh();
			}
		}
	}

	public void changedUpdate(DocumentEvent e) {
		handleChange(e);
	}

	public void insertUpdate(DocumentEvent e) {
		handleChange(e);
	}

	public void removeUpdate(DocumentEvent e) {
		handleChange(e);
	}

}
