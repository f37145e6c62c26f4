/*
 * Contract for a per-attribute editor: callers fetch its Swing components by index up to
 * getUIComponentCount, load a value with setValue, switch editability, and listen for property
 * changes named MODIFIED or RESETED.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors;

import java.beans.PropertyChangeListener;

public interface IUDAEditor
{
	public static final String MODIFIED = "modified";
	public static final String RESETED = "reseted";
	
	public java.awt.Component getUIComponent();

	public java.awt.Component getUIComponent(int index);
	
	public int getUIComponentCount();

	public com.caltalix.caliber.attribute.Attribute getAttribute();

	public void setValue(com.caltalix.caliber.attribute.AttributeValue value);
	
	public void setEditable(boolean editable);

	public boolean isEditable();

	public void addPropertyChangeListener(PropertyChangeListener listener);

	public void removePropertyChangeListener(PropertyChangeListener listener);

}
