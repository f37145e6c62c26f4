/*
 * Shows the selected requirement's fields in whatever the desktop opens text files with.
 * actionPerformed finds the requirement, checks that the desktop can open files, reads each key of
 * the fields table through CaliberManager into one text, writes that text to a temporary file and
 * hands the file to the desktop. Every failing step shows a message through FramingManager and
 * stops, so no later step runs.
 */
package com.borland.dspspb.primetime.crmplugin.actions;

import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.management.CaliberManager;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.view.PluginView;
import com.caltalix.caliber.Requirement;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import javax.swing.JOptionPane;

/**
 * Opens the selected requirement outside the IDE: its fields are written to a temporary file
 * that the system's viewer for such files shows.
 */
public class ActionRunCaliberRMClient extends PluginUpdateAction
{
  /**
   * Keys are read in this order, one line each, with the leading underscore cut: "_reqid" is
   * written as "reqid: " followed by its value.
   */
  private static final String[] fields = {"_server", "_projectname", "_baselinename", "_reqid", "_name", "_type", "_version", "_owner", "_status", "_priority", "_description"};

  public ActionRunCaliberRMClient()
  {
    super(Res._ActionRunCaliberRMClient_shorttext, Res._ActionRunCaliberRMClient_longtext,
          "com/borland/dspspb/resources/images/caliber/caliber-rm_6.gif");
  }

  /**
   * The event source is the plug-in view whose selected requirement is shown; any other source
   * uses the active view.
   */
  public void actionPerformed(ActionEvent e)
  {
    PluginView view = e.getSource() instanceof PluginView ? (PluginView)e.getSource() : PluginManager.getInstance().getView();
    Requirement requirement = view == null ? null : view.getSelectedRequirement();
    // A missing view or an empty selection makes the action do nothing, silently.
    if (requirement == null) return;

    // This is checked before any field is read, so an unusable desktop costs no server calls. The
    // answer to this confirm is not used.
    if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
      FramingManager.getInstance().showConfirm(Res._ActionRunCaliberRMClient_Viewer_not_installed_text, JOptionPane.YES_NO_OPTION);
      return;
    }

    StringBuffer text = new StringBuffer();
    for (int i = 0; i < fields.length; i++) {
      String value = CaliberManager.getRequirementField(requirement, fields[i]);
      // One missing field aborts the whole action, so a partial file is never written.
      if (value == null) {
        FramingManager.getInstance().showError(Res._ActionRunCaliberRMClient_Error_to_get_info);
        return;
      }
      text.append(fields[i].substring(1)).append(": ").append(value).append('\n');
    }

    File file;
    try {
      file = File.createTempFile("requirement", ".txt");
      // The file stays for the viewer to read and is removed only when the JVM exits.
      file.deleteOnExit();
      Writer writer = new FileWriter(file);
      try {
        writer.write(text.toString());
      } finally {
        writer.close();
      }
    } catch (IOException ex) {
      FramingManager.getInstance().showError(Res._ActionRunCaliberRMClient_Error_to_create_file);
      return;
    }

    try {
      Desktop.getDesktop().open(file);
    } catch (Exception ex) {
      FramingManager.getInstance().showError(Res._ActionRunCaliberRMClient_Failed1_text);
    }
  }
}
