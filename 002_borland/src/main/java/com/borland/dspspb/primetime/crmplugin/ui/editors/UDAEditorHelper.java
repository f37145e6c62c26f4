/*
 * Shared listener handling for the attribute editors. Subclasses call notifyReseted when loading a
 * value and notifyModified just before writing a user edit. notifyModified first fires a
 * "willbechanged" change event for the requirement, unless the current user already holds its
 * lock. It then tells the registered listeners in registration order.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors;

import com.borland.dspspb.primetime.crmplugin.event.CaliberObjectChangeEvent;
import com.borland.dspspb.primetime.crmplugin.event.EventManager;
import com.caltalix.caliber.Requirement;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

public abstract class UDAEditorHelper implements IUDAEditor
{
	
	private List<PropertyChangeListener> listeners = new ArrayList<PropertyChangeListener>();

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		// Adding the same listener twice registers it once, so it gets each event once.
		if(!listeners.contains(listener))
			listeners.add(listener);
	}
	
	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		listeners.remove(listener);
	}

	public void notifyModified(Requirement source)
	{
		if(!source.isLockedByCurrentUser())
			EventManager.syncEvent(new CaliberObjectChangeEvent(
					"willbechanged", source));
		
		// Old and new values are null, so listeners learn only that a modification happened, not
		// what changed.
		PropertyChangeEvent evt = new PropertyChangeEvent(this, MODIFIED, null, null);
		
		for(PropertyChangeListener listener : listeners)
		{
			listener.propertyChange(evt);
		}
	}
	
	public void notifyReseted()
	{
		PropertyChangeEvent evt = new PropertyChangeEvent(this, RESETED, null, null);
		
		for(PropertyChangeListener listener : listeners)
		{
			listener.propertyChange(evt);
		}
	}
	
	public java.awt.Component getUIComponent(int index)
	{
		if(index == 0)
			return getUIComponent();

		return null;
	}
	
	public int getUIComponentCount()
	{
		return 1;
	}
}
