/*
 * Edits a text UDA in a one-line field or a wrapped multi-line area, chosen by the attribute's UI
 * type name. The constructor attaches a TextChangeListener to the document once. setValue loads
 * text with updating false so the load is not written back. The package-private fields below are
 * read by that listener and by RangeErrorReset.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors;

import com.borland.dspspb.primetime.crmplugin.ui.UDASheet;
import com.caltalix.caliber.attribute.Attribute;
import com.caltalix.caliber.attribute.AttributeValue;
import com.caltalix.caliber.attribute.UDAText;
import com.caltalix.caliber.attribute.UDATextValue;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Editor  for {@link com.caltalix.caliber.attribute.UDAText string attributes}
 */
@SuppressWarnings("deprecation")
public class UDATextEditor extends UDAEditorHelper {

	/**
	 * UDA under editing.
	 */
	private UDAText attribute;

	/**
	 * Text component under edit.
	 */
	JTextComponent textComponent;
	
	/**
	 * Component to attach text component for rendering
	 */
	private JComponent uiComponent;
	
	/**
	 * While true, document edits are written to value, and setValue holds it false during its own
	 * setText. It starts false until the first setValue.
	 */
	boolean updating;
	AttributeValue value;
	DocumentListener listener;
	/**
	 * These are the allowed text length bounds from the attribute, checked by RangeErrorReset
	 * after the value rejects an edit.
	 */
	int minLength;
	int maxLength;
	
	private UDATextValue defaultValue;
	
	/**
	 * Links to the UDA-sheet that contains UDA with itself.
	 */
	UDASheet sheet;
	
	/**
	 * Editor constructor.
	 */
	public UDATextEditor(UDASheet sheet, Attribute attr)
	{
		this.sheet = sheet;
		this.attribute = (UDAText)attr;
		
		this.minLength = this.attribute.getMinimumLength();
		this.maxLength = this.attribute.getMaximumLength();
		this.defaultValue = this.attribute.getDefaultValue();
		
		if ( attr.getUITypeName().equals("Single Text Line") )
		{
			textComponent = new JTextField(30);
			uiComponent = textComponent;
		}
		else
		{
			textComponent = new JTextArea(5, 30);
			((JTextArea)textComponent).setLineWrap(true);
			((JTextArea)textComponent).setWrapStyleWord(true);
			uiComponent = new JScrollPane(textComponent);
		}
		
		listener = new TextChangeListener(this);
		
		textComponent.getDocument().addDocumentListener(listener);
		
	}

	public Component getUIComponent()
	{
		return uiComponent;
	}

	public void setValue(AttributeValue value)
	{
		notifyReseted();
		
		// setText fires a removal and an insertion. With updating false the listener ignores both,
		// so loading a value does not call notifyModified.
		updating = false;
		this.value = value;
		textComponent.setText( ((UDATextValue)value).getValue() );
		textComponent.updateUI();
		updating = true;
	}

	public Attribute getAttribute()
	{
		return attribute;
	}

	public void setEditable(boolean editable)
	{
		textComponent.setEditable(editable);
	}

	public boolean isEditable()
	{
		return textComponent.isEditable();
	}

}
