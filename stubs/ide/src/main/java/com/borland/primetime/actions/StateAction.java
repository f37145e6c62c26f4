// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.actions;

import java.awt.event.ActionEvent;

/** An action with an on/off state that the host shows as a check box item. */
public abstract class StateAction extends UpdateAction {
  public StateAction(String shortText) {
    super(shortText);
  }

  public abstract boolean getState(Object source);

  public abstract void setState(Object source, boolean state);

  /** Toggles the state. */
  public void actionPerformed(ActionEvent e) {
    setState(e.getSource(), !getState(e.getSource()));
  }
}
