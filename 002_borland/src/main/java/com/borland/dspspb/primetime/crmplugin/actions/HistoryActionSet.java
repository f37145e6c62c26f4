/*
 * Supplies one shared Back action and one shared Forward action. They move through the
 * SelectionHistory that HistoryManager keeps for the requirement tree. Both look up the tree anew
 * on each call, so they follow whichever tree table UIUtils currently reports and are disabled
 * while there is none. A move selects the stored path and scrolls to it.
 */
package com.borland.dspspb.primetime.crmplugin.actions;

import com.borland.dspspb.primetime.crmplugin.history.HistoryManager;
import com.borland.dspspb.primetime.crmplugin.history.SelectionHistory;
import com.borland.dspspb.primetime.crmplugin.ui.UIUtils;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RVTreeTable;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Back and Forward through the selections made in the main view's requirement tree.
 */
public abstract class HistoryActionSet
{
  private static Action backAction;
  private static Action forwardAction;

  /**
   * The action is created lazily under the class lock, so every caller gets the same instance.
   */
  public static synchronized Action getBackAction()
  {
    if (backAction == null)
      backAction = new HistoryAction(Res._HistoryActionSet_back_action, false);
    return backAction;
  }

  public static synchronized Action getForwardAction()
  {
    if (forwardAction == null)
      forwardAction = new HistoryAction(Res._HistoryActionSet_forward_action, true);
    return forwardAction;
  }

  static JTree getTree()
  {
    RVTreeTable table = UIUtils.getRequirementTreeTable();
    return table == null ? null : table.getTree();
  }

  static class HistoryAction extends AbstractAction
  {
    private boolean forward;

    HistoryAction(String name, boolean forward)
    {
      super(name);
      this.forward = forward;
    }

    public boolean isEnabled()
    {
      JTree tree = getTree();
      if (tree == null) return false;
      SelectionHistory history = HistoryManager.get(tree);
      // Forward needs a later entry. Back needs an earlier entry and a position above zero, so at
      // position 0 Back stays disabled.
      return forward ? history.hasNext() : history.hasPreviouse() && history.getPosition() > 0;
    }

    /**
     * Moves in the history and selects the path found there. The selection made here is not
     * recorded again, since the history only appends at its end.
     */
    public void actionPerformed(ActionEvent e)
    {
      JTree tree = getTree();
      if (tree == null) return;
      SelectionHistory history = HistoryManager.get(tree);
      TreePath path = (TreePath)(forward ? history.next() : history.prevoiuse());
      // A null path from the history leaves the current selection as it is.
      if (path != null) {
        tree.setSelectionPath(path);
        tree.scrollPathToVisible(path);
      }
    }
  }
}
