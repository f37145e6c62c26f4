/*
 * Edits a float attribute value with a number spinner bounded by the attribute's minimum and
 * maximum. setValue loads the value without triggering the change listener. Later user changes
 * notify modification and write the spinner's value, narrowed to float, into the loaded value. If
 * that write throws, the sheet is refreshed.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors;

import com.borland.dspspb.primetime.crmplugin.ui.UDASheet;
import com.caltalix.caliber.attribute.Attribute;
import com.caltalix.caliber.attribute.AttributeValue;
import com.caltalix.caliber.attribute.UDAFloat;
import com.caltalix.caliber.attribute.UDAFloatValue;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class UDAFloatEditor extends UDAEditorHelper
{
	private SpinnerNumberModel model;
	private JSpinner spinner;
	private UDAFloat floatAttribute;
	private boolean listenerEnabled;
	private AttributeValue value;
	private UDASheet sheet;
	
	public UDAFloatEditor(UDASheet sheet, Attribute attribute)
	{
		this.sheet = sheet;
		floatAttribute = (UDAFloat)attribute;
	
		// The spinner starts at 0.0 and steps by 1.0. The model constructor rejects a start
		// outside the bounds, so a minimum of 1.0 makes construction throw, and the factory then
		// returns null.
		model = new SpinnerNumberModel(
					0.0d,
					floatAttribute.getMinimum(),
					floatAttribute.getMaximum(),
					1.0d);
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
						((UDAFloatValue)value).setValue(
								((Double)spinner.getValue()).floatValue());
					}
					catch (Exception ex)
					{
						UDAFloatEditor.this.sheet.refresh();
					}
				}
			}
		});
	}
	
	public java.awt.Component getUIComponent()
	{
		return spinner;
	}
	
	public void setValue(AttributeValue value)
	{
		notifyReseted();
		listenerEnabled = false;
	
		this.value = value;
		// The model's bounds are Doubles, so the value must be a Double too
		spinner.setValue(new Double(((UDAFloatValue)value).getValue()));
		spinner.updateUI();
	
		listenerEnabled = true;
	}
	
	public Attribute getAttribute()
	{
		return floatAttribute;
	}
	
	public void setEditable(boolean value)
	{
		spinner.setEnabled(value);
	}

	public boolean isEditable()
	{
		return spinner.isEnabled();
	}
}
