package com.borland.dspspb.primetime.crmplugin.ui.editors.html.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

/**
 * Action whose name is also its tooltip. It can track a selected state, announced as the
 * "Selection" property, and keeps its own action listener list.
 */
public class CaliberAction extends AbstractAction {
  private transient Vector listeners;

  public final static String SELECTION = "Selection";
  private boolean selectedState;
  private boolean trackSelectionState;
  private int iconPosition;

  public CaliberAction(String aName) {
    super(aName);
    // Use the name as the tooltip text
    super.putValue("ShortDescription", aName);
    // Name-only actions start disabled and never track selection.
    super.setEnabled(false);
  }

  public CaliberAction(String aName, Icon icon, int type) {
    this(aName);
    putValue("SmallIcon", icon);
    iconPosition = type;
  }


  public CaliberAction(String aName, boolean trackSelectionState) {
    this(aName, trackSelectionState, true);
  }

  public CaliberAction(String aName, boolean trackSelectionState, Icon icon, int type) {
    this(aName, trackSelectionState, true);
    putValue("SmallIcon", icon);
    iconPosition = type;
  }


  public CaliberAction(String aName, boolean trackSelectionState, boolean enabled) {
    super(aName);
    // Use the name as the tooltip text
    super.putValue("ShortDescription", aName);
    this.trackSelectionState = trackSelectionState;
    super.setEnabled(enabled);
  }

  public CaliberAction(String aName, boolean trackSelectionState, boolean enabled, Icon icon, int type) {
    this(aName, trackSelectionState, enabled);
    putValue("SmallIcon", icon);
    iconPosition = type;
  }

  public String getName() {
    return getValue(Action.NAME).toString();
  }

  public boolean isSelected() {
    return selectedState;
  }

  public boolean isTrackSelectionState() {
    return trackSelectionState;
  }

  public void setSelected(boolean state) {
    // Without tracking, the selection stays false and no event fires.
    if (!trackSelectionState) return;
    // The field changes before this fires, so a listener reading isSelected sees the new value.
    // AbstractAction sends nothing when old and new are equal.
    boolean oldState = selectedState;
    selectedState = state;
    firePropertyChange(SELECTION, oldState, state);
  }

  public void actionPerformed(ActionEvent e) {
    // Toggle the selection state (only takes effect when tracking is on)
    setSelected(!selectedState);
    // Report the CaliberAction as the event source instead of the Swing component
    e.setSource(this);

    fireActionPerformed(e);
  }

  public synchronized void addActionListener(ActionListener l) {
    // The list is replaced on every change, never edited in place, so dispatch can iterate it
    // without locking. Adding the same listener twice has no effect.
    Vector v = listeners == null ? new Vector(2) : (Vector) listeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      listeners = v;
    }
  }

  public synchronized void removeActionListener(ActionListener l) {
    if (listeners == null || !listeners.contains(l)) return;
    Vector v = (Vector) listeners.clone();
    v.removeElement(l);
    listeners = v;
  }

  /**
   * Notifies all registered action listeners of the event.
   */
  protected void fireActionPerformed(ActionEvent e) {
    if (listeners == null) return;
    // Uses the list as it was when dispatch began; listeners added or removed meanwhile count from
    // the next event.
    Vector targets = listeners;
    int cnt = targets.size();
    for (int i = 0; i < cnt; i++) {
      ((ActionListener) targets.elementAt(i)).actionPerformed(e);
    }
  }
}
