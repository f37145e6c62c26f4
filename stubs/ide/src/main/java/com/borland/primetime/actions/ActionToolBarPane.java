// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.actions;

import com.borland.primetime.actions.ActionGroup;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.Timer;

/** A pane of tool bars, one per added group, with a button for each action. */
public class ActionToolBarPane extends JPanel {
  private final Object context;
  private final List<ActionGroup> groups = new ArrayList<ActionGroup>();
  private boolean horizontal = true;
  private final List<JButton> buttons = new ArrayList<JButton>();
  /** While the pane shows, keeps its buttons in step with their actions' update state, as the host does. */
  private final Timer updater = new Timer(250, e -> {
    for (JButton button : buttons) {
      Action action = button.getAction();
      if (action instanceof UpdateAction)
        ((UpdateAction) action).update(getContext());
      button.setEnabled(action.isEnabled());
    }
  });

  public ActionToolBarPane(Object context) {
    super(new FlowLayout(FlowLayout.LEFT, 0, 0));
    this.context = context;
  }

  public Object getContext() {
    return context;
  }

  public void setHorizontal(boolean horizontal) {
    this.horizontal = horizontal;
    setLayout(horizontal ? new FlowLayout(FlowLayout.LEFT, 0, 0) : new BoxLayout(this, BoxLayout.Y_AXIS));
  }

  public void addGroup(ActionGroup group) {
    groups.add(group);
    JToolBar bar = new JToolBar(horizontal ? JToolBar.HORIZONTAL : JToolBar.VERTICAL);
    bar.setFloatable(false);
    for (Action action : group.getActions()) {
      if (action instanceof UpdateAction)
        ((UpdateAction) action).update(context);
      JButton button = bar.add(action);
      button.setHideActionText(button.getIcon() != null);
      buttons.add(button);
    }
    add(bar);
    revalidate();
  }

  public void addNotify() {
    super.addNotify();
    updater.start();
  }

  public void removeNotify() {
    updater.stop();
    super.removeNotify();
  }

  public ActionGroup[] getGroups() {
    return groups.toArray(new ActionGroup[0]);
  }
}
