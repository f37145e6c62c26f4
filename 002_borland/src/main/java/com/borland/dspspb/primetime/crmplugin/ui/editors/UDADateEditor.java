/*
 * Edits a date attribute value with a read-only text field, a drop-down arrow that opens a date
 * picker dialog, and a clear button. setValue loads the value and shows it formatted. The arrow
 * and clear handlers then notify modification, write the picked date or a blank into the loaded
 * value, and update the text. If the write throws, they restore the old text and show the error.
 * Both handlers read the loaded value, so setValue must come first.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors;

import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.ui.UDASheet;
import com.borland.primetime.ui.DatePicker;
import com.caltalix.caliber.attribute.Attribute;
import com.caltalix.caliber.attribute.AttributeValue;
import com.caltalix.caliber.attribute.UDADateValue;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicArrowButton;

public class UDADateEditor extends UDAEditorHelper
{
	private static Icon deleteIcon = ResourceManager.getIcon(
			"com/borland/dspspb/resources/images/client/delete.gif");

	private JTextField textField;
	private JButton arrowButton;
	private JPanel textPanel;
	private Attribute attribute;
	private boolean listenerEnabled;
	private AttributeValue value;
	private UDASheet sheet;
	private JButton clearButton;
	private JPanel panel;
	
	public UDADateEditor(UDASheet sheet, Attribute attribute)
	{
		this.sheet = sheet;
		this.attribute = attribute;
	
		textField = new JTextField();
		// Only the picker and the clear button change the date. The field has no border, so the
		// bevel on its surrounding panel frames the field and the arrow as one box.
		textField.setEditable(false);
		textField.setBorder(null);
	
		arrowButton = new BasicArrowButton(
								BasicArrowButton.SOUTH,
								UIManager.getColor("ComboBox.buttonBackground"),
								UIManager.getColor("ComboBox.buttonShadow"),
								UIManager.getColor("ComboBox.buttonDarkShadow"),
								UIManager.getColor("ComboBox.buttonHighlight"));
		arrowButton.setName("ComboBox.arrowButton");

		textPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.weighty = 0;
		// Weight 10 against the arrow's 0 gives the field all spare width, while the arrow keeps
		// its preferred width and fills the row's height.
		constraints.weightx = 10;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(0, 0, 0, 0);

		constraints.gridx = 0;
		constraints.gridy = 0;
		textPanel.add(textField, constraints);
		
		constraints.gridx++;
		constraints.weightx = 0;
		constraints.fill = GridBagConstraints.BOTH;
		textPanel.add(arrowButton, constraints);
		textPanel.setBorder(BorderFactory.createLoweredBevelBorder());
		
		clearButton = new JButton(deleteIcon);
		clearButton.setContentAreaFilled(false);
		// The button is square, with each side equal to the text panel's preferred height at
		// construction. For example, a 22-pixel-tall panel gives a 22 by 22 button that lines up
		// with the field.
		clearButton.setPreferredSize(new Dimension((int)textPanel.getPreferredSize().getHeight(),
				(int)textPanel.getPreferredSize().getHeight()));
		clearButton.setHorizontalAlignment(SwingConstants.CENTER);
		clearButton.setVerticalAlignment(SwingConstants.CENTER);

		panel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints2 = new GridBagConstraints();
		constraints2.gridx = 0;
		constraints2.gridy = 0;
		constraints2.anchor = GridBagConstraints.NORTHWEST;
		constraints2.weighty = 0;
		constraints2.weightx = 10;
		constraints2.gridheight = 1;
		constraints2.gridwidth = 1;
		constraints2.fill = GridBagConstraints.BOTH;
		panel.add(textPanel, constraints2);

		// The clear button sits 3 pixels right of the stretching text panel, centred at its
		// preferred size.
		constraints2.insets = new Insets(0, 3, 0, 0);
		constraints2.fill = GridBagConstraints.NONE;
		constraints2.anchor = GridBagConstraints.CENTER;
		constraints2.weightx = 0;
		constraints2.gridx++;
		panel.add(clearButton, constraints2);
		
		arrowButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				String oldValue = getTextValue();
				boolean valueWasNull = false;
				
				Date currentValue = ((UDADateValue)value).getValue();
				
				if(currentValue == null)
				{
					valueWasNull = true;
					currentValue = new Date();
				}
				
				Date newValue =
					DatePicker.showDatePickerDialog(
							FramingManager.getInstance().getMainFrame(),
							"", false, currentValue);
				
				// A blank date counts as changed even when today's default is picked
				if(newValue != null
						&& (!newValue.equals(currentValue) || valueWasNull))
				{
					// Notification comes before the write, so listeners hear of the change even if
					// the write then fails.
					notifyModified(value.getRequirement());
					try
					{
						((UDADateValue)value).setValue(newValue);
						textField.setText(DateFormat.getDateInstance().format(newValue));
					}
					catch (Exception ex)
					{
						// On a failed write the text goes back to what the value showed before the
						// click, and the error message is displayed.
						textField.setText(oldValue);
						FramingManager.getInstance().showError(ex.getMessage());
					}
				}
			}
		});

		clearButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				String oldValue = getTextValue();
				
				// Nothing happens when the value is already blank, so clearing twice fires no
				// second modification.
				if(!"".equals(oldValue))
				{
					notifyModified(value.getRequirement());
					try
					{
						((UDADateValue)value).setBlank();
						textField.setText("");
					}
					catch (Exception ex)
					{
						textField.setText(oldValue);
						FramingManager.getInstance().showError(ex.getMessage());
					}
				}
			}
		});
	}
	
	/**
	 * Blank values show as an empty string, and other values use the default locale's default date
	 * style, the same format the handlers write into the field.
	 */
	private String getTextValue()
	{
		return ((UDADateValue)value).isBlank()
			? ""
			: DateFormat.getDateInstance().format(((UDADateValue)value).
						getValue());
	}
	
	public java.awt.Component getUIComponent()
	{
		return panel;
	}
	
	public void setValue(AttributeValue value)
	{
		notifyReseted();
		listenerEnabled = false;
	
		this.value = value;
		Date date = ((UDADateValue)value).getValue();
		
		if(date == null)
		{
			textField.setText("");
		}
		else
		{
			textField.setText(DateFormat.getDateInstance().format(date));
		}
	
		listenerEnabled = true;
	}
	
	public Attribute getAttribute()
	{
		return attribute;
	}
	
	/**
	 * The text field stays read-only either way; this only enables or disables the two buttons.
	 */
	public void setEditable(boolean value)
	{
		arrowButton.setEnabled(value);
		clearButton.setEnabled(value);
	}

	public boolean isEditable()
	{
		return false;
	}
	
	@Override
	public java.awt.Component getUIComponent(int index)
	{
		// Only index 0 yields a component, the whole panel; any other index gives null.
		if(index == 0)
			return getUIComponent();

		return null;
	}
	
	@Override
	public int getUIComponentCount()
	{
		return 1;
	}
}
