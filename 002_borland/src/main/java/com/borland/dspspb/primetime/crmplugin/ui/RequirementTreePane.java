/*
 * Shows a Caliber session's projects in a combo box above a tree of the active project's
 * requirement hierarchy, and reports which requirement nodes are selected. Constructors load the
 * project list and, where a project is known, record it as active; a load failure instead stores
 * an error label, which getUIComponent then returns in place of the tree. The panel is built
 * lazily on the first getUIComponent call, so a project set before then is held as pending and
 * loaded once the tree exists. Tree selection changes are forwarded to registered
 * ISelectionListeners, and getSelected turns the selected requirement nodes into integration
 * objects.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.integration.CaliberIntegration;
import com.borland.dspspb.primetime.crmplugin.integration.IIntegrationObject;
import com.borland.dspspb.primetime.crmplugin.management.SelectionContext;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.borland.primetime.help.HelpTopic;
import com.borland.primetime.help.PrimetimeHelp;
import com.caltalix.caliber.Project;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.server.RemoteServerException;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * User interface component with requirement tree.
 * 
 */
public class RequirementTreePane implements
        com.borland.dspspb.primetime.crmplugin.integration.IIntegrationObjectSelector {

    /**
     * Tree icon for project nodes; the combo box uses projectIconAlt, loaded from the same
     * resource path.
     */
    private static Icon projectIcon = ResourceManager
            .getIcon("com/borland/dspspb/resources/images/caliber/project-closed_6.gif");

    static Icon projectIconAlt = ResourceManager
            .getIcon("com/borland/dspspb/resources/images/caliber/project-closed_6.gif");

    private static Icon requirementTypeOpenedIcon = ResourceManager
            .getIcon("com/borland/dspspb/resources/images/caliber/reqtype-opened_6.gif");

    private static Icon requirementTypeClosedIcon = ResourceManager
            .getIcon("com/borland/dspspb/resources/images/caliber/reqtype-closed_6.gif");

    private static Icon requirementIcon = ResourceManager
            .getIcon("com/borland/dspspb/resources/images/caliber/requirement_6.gif");

    /**
     * Either the error label set by a constructor or the panel from buildUI; once set,
     * getUIComponent returns it unchanged.
     */
    private JComponent uiComponent;

    private Session session;

    /**
     * Loaded once from the session; null when no constructor loaded projects, in which case the
     * combo box starts empty.
     */
    private Project[] projects;

    private Project activeProject;

    /**
     * Null until buildUI runs; setActiveProject checks it to decide between loading now and
     * deferring.
     */
    private RequirementTree projectTree;

    JComboBox projectCombo;

    /**
     * Project to load once the tree is created; buildUI consumes and clears it.
     */
    private Project pendingProject;

    /**
     * Set only by the RequirementNode constructor.
     */
    private RequirementNode requirementNode;

    /**
     * Plain list: adding the same listener twice notifies it twice, and each removal drops one
     * occurrence.
     */
    private List<ISelectionListener> selectionListeners = new ArrayList<ISelectionListener>();

    private HelpTopic helpTopic;

    public RequirementTreePane() {

        // Takes the context's current table node; only a RequirementNode leads to loading its
        // session's projects and selecting its project, otherwise the pane starts with no projects
        // and no active project.
        TableNodeAdapter node = (TableNodeAdapter) SelectionContext
                .get(TableNodeAdapter.class);
        if (node != null) {
            if (node instanceof RequirementNode) {
                try {
                    loadProjects(((RequirementNode) node).getRequirement()
                            .getSession());
                    setActiveProject(((RequirementNode) node).getRequirement()
                            .getProject());
                } catch (RemoteServerException e) {
                    uiComponent = createErrorLabel(e);
                }
            }
        }
    }

    public RequirementTreePane(Session session) {
        super();
        try {
            loadProjects(session);
        } catch (RemoteServerException e) {
            uiComponent = createErrorLabel(e);
        }
    }

    /**
     * Stores the session before asking it for projects; a failing getProjects leaves the session
     * set and projects unchanged.
     */
    private void loadProjects(Session session) throws RemoteServerException {
        this.session = session;
        projects = this.session.getProjects();
    }

    public RequirementTreePane(RequirementNode requirementNode) {
        super();
        this.requirementNode = requirementNode;
        try {
            loadProjects(requirementNode.getRequirement().getSession());
            setActiveProject(requirementNode.getRequirement().getProject());
        } catch (RemoteServerException e) {
            uiComponent = createErrorLabel(e);
        }
    }

    private JComponent createErrorLabel(RemoteServerException e) {
        return new JLabel(e.getMessage());
    }

    public RequirementTreePane(Project project) {
        super();
        try {
            loadProjects(project.getSession());
            setActiveProject(project);
        } catch (RemoteServerException e) {
            uiComponent = createErrorLabel(e);
        }
    }

    private void logError(RemoteServerException e) {

        e.printStackTrace();
    }

    public JComponent getUIComponent() {
        if (uiComponent == null) {
            uiComponent = buildUI();
        }
        return uiComponent;
    }

    /**
     * Before buildUI the tree is null, so the project is parked in pendingProject; afterwards it
     * reloads the tree at once, which is how combo selection changes take effect.
     */
    public void setActiveProject(Project project) {
        this.activeProject = project;
        if (projectTree != null) {
            loadTree(this.activeProject);
        } else {
            pendingProject = project;
        }
    }

    /**
     * Example: new RequirementTreePane(project) followed by getUIComponent; the constructor parks
     * project as pending, and this method selects it in the combo, creates the tree, loads it and
     * clears pendingProject.
     */
    private JComponent buildUI() {
        JComponent result = new JPanel(new BorderLayout());

        JLabel AClassName_label = new JLabel(
                Res._RequirementTreePane_projects_label);

        projectCombo = new JComboBox(projects != null ? projects : new Project[0]);
        // The initial selection is made before the item listener is added, so it does not call
        // setActiveProject.
        projectCombo.setSelectedItem(activeProject);
        projectCombo.addItemListener(new ItemListener() {
            // JComboBox fires one event for the deselected and one for the selected item; both
            // read the current selection, so each passes the newly chosen project.
            public void itemStateChanged(ItemEvent e) {
                setActiveProject((Project) projectCombo.getSelectedItem());
            }

        });

        projectCombo.setRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList list,
                    Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                super.getListCellRendererComponent(list, value, index,
                        isSelected, cellHasFocus);
                // Every non-null combo entry is assumed to be a Project, since the combo is filled
                // only from projects.
                setText(value != null ? ((Project) value).getName() : "");
                setIcon(projectIconAlt);
                return this;
            }

        });
        AClassName_label.setLabelFor(projectCombo);

        JPanel up = new JPanel(new BorderLayout(5, 5));
        up
                .setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 5, 5,
                        5));
        up.add(AClassName_label, BorderLayout.WEST);
        up.add(projectCombo, BorderLayout.CENTER);

        projectTree = new RequirementTree();

        JPanel treePanel = new JPanel(new BorderLayout());
        treePanel.add(new JScrollPane(projectTree));

        result.add(up, BorderLayout.NORTH);
        result.add(treePanel, BorderLayout.CENTER);

        // Loading has to wait until projectTree exists, since loadTree sets the model on it.
        if (pendingProject != null) {
            loadTree(pendingProject);
            pendingProject = null;
        }

        // The listener sits on the selection model, which JTree keeps when setModel replaces the
        // tree model, so it keeps firing after project switches.
        projectTree.getSelectionModel().addTreeSelectionListener(
                new TreeSelectionListener() {
                    public void valueChanged(TreeSelectionEvent e) {
                        fireSelectionChanged();
                    }
                });

        return result;
    }

    /**
     * Builds a fresh model rooted at the requirement tree of the project's current baseline and
     * swaps it in; a null project or a server error leaves the previous model showing, and the
     * error is only printed.
     */
    private void loadTree(Project project) {
        if (project != null) {
            try {
                com.caltalix.caliber.TreeNode root = project
                        .getCurrentBaseline().getRequirementTree().getRoot();
                RequirementTreeModel model = new RequirementTreeModel(root);
                projectTree.setModel(model);
            } catch (RemoteServerException e) {
                logError(e);
            }
        }
    }

    /**
     * Requires buildUI to have run, since projectTree is created there.
     */
    public int getSelectedCount() {
        return projectTree.getSelectionCount();
    }

    /**
     * Only the last component of each selected path counts, and only when it is a Caliber
     * requirement node; project and requirement-type nodes are skipped. With no selection
     * getSelectionPaths returns null and the result is an empty list.
     */
    public List<IIntegrationObject> getSelected() {
        List<IIntegrationObject> list = new ArrayList<IIntegrationObject>();
        TreePath[] paths = projectTree.getSelectionPaths();
        if (paths != null) {
            for (int i = 0; i < paths.length; i++) {

                Object pathObject = paths[i].getLastPathComponent();
                if (pathObject instanceof com.caltalix.caliber.TreeNode) {
                    if (((com.caltalix.caliber.TreeNode) pathObject)
                            .isRequirementNode()) {
                        list
                                .add(new CaliberIntegration.RequirementIntegrationObject(
                                        (com.caltalix.caliber.TreeNode) pathObject));
                    }
                }
            }
        }
        return list;
    }

    public void addSelectionListener(ISelectionListener listener) {
        selectionListeners.add(listener);
    }

    public void removeSelectionListener(ISelectionListener listener) {
        selectionListeners.remove(listener);
    }

    /**
     * Passes this pane to each listener in registration order, once per registration.
     */
    final void fireSelectionChanged() {
        for (ISelectionListener listener : selectionListeners) {
            listener.valueChanged(RequirementTreePane.this);
        }
    }

    /**
     * Only the no-argument constructor installs NodeCellRenderer; the model constructor keeps
     * JTree's default renderer.
     */
    class RequirementTree extends JTree {

        public RequirementTree(TreeModel model) {
            super(model);
        }

        public RequirementTree() {
            super();
            setCellRenderer(new NodeCellRenderer());
        }

        class NodeCellRenderer extends DefaultTreeCellRenderer {

            public Component getTreeCellRendererComponent(JTree tree,
                    Object value, boolean sel, boolean expanded, boolean leaf,
                    int row, boolean hasFocus) {
                // Values that are not Caliber nodes, such as entries of the sample model a
                // no-argument JTree starts with before any project is loaded, get stock rendering.
                if (value instanceof com.caltalix.caliber.TreeNode) {

                    com.caltalix.caliber.TreeNode node = (com.caltalix.caliber.TreeNode) value;
                    // Passing the node's name as the value makes the label text the name; node
                    // kinds not matched below keep the default leaf or folder icon chosen here.
                    super.getTreeCellRendererComponent(tree, node.getName(),
                            sel, expanded, leaf, row, hasFocus);

                    if (node.isProjectNode()) {
                        setIcon(projectIcon);
                    } else if (node.isRequirementTypeNode()) {
                        setIcon(expanded ? requirementTypeOpenedIcon
                                : requirementTypeClosedIcon);
                    } else if (node.isRequirementNode()) {
                        setIcon(requirementIcon);
                    }
                    return this;
                } else {
                    return super.getTreeCellRendererComponent(tree, value, sel,
                            expanded, leaf, row, hasFocus);
                }
            }
        }
    }

    /**
     * Read-only adapter that forwards every query to the Caliber TreeNode passed as parent; each
     * parent is cast, so only Caliber nodes may reach it. A project change replaces the whole
     * model through setModel rather than firing model events.
     */
    class RequirementTreeModel implements TreeModel {

        private List<TreeModelListener> treeModelListeners = new ArrayList<TreeModelListener>();

        private com.caltalix.caliber.TreeNode root;

        RequirementTreeModel(com.caltalix.caliber.TreeNode root) {
            super();
            this.root = root;
        }

        public Object getRoot() {
            return root;
        }

        public Object getChild(Object parent, int index) {
            return ((com.caltalix.caliber.TreeNode) parent).getChildAt(index);
        }

        public int getChildCount(Object parent) {
            return ((com.caltalix.caliber.TreeNode) parent).getChildCount();
        }

        /**
         * Uses the node's own has-children flag instead of counting children.
         */
        public boolean isLeaf(Object node) {
            return !((com.caltalix.caliber.TreeNode) node).isHasChildren();
        }

        public void valueForPathChanged(TreePath path, Object newValue) {
            // Editing is not supported; changes are ignored
        }

        public int getIndexOfChild(Object parent, Object child) {
            return ((com.caltalix.caliber.TreeNode) parent)
                    .getIndexOfChild((com.caltalix.caliber.TreeNode) child);
        }

        public void addTreeModelListener(TreeModelListener l) {
            treeModelListeners.add(l);
        }

        public void removeTreeModelListener(TreeModelListener l) {
            treeModelListeners.remove(l);
        }
    }

    /**
     * Created on first request and cached for later calls.
     */
    public HelpTopic getHelpTopic() {
        if (helpTopic == null) {
            helpTopic = PrimetimeHelp
                    .createTopic(PrimetimeHelp.BOOK_UserGuide,
                            "ui/dialogs/dlgcalibertraceabilitymod.html");
        }
        return helpTopic;
    }

}
