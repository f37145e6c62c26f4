/*
 * Builds, on first request, a panel with a combo of the open Java projects and a tree of the
 * chosen project's Java files, their classes and those classes' methods and fields. Picking a
 * project rebuilds the tree. Tree selection changes are passed on to registered listeners.
 * getSelected turns the chosen class, method and field nodes into integration objects. The panel,
 * once built, is reused, and the tree, listeners and help topic belong to the instance.
 */
package com.borland.dspspb.jbuilder.crmplugin.integration;

import com.borland.dspspb.primetime.crmplugin.integration.IIntegrationObject;
import com.borland.dspspb.primetime.crmplugin.integration.IIntegrationObjectSelector;
import com.borland.jbuilder.jom.Jom;
import com.borland.jbuilder.jom.JomClass;
import com.borland.jbuilder.jom.JomField;
import com.borland.jbuilder.jom.JomFile;
import com.borland.jbuilder.jom.JomMethod;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.help.HelpTopic;
import com.borland.primetime.help.PrimetimeHelp;
import com.borland.primetime.ide.ProjectView;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Picks Java elements of an open project to trace to: the project's Java files with their
 * classes, methods and fields.
 */
public class JBSourcePane implements IIntegrationObjectSelector
{
  private JPanel uiComponent;
  private JComboBox projectCombo;
  /**
   * Starts with an empty model, so getSelected and getSelectedCount work before the panel is
   * built; loadTree replaces the model.
   */
  private JTree tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));
  private List<ISelectionListener> listeners = new ArrayList<ISelectionListener>();
  private HelpTopic helpTopic;

  public JBSourcePane()
  {
  }

  public JComponent getUIComponent()
  {
    // Built once; later calls return the same panel, so the combo lists the projects that were
    // open at the first call.
    if (uiComponent != null) return uiComponent;
    List<Project> javaProjects = new ArrayList<Project>();
    Project[] projects = ProjectView.getOpenProjects();
    // A null project array leaves the combo empty; only JBProject instances are offered, since
    // loadTree casts the selection to it.
    for (int i = 0; projects != null && i < projects.length; i++)
      if (projects[i] instanceof JBProject) javaProjects.add(projects[i]);
    projectCombo = new JComboBox(javaProjects.toArray());
    projectCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Each combo selection rebuilds the tree from scratch for that project.
        loadTree((JBProject)projectCombo.getSelectedItem());
      }
    });

    // The root is an unlabelled holder, so it is hidden and the files show as top-level nodes with
    // handles.
    tree.setRootVisible(false);
    tree.setShowsRootHandles(true);
    tree.setCellRenderer(new DefaultTreeCellRenderer() {
      public Component getTreeCellRendererComponent(JTree t, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        // Class, method and field nodes hold Jom objects, and file nodes hold IDE Node objects;
        // each gets the text and icon of its kind, while anything else, such as the hidden root,
        // gets the default rendering.
        Object userObject = ((DefaultMutableTreeNode)value).getUserObject();
        if (userObject instanceof Jom) {
          super.getTreeCellRendererComponent(t, JomUtil.getText((Jom)userObject), sel, expanded, leaf, row, hasFocus);
          setIcon(JomUtil.getIcon((Jom)userObject));
        } else if (userObject instanceof Node) {
          super.getTreeCellRendererComponent(t, ((Node)userObject).getDisplayName(), sel, expanded, leaf, row, hasFocus);
          setIcon(((Node)userObject).getDisplayIcon());
        } else {
          super.getTreeCellRendererComponent(t, value, sel, expanded, leaf, row, hasFocus);
        }
        return this;
      }
    });
    tree.addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        // Iterating a copy lets a listener add or remove listeners while being notified without
        // disturbing the loop.
        for (ISelectionListener listener : new ArrayList<ISelectionListener>(listeners))
          listener.valueChanged(JBSourcePane.this);
      }
    });

    JPanel top = new JPanel(new BorderLayout(5, 5));
    JLabel label = new JLabel(Res._JBSourcePane_projects_label);
    label.setLabelFor(projectCombo);
    top.add(label, BorderLayout.WEST);
    top.add(projectCombo, BorderLayout.CENTER);
    JScrollPane scroll = new JScrollPane(tree);
    scroll.setPreferredSize(new Dimension(250, 300));
    uiComponent = new JPanel(new BorderLayout(5, 5));
    uiComponent.add(top, BorderLayout.NORTH);
    uiComponent.add(scroll, BorderLayout.CENTER);
    // Loads the first project by hand, since the combo fires no action for the selection it starts
    // with.
    if (projectCombo.getItemCount() > 0)
      loadTree((JBProject)projectCombo.getSelectedItem());
    return uiComponent;
  }

  private void loadTree(JBProject project)
  {
    DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    if (project != null) {
      Node[] nodes = project.findAnyNodes(JavaFileNode.class);
      for (int i = 0; nodes != null && i < nodes.length; i++) {
        // Files the JOM manager has no model for are left out of the tree entirely.
        JomFile jomFile = project.getJomManager().getJomFile(((JavaFileNode)nodes[i]).getUrl());
        if (jomFile == null) continue;
        DefaultMutableTreeNode fileNode = new DefaultMutableTreeNode(nodes[i]);
        // Under each class its methods come first, then its fields; a null array from any lookup
        // adds nothing.
        JomClass[] classes = jomFile.getAllClasses();
        for (int j = 0; classes != null && j < classes.length; j++) {
          DefaultMutableTreeNode classNode = new DefaultMutableTreeNode(classes[j]);
          JomMethod[] methods = classes[j].getMethods();
          for (int k = 0; methods != null && k < methods.length; k++)
            classNode.add(new DefaultMutableTreeNode(methods[k]));
          JomField[] fields = classes[j].getFields();
          for (int k = 0; fields != null && k < fields.length; k++)
            classNode.add(new DefaultMutableTreeNode(fields[k]));
          fileNode.add(classNode);
        }
        root.add(fileNode);
      }
    }
    tree.setModel(new DefaultTreeModel(root));
  }

  /**
   * The selected classes, methods and fields.
   */
  public List<IIntegrationObject> getSelected()
  {
    List<IIntegrationObject> selected = new ArrayList<IIntegrationObject>();
    TreePath[] paths = tree.getSelectionPaths();
    for (int i = 0; paths != null && i < paths.length; i++) {
      // File nodes hold a Node, not a Jom, so selected files are skipped; the list can be shorter
      // than getSelectedCount.
      Object userObject = ((DefaultMutableTreeNode)paths[i].getLastPathComponent()).getUserObject();
      if (userObject instanceof Jom)
        selected.add(new JBIntegration.JomIntegrationObject((Jom)userObject));
    }
    return selected;
  }

  public int getSelectedCount()
  {
    // Counts every selected row, files included.
    return tree.getSelectionCount();
  }

  public void addSelectionListener(ISelectionListener listener)
  {
    // Duplicates are kept: a listener added twice is notified twice, and one remove drops only one
    // entry.
    listeners.add(listener);
  }

  public void removeSelectionListener(ISelectionListener listener)
  {
    listeners.remove(listener);
  }

  public HelpTopic getHelpTopic()
  {
    // Created on first request and cached for later calls.
    if (helpTopic == null)
      helpTopic = PrimetimeHelp.createTopic(PrimetimeHelp.BOOK_UserGuide, "ui/dialogs/dlgcalibertraceabilitymod.html");
    return helpTopic;
  }
}
