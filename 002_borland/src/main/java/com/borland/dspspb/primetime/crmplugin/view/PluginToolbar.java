/*
 * Keeps buttons and their actions in two parallel lists, index i of one matching index i of the
 * other. addAction picks a toggle button for a PluginStateAction, and each click runs the action
 * with the stored context as the event source and then calls updateActions. That method updates
 * every action against the context and copies its enabled state, and for toggles its state, onto
 * the matching button.
 */
package com.borland.dspspb.primetime.crmplugin.view;

import com.borland.dspspb.primetime.crmplugin.actions.PluginStateAction;
import com.borland.primetime.actions.UpdateAction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

/**
 * The requirements view's toolbar. Each button runs its action with the view as the event source,
 * and follows the action's enabled state (and a toggle's state) whenever the toolbar is updated.
 */
public class PluginToolbar extends JToolBar
{
  /**
   * Passed to update and getState and used as the event source; PluginView passes itself.
   */
  private Object context;
  private List<AbstractButton> buttons = new ArrayList<AbstractButton>();
  private List<UpdateAction> actions = new ArrayList<UpdateAction>();

  public PluginToolbar(Object context)
  {
    this.context = context;
    setFloatable(false);
    setRollover(true);
  }

  public AbstractButton addAction(final UpdateAction action)
  {
    final AbstractButton button = action instanceof PluginStateAction ? new JToggleButton() : new JButton();
    button.setIcon(action.getSmallIcon());
    button.setToolTipText(action.getLongText());
    // Text is set only when there is no icon, so the button is never blank.
    if (action.getSmallIcon() == null)
      button.setText(action.getShortText());
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        action.actionPerformed(new ActionEvent(context, ActionEvent.ACTION_PERFORMED, action.getShortText()));
        // Every button is refreshed after a click, since one action may change what the others
        // allow.
        updateActions();
      }
    });
    add(button);
    buttons.add(button);
    actions.add(action);
    return button;
  }

  public void updateActions()
  {
    for (int i = 0; i < actions.size(); i++) {
      UpdateAction action = actions.get(i);
      action.update(context);
      AbstractButton button = buttons.get(i);
      button.setEnabled(action.isEnabled());
      if (action instanceof PluginStateAction)
        button.setSelected(((PluginStateAction)action).getState(context));
    }
  }
}
