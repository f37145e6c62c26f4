/*
 * Opens the comment configuration dialog with every comment column, the default columns and the
 * current comment fields taken from PluginManager. When the dialog is confirmed, its values become
 * the new comment fields.
 */
package com.borland.dspspb.primetime.crmplugin.actions;

import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.ui.DlgConfigureComment;
import com.borland.dspspb.primetime.crmplugin.view.PluginView;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.caltalix.caliber.Requirement;

import java.awt.event.ActionEvent;
import java.util.Vector;

public class ActionCommentConfig extends PluginUpdateAction {
  public ActionCommentConfig() {
    super(Res._ActionCommentConfig_shorttext,
          Res._ActionCommentConfig_longtext,
          "com/borland/dspspb/resources/images/reqview/configure_comment.gif");
  }

  public void actionPerformed(ActionEvent e) {
    PluginView pluginView = (PluginView)e.getSource();

    Vector columns =  PluginManager.getAllCommentColumns();
    Vector defaults = PluginManager.getDefaultCommentColumns();
    Vector values = PluginManager.getInstance().getCommentFields();
    TableNodeAdapter selected = pluginView.getTable().getSelectedNode();
    Requirement selectedReq = null;
    // selectedReq stays null when nothing is selected or the selected node is not a requirement,
    // and the dialog then gets null.
    if(selected != null && selected instanceof RequirementNode)
      selectedReq = ((RequirementNode)selected).getRequirement();
    DlgConfigureComment dialog = new DlgConfigureComment(null, selectedReq, columns, defaults, values);
    // Any result other than true from showDialog leaves the stored comment fields unchanged.
    if( dialog.showDialog())
      PluginManager.getInstance().setCommentFields(dialog.getValues());
  }
}
