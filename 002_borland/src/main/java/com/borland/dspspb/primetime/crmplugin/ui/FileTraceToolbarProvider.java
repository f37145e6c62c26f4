/*
 * Supplies one toolbar group, built on first request and then reused, with actions to open
 * comments, update comments and delete traces. Both comment actions work on selectedFileTraces,
 * which picks the FileTraceInfo objects out of the ITraceInfo selection in SelectionContext, and
 * are enabled only while that list is not empty. Each action walks the traces, counts those it
 * cannot handle and those that fail, and reports each count once after the loop rather than once
 * per trace.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.jbuilder.crmplugin.integration.FileTraceInfo;
import com.borland.dspspb.primetime.crmplugin.actions.ActionDeleteTraces;
import com.borland.dspspb.primetime.crmplugin.actions.PluginUpdateAction;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.management.SelectionContext;
import com.borland.dspspb.primetime.crmplugin.management.Utils;
import com.borland.dspspb.primetime.crmplugin.opentool.CommentStatus;
import com.borland.dspspb.primetime.crmplugin.provider.ITraceToolBarProvider;
import com.borland.dspspb.primetime.crmplugin.provider.ProviderAdapter;
import com.borland.dspspb.primetime.crmplugin.trace.TraceUtil;
import com.borland.primetime.actions.ActionGroup;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Toolbar of the traceability sheet for traces to source files: open the comments of the
 * selected traces, update them from their requirements, delete the traces.
 */
public class FileTraceToolbarProvider extends ProviderAdapter implements ITraceToolBarProvider
{
  private ActionGroup group;

  public boolean accept(Object[] params)
  {
    // Accepts every parameter set.
    return true;
  }

  public ActionGroup[] groups(Object[] params)
  {
    // Created on the first call; every later call wraps the same group in a new array.
    if (group == null) {
      group = new ActionGroup();
      group.add(new OpenCommentsAction());
      group.add(new UpdateCommentsAction());
      group.add(new ActionDeleteTraces());
    }
    return new ActionGroup[]{group};
  }

  /**
   * The file traces among the traces selected in the traceability sheet.
   */
  static List<FileTraceInfo> selectedFileTraces()
  {
    List<FileTraceInfo> traces = new ArrayList<FileTraceInfo>();
    // The selection is stored under the ITraceInfo class key; traces of other kinds in it are
    // skipped.
    Set selection = (Set)SelectionContext.get(ITraceInfo.class);
    if (selection != null) {
      for (Iterator i = selection.iterator(); i.hasNext();) {
        Object info = i.next();
        if (info instanceof FileTraceInfo) traces.add((FileTraceInfo)info);
      }
    }
    // A new list on each call, empty when nothing is selected.
    return traces;
  }

  static class OpenCommentsAction extends PluginUpdateAction
  {
    OpenCommentsAction()
    {
      super(com.borland.dspspb.primetime.crmplugin.actions.Res._ActionGoToFile_shorttext,
            com.borland.dspspb.primetime.crmplugin.actions.Res._ActionGoToFile_longtext,
            "com/borland/dspspb/resources/images/reqview/goto_file.gif");
      setId("goto");
    }

    public boolean isEnabled()
    {
      // Recomputed from the current selection on each call.
      return !selectedFileTraces().isEmpty();
    }

    public void actionPerformed(ActionEvent e)
    {
      int unknown = 0, failed = 0;
      for (FileTraceInfo info : selectedFileTraces()) {
        // A trace with no steward or an unknown status is counted and not tried; the others are
        // opened through their steward with their comment locator, and a false result counts as a
        // failure.
        if (info.getSteward() == null || CommentStatus.isUnknown(info.getStatus()))
          unknown++;
        else if (!info.getSteward().openComment(info.getCommentLocator()))
          failed++;
      }
      // With 2 unknown and 1 failed trace, both a warning with 2 and an error with 1 are shown.
      if (unknown > 0)
        FramingManager.getInstance().showWarning(Utils.format(com.borland.dspspb.primetime.crmplugin.actions.Res._ActionOpenComments_cannot_open_uknown, unknown));
      if (failed > 0)
        FramingManager.getInstance().showError(Utils.format(com.borland.dspspb.primetime.crmplugin.actions.Res._ActionOpenComments_failed_open_comment, failed));
    }
  }

  static class UpdateCommentsAction extends PluginUpdateAction
  {
    UpdateCommentsAction()
    {
      super(com.borland.dspspb.primetime.crmplugin.actions.Res._ActionUpdateComment_shorttext,
            com.borland.dspspb.primetime.crmplugin.actions.Res._ActionUpdateComment_longtext,
            "com/borland/dspspb/resources/images/reqview/update_all_comments.gif");
      setId("update");
    }

    public boolean isEnabled()
    {
      return !selectedFileTraces().isEmpty();
    }

    public void actionPerformed(ActionEvent e)
    {
      int unknown = 0, failed = 0;
      // The finally block restores the cursor even if a runtime error escapes the loop.
      FramingManager.showWaitCursor(true);
      try {
        for (FileTraceInfo info : selectedFileTraces()) {
          if (info.getSteward() == null || CommentStatus.isUnknown(info.getStatus())) {
            unknown++;
            continue;
          }
          try {
            // Success means updateTraceInfo returns CURRENT; any other status or an exception
            // counts as a failure, so one bad trace does not stop the rest.
            if (TraceUtil.updateTraceInfo(info) != CommentStatus.CURRENT)
              failed++;
          } catch (Exception ex) {
            failed++;
          }
        }
      } finally {
        FramingManager.showWaitCursor(false);
      }
      // The messages come after the cursor has been restored.
      if (unknown > 0)
        FramingManager.getInstance().showWarning(Utils.format(com.borland.dspspb.primetime.crmplugin.actions.Res._ActionUpdateComments_cannot_update_uknown, unknown));
      if (failed > 0)
        FramingManager.getInstance().showError(Utils.format(com.borland.dspspb.primetime.crmplugin.actions.Res._ActionUpdateComments_failed_update_comment, failed));
    }
  }
}
