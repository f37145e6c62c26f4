/*
 * A Swing action that commits all pending changes through UpdateManager after collecting a comment
 * in ChangeCommentDialog. It reports itself enabled only while UpdateManager counts changes.
 */
package com.borland.dspspb.primetime.crmplugin.actions;

import com.borland.dspspb.primetime.crmplugin.UpdateManager;
import com.borland.dspspb.primetime.crmplugin.dialog.ChangeCommentDialog;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public class SaveChangesAction extends AbstractAction {
  
  final static public String Save_icon = "com/borland/dspspb/resources/images/client/save.gif";
  private static ImageIcon saveIcon = ResourceManager.getIcon(Save_icon);

  private boolean skipConfirm;
  
  public SaveChangesAction(boolean skipConfirm) {
    super(Res._SaveChangesAction_name, saveIcon);
    this.skipConfirm = skipConfirm;
  }
  
  public void actionPerformed(ActionEvent e) {
	  // Built before any branch runs, so it is created even when the user declines and the dialog
	  // is never shown.
	  ChangeCommentDialog dialog = new ChangeCommentDialog(FramingManager.getInstance().getMainFrame());

	  if(!skipConfirm)
	  {
	    // A result of 0 counts as confirmation. Any other answer discards every pending change
	    // through rollbackAll instead of leaving the changes pending.
	    if(0 == FramingManager.getInstance().showConfirm(Res._SaveChangesAction_confirm_message)) {
	        dialog.setVisible(true);
	        if(!dialog.isClosedViaCancel())
	          UpdateManager.getInstance().saveAll(dialog.getComment());
	    } else {
	      UpdateManager.getInstance().rollbackAll();
	    }
	  }
	  else
	  {
	        dialog.setVisible(true);
	        if(!dialog.isClosedViaCancel())
	          UpdateManager.getInstance().saveAll(dialog.getComment());
	  }
  }

  /**
   * Recomputed from the change count on each call, which ignores any value set through setEnabled.
   */
  public boolean isEnabled() {
    return UpdateManager.getInstance().getChangedCount() != 0;
  }

}
