/*
 * Holds the Open Project action, which swaps the project shown by the requirement tree table. It
 * lists the server's projects through the Source's session and offers their names in a Swing
 * choice dialog, with the current project preselected. It then writes the chosen project's id and
 * name into the same Source, clears the baseline id and reruns the table on that Source.
 */
package com.borland.dspspb.primetime.crmplugin.actions;

import com.borland.dspspb.primetime.crmplugin.error.ErrorHandler;
import com.borland.dspspb.primetime.crmplugin.management.CaliberManager;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.management.Source;
import com.borland.dspspb.primetime.crmplugin.ui.UIUtils;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RVTreeTable;
import com.caltalix.caliber.Project;
import com.caltalix.caliber.Session;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * Project commands of the tree's context menu.
 */
public abstract class ProjectActionSet
{
  /**
   * Lets the user pick another project of the connection's server and shows it in the view.
   */
  public static final Action OPEN_PROJECT = new AbstractAction(Res._ProjectActionSet_openproject) {
    public void actionPerformed(ActionEvent e) {
      RVTreeTable table = UIUtils.getRequirementTreeTable();
      // Without a table, a source or a session there is nothing to list, and the action silently
      // does nothing.
      if (table == null || table.getSource() == null) return;
      Source source = table.getSource();
      Session session = source.getSession();
      if (session == null) return;
      Project[] projects = CaliberManager.getProjects(session);
      // A failed lookup and a server with no projects give the same error, with the server name
      // appended to the message.
      if (projects == null || projects.length == 0) {
        FramingManager.getInstance().showError(com.borland.dspspb.primetime.crmplugin.ui.Res._DlgSelectProject_GetProjectsFailed + source.getServer());
        return;
      }
      Project current = table.getProjectNode() == null ? null : table.getProjectNode().getProject();
      // Offered by name; the choice is the project at the chosen name's place.
      String[] names = new String[projects.length];
      for (int i = 0; i < projects.length; i++)
        names[i] = projects[i].getName();
      Object choice = JOptionPane.showInputDialog(FramingManager.getInstance().getMainFrame(),
        com.borland.dspspb.primetime.crmplugin.ui.Res._DlgSelectProject_Project_text,
        com.borland.dspspb.primetime.crmplugin.ui.Res._DlgSelectProject_title,
        JOptionPane.QUESTION_MESSAGE, null, names, current == null ? null : current.getName());
      // Null means the dialog was cancelled.
      if (choice == null) return;
      // Names and projects share indexes. If two projects share a name, indexOf gives the first
      // one, so that project is opened.
      Project project = projects[java.util.Arrays.asList(names).indexOf(choice)];
      try {
        source.setProjectId(String.valueOf(project.getID().getIDNumber()));
        source.setProjectName(project.getName());
        // An empty baseline id replaces the one left from the previous project before the rerun.
        source.setBaselineId("");
        table.runSource(source);
      } catch (Exception ex) {
        ErrorHandler.handleError(project, ex);
      }
    }
  };
}
