/*
 * Marks requirement rows of an RVTreeTable whose outgoing traces include at least one entry with a
 * steward. It keeps a set of such requirement ids, filled by low-priority background threads, and
 * wraps the tree's existing cell renderer so that marked rows get a combined icon. A node's
 * children are scanned the first time that node is expanded, and a single requirement is rescanned
 * when a "waschanged" event for it arrives. Both id sets are cleared when the table's server plus
 * project changes, and each set is locked on itself for every read and write.
 */
package com.borland.dspspb.primetime.crmplugin.view.rvtreetable;

import com.borland.dspspb.primetime.crmplugin.event.CaliberObjectChangeEvent;
import com.borland.dspspb.primetime.crmplugin.event.EventManager;
import com.borland.dspspb.primetime.crmplugin.event.IEventListener;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.trace.TraceUtil;
import com.caltalix.caliber.Requirement;

import java.awt.Component;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

public class TracedNodeDecorator {

    private static ImageIcon tracedIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/ui/traced.gif");

    public TracedNodeDecorator(RVTreeTable treeTable) {
        this.treeTable = treeTable;
        // The current renderer must be captured before it is replaced, because DecoratingRenderer
        // delegates to it and would otherwise call itself.
        originalRenderer = this.treeTable.getTree().getCellRenderer();
        this.treeTable.getTree().setCellRenderer(new DecoratingRenderer());

        this.treeTable.getTree().addTreeExpansionListener(new TreeExpansionListener() {
            public void treeCollapsed(TreeExpansionEvent event) {
            }

            public void treeExpanded(TreeExpansionEvent event) {
                // Reset cached state when the source (server + project) has changed
                String key = TracedNodeDecorator.this.treeTable.getSource().getServer() +
                             TracedNodeDecorator.this.treeTable.getSource().getProjectId();
                if (!lastServerKey.equals(key)) {
                    clearCache();
                    lastServerKey = key;
                }

                final TableNodeAdapter from = (TableNodeAdapter)event.getPath().getLastPathComponent();
                // Ids are recorded for expanded nodes of any type, so a SourceNode is tracked as
                // -1 and scanned only once until the cache is cleared.
                Integer parentIdInteger = new Integer(from.getId());
                synchronized(expandedIds) {
                    if (!expandedIds.contains(parentIdInteger)) {
                        // start only spawns a thread, so the lock is held briefly. The id is
                        // marked before the scan finishes, so a second expansion does not queue
                        // another scan.
                        start(from, true);
                        expandedIds.add(parentIdInteger);
                    }
                }
            }
        });
        EventManager.addEventListener(new IEventListener() {
            public void event(final EventObject event) {
                if (event instanceof CaliberObjectChangeEvent) {
                    final CaliberObjectChangeEvent coce = (CaliberObjectChangeEvent)event;
                    Object sender = coce.getSource();
                    if ("waschanged".equals(coce.getType()) &&
                        sender instanceof Requirement)
                    {
                        start(((Requirement)sender).getIDNumber());
                    }
                }
            }
        });
    }

    /**
     * Rescans one requirement on a new thread. If findRequirementNode returns null,
     * updateDecoration does nothing and only a repaint follows.
     */
    public void start(int id) {
        final int requirementId = id;
        Thread t = new Thread(new Runnable() {
            public void run() {
                RequirementNode requirementNode = (RequirementNode) treeTable.findRequirementNode(requirementId);
                updateDecoration(requirementNode);
                treeTable.repaint();
            }
        });
        t.setName("NodeDecorator");
        t.setPriority(Thread.MIN_PRIORITY);
        t.start();
    }

    /**
     * Scans from and, when recursively is true, only its direct RequirementNode children; deeper
     * levels are handled when their own parents expand. The repaint afterwards lets the renderer
     * show the new set contents.
     */
    public void start(final TableNodeAdapter from, final boolean recursively) {
        Thread t = new Thread(new Runnable() {
            public void run() {
                updateDecoration(from);
                if (recursively) {
                    for (int i = 0; i < from.getChildCount(); i++) {
                        TreeNode node = from.getChildAt(i);
                        if (node instanceof RequirementNode) {
                            updateDecoration((RequirementNode)node);
                        }
                    }
                }
                treeTable.repaint();
            }
        });
        t.setName("NodeDecorator");
        t.setPriority(Thread.MIN_PRIORITY);
        t.start();
    }

    /**
     * The lookup uses the node's getId, which must match the requirement ID number that
     * updateDecoration stores.
     */
    private boolean isDecorated(TableNodeAdapter node) {
        boolean isDecorated = false;
        if (node instanceof RequirementNode) {
            synchronized(decoratedIds) {
                isDecorated = decoratedIds.contains(new Integer(node.getId()));
            }
        }
        return isDecorated;
    }

    /**
     * Null or new requirements are skipped and keep any earlier mark. Otherwise the id is removed
     * first, so the row shows unmarked during the scan. It is added back only if some trace info
     * has a non-null steward; for stewards null, present, null the count is 1 and the row is
     * marked.
     */
    private void updateDecoration(TableNodeAdapter node) {
        if (node instanceof RequirementNode) {
            final RequirementNode nodeRequirement = (RequirementNode)node;
            Requirement reduiremnet = nodeRequirement.getRequirement();
            if (reduiremnet == null || reduiremnet.isNew()) {return;}

            Integer nodeId = new Integer(reduiremnet.getIDNumber());
            synchronized (decoratedIds) {
                decoratedIds.remove(nodeId);
            }
            List traceInfos = TraceUtil.buildTraceInfo(reduiremnet.getTracesTo(), true);
            int altCnt = 0;
            for (Iterator j = traceInfos.iterator(); j.hasNext();) {
                ITraceInfo ti = (ITraceInfo)j.next();
                if (ti.getSteward() != null) {
                    altCnt++;
                }
            }
            if (altCnt > 0) {
                synchronized(decoratedIds) {
                    decoratedIds.add(nodeId);
                }
            }
        }
    }

    /**
     * Each set is cleared under its own lock, so the two clears are not one atomic step.
     */
    private void clearCache() {
        synchronized(decoratedIds) {
            decoratedIds.clear();
        }
        synchronized(expandedIds) {
            expandedIds.clear();
        }
    }

    class DecoratingRenderer extends DefaultTreeCellRenderer {
        /**
         * Requires the original renderer to return a JLabel, value to be a TableNodeAdapter and
         * its icon to be an ImageIcon. A marked row gets a new DecoratedImageIcon on every render
         * call.
         */
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
            JLabel label = (JLabel) originalRenderer.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            TableNodeAdapter rn = (TableNodeAdapter)value;
            if (isDecorated(rn)) {
                label.setIcon(new DecoratedImageIcon((ImageIcon) rn.getIcon(true), tracedIcon));
            }
            return label;
        }
    }

    private HashSet<Integer> decoratedIds = new HashSet<Integer>();
    /**
     * Ids of nodes whose children have already been scanned since the last clear.
     */
    private HashSet<Integer> expandedIds = new HashSet<Integer>();
    private TreeCellRenderer originalRenderer;
    private RVTreeTable treeTable;
    /**
     * Server plus project id seen at the last expansion; a change clears both sets.
     */
    private String lastServerKey = "";
}
