/*
 * Deletes the trace infos currently in SelectionContext after the user confirms. The traces are
 * grouped by provider and each group is deleted in one call; then the source requirements are
 * reloaded and announced. For each deleted trace of known status that has a steward, the code
 * checks that its comment is gone and warns with the number of failures. The action is enabled
 * only when the selection is non-empty and every trace can be deleted.
 */
package com.borland.dspspb.primetime.crmplugin.actions;

import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.event.CaliberObjectChangeEvent;
import com.borland.dspspb.primetime.crmplugin.event.EventManager;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfoProvider;
import com.borland.dspspb.primetime.crmplugin.management.CaliberManager;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.management.SelectionContext;
import com.borland.dspspb.primetime.crmplugin.management.Utils;
import com.borland.dspspb.primetime.crmplugin.opentool.CommentStatus;
import com.borland.dspspb.primetime.crmplugin.opentool.INodeSteward;
import com.borland.primetime.util.ModalTask;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.server.RemoteServerException;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.swing.JOptionPane;

public class ActionDeleteTraces extends PluginUpdateActionAdapter {

  public ActionDeleteTraces() {
    super(Res._ActionDeleteTraces_shorttext,
        Res._ActionDeleteTraces_longtext,
        "com/borland/dspspb/resources/images/caliber/delete.gif");
    setId("delete");
  }

  public boolean isEnabled() {
    return hasDeletableTraces((Set) SelectionContext.get(ITraceInfo.class));
  }

  /**
   * A null or empty selection gives false, and a single trace whose canDelete is false disables
   * the whole action.
   */
  private boolean hasDeletableTraces(Set selection) {
    if(selection == null || selection.size() == 0)
      return false;
    for(Iterator i = selection.iterator(); i.hasNext();)
      if(!((ITraceInfo) i.next()).canDelete())
        return false;
    return true;
  }

  /**
   * The selection is read and checked again here, and the method returns silently if it no longer
   * qualifies.
   */
  public synchronized void actionPerformed(ActionEvent e) {
    Set selection = (Set) SelectionContext.get(ITraceInfo.class);
    if(!hasDeletableTraces(selection))
      return;
    int total = selection.size();
    // 0 means the user has not been asked yet, 1 means delete unknown-status traces and -1 means
    // keep them; the question is asked at most once per run and the answer covers every unknown
    // trace.
    int confirmDeleteUnknownChoice = 0;
    int cancelled = 0, deleted = 0;
    ITraceInfo[] array;
    if(total == 0)
      return;
    // Ask confirmation
    String msg = total > 1 ? Utils.format(Res._ActionDeleteTraces_confirm1, total)
                           : Res._ActionDeleteTraces_confirm2;
    String title = Res._ActionDeleteTraces_title;
    // Any answer other than Yes returns before the modal task starts.
    if(FramingManager.getInstance().showConfirm(msg) == JOptionPane.YES_OPTION)
      ; // do nothing
    else
      return;
    // The finally block below stops this task, so every exit from the try, including a cancel on
    // the unknown-trace question, closes it.
    ModalTask task = new ModalTask(getShortText(), false);
    task.setHint("swingtask.waitCursorInterval", new Integer(-1));
    task.setHint("swingtask.updateInterval", new Integer(-1));
    task.start();
    task.setStatus(Res._ActionDeleteTraces_prepare);
    // Holds only traces of known status; these are the ones whose comment deletion is checked
    // after the task ends.
    Vector reqInfo = new Vector();
    // Maps a source requirement's ID number to the requirement reloaded after the deletion.
    HashMap updated = new HashMap();
    try {
      array = (ITraceInfo[]) selection.toArray(new ITraceInfo[selection.size()]);
      // Groups traces by provider so that each provider.delete call gets only its own traces.
      Map map = new HashMap();
      for(int i = 0; i < total; i++) {
        ITraceInfo current = array[i];
        if(CommentStatus.isUnknown(current.getStatus())) {
          if(confirmDeleteUnknownChoice == 0) {
            // Ask user what to do with uknown trace
            String m = Res._ActionDeleteTraces_delete_uknown_traces;
            // Any answer other than Yes or No aborts the whole action before anything is deleted.
            // Example: with three traces, two of them unknown, answering No sets the choice to -1
            // and skips both unknown traces, so one trace is deleted in a single group.
            int answer = FramingManager.getInstance().showConfirm(m, JOptionPane.YES_NO_CANCEL_OPTION);
            if(answer == JOptionPane.YES_OPTION)
              confirmDeleteUnknownChoice = 1;
            else if(answer == JOptionPane.NO_OPTION)
              confirmDeleteUnknownChoice = -1;
            else
              return;
          }
          if(confirmDeleteUnknownChoice != 1) {
            cancelled++;
            continue;
          }
        } else {
          reqInfo.add(current);
        }
        ITraceInfoProvider origin = current.getProvider();
        List v = (List) map.get(origin);
        if(v == null) {
          v = new ArrayList();
          map.put(origin, v);
        }
        deleted++;
        v.add(current);
      }
      if(deleted != 0) {
        Iterator i = map.entrySet().iterator();
        String text = deleted > 1 ? Res._ActionDeleteTraces_remove_multiple_trace_message
                                  : Res._ActionDeleteTraces_remove_single_trace_message;
        Session session = null;
        HashSet fromIDs = new HashSet();
        try {
          // array still holds the whole selection here, so the name shown comes from its first
          // trace even if that trace was skipped.
          task.setStatus(text + array[0].getCaliberTrace().getFromObject().getName() + "...");
          while(i.hasNext()) {
            Map.Entry m = (Map.Entry) i.next();
            ITraceInfoProvider provider = (ITraceInfoProvider) m.getKey();
            List l = (List) m.getValue();
            array = (ITraceInfo[]) l.toArray(new ITraceInfo[l.size()]);
            // The session of the last group processed is the one used to reload every requirement
            // below.
            session = array[0].getCaliberTrace().getSession();
            // Every trace of each group adds its source requirement ID to the set of
            // requirements to reload.
            for(int k = 0; k < array.length; k++)
              fromIDs.add(new Integer(array[k].getCaliberTrace().getTraceFromID().getIDNumber()));
            provider.delete(array);
            EventManager.asyncEvent(new CaliberObjectChangeEvent("wasdeleted", array));
          }
          // fromIDs is a set, so several traces from the same requirement cause one reload and one
          // "waschanged" event.
          for(Iterator j = fromIDs.iterator(); j.hasNext();) {
            Requirement r = session.getRequirement(((Integer) j.next()).intValue());
            updated.put(new Integer(r.getRequirementID().getIDNumber()), r);
            EventManager.asyncEvent(new CaliberObjectChangeEvent("waschanged", r));
          }
        } catch(RemoteServerException ex) {
          // The exception ends the remaining deletes and reloads. Requirements not reloaded by
          // then are missing from updated, and the check below skips their traces.
          FramingManager.getInstance().showError(Res._ActionDeleteTraces_RemoteServerException);
        }
        task.setStatus(Res._ActionDeleteTraces_refresh_view_message);
      }
    } finally {
      task.stop();
    }
    int failed = 0;
    for(int i = 0; i < reqInfo.size(); i++) {
      ITraceInfo info = (ITraceInfo) reqInfo.get(i);
      INodeSteward steward = info.getSteward();
      if(steward != null) {
        // req is null when the reload did not happen, and such a trace is not counted as failed.
        Requirement req = (Requirement) updated.get(new Integer(info.getCaliberTrace().getTraceFromID().getIDNumber()));
        if(req != null) {
          // status 7: the comment was deleted
          if(steward.getCommentStatus(info.getCommentLocator(),
              CaliberManager.getRequirementInfo(req, PluginManager.getInstance().getCommentFields())) != 7)
            failed++;
        }
      }
    }
    if(failed != 0) {
      String warn = Utils.format(Res._ActionDeleteTraces_failed_delete_comment, failed);
      FramingManager.getInstance().showWarning(warn);
    }
  }

  /**
   * The argument is ignored; the enabled state is recomputed from the current selection.
   */
  public void update(Object o) {
    setEnabled(isEnabled());
  }
}
