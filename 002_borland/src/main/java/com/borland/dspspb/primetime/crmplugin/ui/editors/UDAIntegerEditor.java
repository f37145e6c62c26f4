/*
 * Edits an integer attribute value with a spinner bounded by the attribute's minimum and maximum,
 * stepping by 1. Loading, change notification, writing and refresh on a failed write follow the
 * same order as the float editor. Duration attributes also get a label with the attribute's
 * granularity text. That label is exposed as a second component for the caller to lay out.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors;

import com.borland.dspspb.primetime.crmplugin.ui.UDASheet;
import com.caltalix.caliber.attribute.Attribute;
import com.caltalix.caliber.attribute.AttributeValue;
import com.caltalix.caliber.attribute.UDADuration;
import com.caltalix.caliber.attribute.UDAInteger;
import com.caltalix.caliber.attribute.UDAIntegerValue;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class UDAIntegerEditor extends UDAEditorHelper
{
	private UDAInteger integerAttribute;
	private SpinnerNumberModel model;
	private JSpinner spinner;
	private boolean listenerEnabled;
	private AttributeValue value;
	private UDASheet sheet;
	private JPanel panel;
	private boolean isDuration;
	private JLabel granularityLabel;
	
	public UDAIntegerEditor(UDASheet sheet, Attribute attribute)
	{
		this.sheet = sheet;
		integerAttribute = (UDAInteger)attribute;
	
		// Starting at 0 means that a minimum above 0 or a maximum below 0 makes the model
		// constructor throw, and the factory then returns null for that attribute.
		model = new SpinnerNumberModel(
					0,
					integerAttribute.getMinimum(),
					integerAttribute.getMaximum(),
					1);
	
		spinner = new JSpinner(model);
		spinner.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				if(listenerEnabled)
				{
					notifyModified(value.getRequirement());
					try
					{
						((UDAIntegerValue)value).setValue(((Integer)spinner.getValue()).intValue());
					}
					catch (Exception ex)
					{
						UDAIntegerEditor.this.sheet.refresh();
					}
				}
			}
		});
		
		if(integerAttribute instanceof UDADuration)
		{
			isDuration = true;
			// The label text is fixed here at construction.
			granularityLabel = new JLabel(((UDADuration)integerAttribute).getGranularityText());
		}
	}
	
	public Component getUIComponent()
	{
		return spinner;
	}
	
	public void setValue(AttributeValue value)
	{
		notifyReseted();
		listenerEnabled = false;
		
		this.value = value;
		spinner.setValue(new Integer(((UDAIntegerValue)value).getValue()));
		spinner.updateUI();
	
		listenerEnabled = true;
	}
	
	public Attribute getAttribute()
	{
		return integerAttribute;
	}
	
	public void setEditable(boolean value)
	{
		spinner.setEnabled(value);
	}

	public boolean isEditable()
	{
		return spinner.isEnabled();
	}
	
	@Override
	public java.awt.Component getUIComponent(int index)
	{
		if(index == 0)
			return getUIComponent();
			
		// For a non-duration attribute the label is never created, so index 1 gives null.
		// getUIComponentCount then reports 1, so callers that loop up to the count never ask for
		// it.
		if(index == 1)
			return granularityLabel;

		return null;
	}
	
	@Override
	public int getUIComponentCount()
	{
		if(isDuration)
			return 2;
		
		return 1;
	}

}
