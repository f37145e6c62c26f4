/*
 * Toolbar action that reloads every requirement in the plugin view's table as a background
 * operation and then refreshes the trace information of each requirement node. actionPerformed
 * passes the table an operation adapter: run switches on the wait cursor and loads the
 * requirements, getResult reports whether the load threw, and the success, error and cancel
 * callbacks each switch the wait cursor off again.
 */
package com.borland.dspspb.primetime.crmplugin.actions;

import com.borland.dspspb.primetime.crmplugin.event.CaliberObjectChangeEvent;
import com.borland.dspspb.primetime.crmplugin.event.EventManager;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.INodeProcessor;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TreeIterator;
import com.borland.dspspb.primetime.crmplugin.management.CaliberOperationAdapter;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.trace.TraceUtil;
import com.borland.dspspb.primetime.crmplugin.view.PluginView;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RVTreeTable;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.caltalix.caliber.server.RemoteServerException;

import java.awt.event.ActionEvent;

public class ActionCheckForUpdate extends PluginUpdateAction {

  public ActionCheckForUpdate() {
    super(Res._ActionCheckForUpdate_shorttext,
          Res._ActionCheckForUpdate_longtext,
          "com/borland/dspspb/resources/images/reqview/update_all_comments.gif");
  }

  public void actionPerformed(ActionEvent e) {
    final RVTreeTable table = ((PluginView)e.getSource()).getTable();
    table.startOperation(new CaliberOperationAdapter() {
      // Stays true unless initAllRequirements throws; that exception is swallowed and shows up
      // only through getResult.
      boolean succeeded = true;

      public void run() {
        FramingManager.showWaitCursor(true);
        try {
          table.initAllRequirements(this);
        } catch(Exception e) {
          succeeded = false;
        }
      }

      public boolean getResult() {
        return succeeded;
      }

      public void onSuccess() {
        // After the tree walk, the selected node's object is posted as "waschanged" so that views
        // showing it pick up the new trace state; nothing is posted when no node is selected.
        new TreeIterator().traverse(table.getRootNode(), new TraceUpdateProcessor());
        if(table.getSelectedNode() != null)
          EventManager.asyncEvent(new CaliberObjectChangeEvent("waschanged", table.getSelectedNode().getObject()));
        FramingManager.showWaitCursor(false);
      }

      public void onError() {
        FramingManager.showWaitCursor(false);
      }

      public void onCancel() {
        FramingManager.showWaitCursor(false);
      }
    });
  }

  /**
   * Touches only RequirementNode instances. process returns false without calling checkStatus when
   * the server call for a node fails.
   */
  private class TraceUpdateProcessor implements INodeProcessor {
    public boolean accept(TableNodeAdapter node) {
      return (node instanceof RequirementNode);
    }

    public boolean process(TableNodeAdapter node) {
      RequirementNode requirementNode = (RequirementNode)node;
      try {
        TraceUtil.updateTraceInfo(requirementNode.getRequirement());
      } catch(RemoteServerException e) {
        return false;
      }
      requirementNode.checkStatus();
      return true;
    }
  };
}
