// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.actions;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

/** An action whose texts, icon and state the host may refresh through update(source). */
public abstract class UpdateAction extends AbstractAction {
  public UpdateAction() {
  }

  public UpdateAction(String shortText) {
    super(shortText);
  }

  public UpdateAction(String shortText, char mnemonic, String longText) {
    this(shortText, mnemonic, longText, null);
  }

  public UpdateAction(String shortText, char mnemonic, String longText, Icon icon) {
    super(shortText, icon);
    setMnemonic(mnemonic);
    setLongText(longText);
  }

  public String getShortText() {
    return (String) getValue(Action.NAME);
  }

  public void setShortText(String text) {
    putValue(Action.NAME, text);
  }

  public String getLongText() {
    return (String) getValue(Action.LONG_DESCRIPTION);
  }

  public void setLongText(String text) {
    putValue(Action.LONG_DESCRIPTION, text);
    putValue(Action.SHORT_DESCRIPTION, text);
  }

  public Icon getSmallIcon() {
    return (Icon) getValue(Action.SMALL_ICON);
  }

  public void setSmallIcon(Icon icon) {
    putValue(Action.SMALL_ICON, icon);
  }

  public void setMnemonic(char mnemonic) {
    if (mnemonic != 0)
      putValue(Action.MNEMONIC_KEY, Integer.valueOf(Character.toUpperCase(mnemonic)));
  }

  /** Called by the host before the action is shown; source is the component showing it. */
  public void update(Object source) {
  }

  public abstract void actionPerformed(ActionEvent e);
}
