// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.actions;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Action;

/** An ordered group of actions (and groups); shown as a menu, a submenu or a section. */
public class ActionGroup extends UpdateAction {
  private final List<Action> actions = new ArrayList<Action>();
  private boolean popup;

  public ActionGroup() {
  }

  public ActionGroup(String shortText) {
    super(shortText);
  }

  public ActionGroup(String shortText, char mnemonic) {
    super(shortText, mnemonic, null);
  }

  public ActionGroup(String shortText, char mnemonic, boolean popup) {
    super(shortText, mnemonic, null);
    this.popup = popup;
  }

  public synchronized void add(Action action) {
    actions.add(action);
  }

  public synchronized void add(int index, Action action) {
    actions.add(Math.min(index, actions.size()), action);
  }

  public synchronized void remove(Action action) {
    actions.remove(action);
  }

  public synchronized Action[] getActions() {
    return actions.toArray(new Action[0]);
  }

  public synchronized int getActionCount() {
    return actions.size();
  }

  /** True: shown as a submenu; false: its actions shown in place. */
  public boolean isPopup() {
    return popup;
  }

  public void setPopup(boolean popup) {
    this.popup = popup;
  }

  public void actionPerformed(ActionEvent e) {
  }
}
