/*
 * Gives a CellEditor that keeps its listeners in an EventListenerList and otherwise does as little
 * as it can. Any event may start editing, the value is always null, and stopping always succeeds
 * after every listener is told. Subclasses supply the editing component and override what they
 * need.
 */
package com.borland.dspspb.primetime.crmplugin.gui.treetable;

import java.util.EventObject;

import javax.swing.CellEditor;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;

/**
 * CellEditor base that keeps the listeners; editing stops at once and has no value.
 */
public class AbstractCellEditor implements CellEditor
{
  protected EventListenerList listenerList = new EventListenerList();

  public Object getCellEditorValue()
  {
    return null;
  }

  public boolean isCellEditable(EventObject e)
  {
    return true;
  }

  public boolean shouldSelectCell(EventObject anEvent)
  {
    // Returning false tells the caller not to select the cell whose editing this event starts.
    return false;
  }

  public boolean stopCellEditing()
  {
    fireEditingStopped();
    return true;
  }

  public void cancelCellEditing()
  {
    fireEditingCanceled();
  }

  public void addCellEditorListener(CellEditorListener l)
  {
    listenerList.add(CellEditorListener.class, l);
  }

  public void removeCellEditorListener(CellEditorListener l)
  {
    listenerList.remove(CellEditorListener.class, l);
  }

  protected void fireEditingStopped()
  {
    Object[] listeners = listenerList.getListenerList();
    // The list stores class and listener in pairs, so the loop steps by two from the last pair and
    // calls the most recently added listener first; each listener gets its own new ChangeEvent.
    for (int i = listeners.length - 2; i >= 0; i -= 2)
      if (listeners[i] == CellEditorListener.class)
        ((CellEditorListener)listeners[i + 1]).editingStopped(new ChangeEvent(this));
  }

  protected void fireEditingCanceled()
  {
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2)
      if (listeners[i] == CellEditorListener.class)
        ((CellEditorListener)listeners[i + 1]).editingCanceled(new ChangeEvent(this));
  }
}
