// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide;

import com.borland.primetime.actions.ActionGroup;
import java.awt.event.ActionListener;
import javax.swing.Icon;

/** One line of the message view: text, icon, tool tip, the action run on it, its context menu. */
public class Message {
  private String text;
  private Icon icon;
  private String toolTipText;
  private ActionListener messageAction;
  private ActionGroup contextAction;

  public Message() {
  }

  public Message(String text, Icon icon) {
    this(text, icon, null);
  }

  public Message(String text, Icon icon, String toolTipText) {
    this.text = text;
    this.icon = icon;
    this.toolTipText = toolTipText;
  }

  public Message(String text, Icon icon, String toolTipText, ActionListener messageAction) {
    this(text, icon, toolTipText);
    this.messageAction = messageAction;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public Icon getIcon() {
    return icon;
  }

  public void setIcon(Icon icon) {
    this.icon = icon;
  }

  public String getToolTipText() {
    return toolTipText;
  }

  public void setToolTipText(String toolTipText) {
    this.toolTipText = toolTipText;
  }

  public ActionListener getMessageAction() {
    return messageAction;
  }

  public void setMessageAction(ActionListener messageAction) {
    this.messageAction = messageAction;
  }

  public ActionGroup getContextAction() {
    return contextAction;
  }

  public void setContextAction(ActionGroup contextAction) {
    this.contextAction = contextAction;
  }

  /** True when children are asked for (fetchChildren) only when the message is expanded. */
  public boolean isLazyFetchChildren() {
    return false;
  }

  public boolean hasChildren() {
    return false;
  }

  /** Adds the children to the view; called when a lazy message is expanded. */
  public void fetchChildren(Browser browser) {
  }

  /** Runs the message action. */
  public void selectAction(Browser browser) {
    if (messageAction != null)
      messageAction.actionPerformed(new java.awt.event.ActionEvent(this, 0, text));
  }

  public String toString() {
    return text;
  }
}
