/*
 * Edits a boolean attribute value through one check box. setValue loads the value and arms the
 * action listener. Each later user click fires the modified notification and then writes the box
 * state into the loaded value. If that write throws, the owning sheet is refreshed instead.
 * setValue must run before the first click, because the listener reads the loaded value.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors;

import com.borland.dspspb.primetime.crmplugin.ui.UDASheet;
import com.caltalix.caliber.attribute.Attribute;
import com.caltalix.caliber.attribute.AttributeValue;
import com.caltalix.caliber.attribute.UDABooleanValue;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class UDABooleanEditor extends UDAEditorHelper
{
	private JCheckBox checkBox;
	private Attribute attribute;
	private AttributeValue value;
	/**
	 * False while setValue updates the box, so that update is not treated as a user edit.
	 */
	private boolean listenerEnabled;
	private UDASheet sheet;
	
	public UDABooleanEditor(UDASheet sheet, Attribute attribute)
	{
		this.sheet = sheet;
		this.attribute = attribute;
	
		checkBox = new JCheckBox();
		
		checkBox.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if(listenerEnabled)
				{
					notifyModified(value.getRequirement());
					try
					{
						((UDABooleanValue)value).setValue(checkBox.isSelected());
					}
					catch (Exception ex)
					{
						UDABooleanEditor.this.sheet.refresh();
					}
				}
			}
		});
	}
	
	public java.awt.Component getUIComponent()
	{
		return checkBox;
	}
	
	public void setValue(AttributeValue value)
	{
		notifyReseted();
		listenerEnabled = false;
	
		this.value = value;
		checkBox.setSelected(((UDABooleanValue)value).getValue());
		checkBox.updateUI();
	
		listenerEnabled = true;
	}
	
	public Attribute getAttribute()
	{
		return attribute;
	}
	
	public void setEditable(boolean value)
	{
		checkBox.setEnabled(value);
	}

	public boolean isEditable()
	{
		return checkBox.isEnabled();
	}

}
