/*
 * Lets the user search for requirements that carry traces of chosen types and shows the matches in
 * the shared search result pane. actionPerformed reads the selected tree node, remembers its
 * project, opens a dialog on the node's path and, if the dialog is confirmed, queues a
 * TracedRequirementsJob for the chosen item and integrations. For each integration, the job's
 * execute adds a group message, asks CaliberSearchUtil for requirement IDs under the node, and
 * feeds each loaded requirement to a TraceCollector. The collector turns a requirement's from and
 * to traces into trace infos through the matching providers, then adds one message per requirement
 * with a child per trace info. halt only sets a flag that the job's loop checks between
 * requirements.
 */
package com.borland.dspspb.primetime.crmplugin.search;

import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.integration.ActionGoTo;
import com.borland.dspspb.primetime.crmplugin.integration.FindTracedRequirementsDialog;
import com.borland.dspspb.primetime.crmplugin.integration.IIntegration;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfoProvider;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceType;
import com.borland.dspspb.primetime.crmplugin.integration.IntegrationUtil;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.management.SelectionContext;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.trace.TraceUtil;
import com.borland.dspspb.primetime.crmplugin.view.PluginView;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.ProjectNode;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementTypeNode;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.SourceNode;
import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.ide.Message;
import com.borland.primetime.util.logging.IdeLog;
import com.caltalix.caliber.Project;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.Trace;
import com.caltalix.caliber.server.RemoteServerException;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

/**
 * The project field is written by actionPerformed and read by the job when it searches under a
 * requirement type node, so it holds the project of the most recently selected non-source node.
 */
public class SearchTracedRequirementsAction extends AbstractAction {
    private static ImageIcon requirementIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/caliber/requirement_6.gif"); //$NON-NLS-1$
    private static Icon errorIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/ui/error.gif"); //$NON-NLS-1$
    private TracedRequirementsJob job;
    private Project project;

    public SearchTracedRequirementsAction(String name, Icon icon) {
        super(name, icon);
    }

    public void actionPerformed(ActionEvent arg0) {
        try {
            // The lookup may find no adapter, and then the action does nothing.
            Object obj = SelectionContext.get(TableNodeAdapter.class);
            if (obj != null && obj instanceof TableNodeAdapter) {
                TableNodeAdapter node = (TableNodeAdapter) obj;
                // Source nodes skip this step, so after a source node is picked the project field
                // keeps its earlier value.
                if (!(node instanceof SourceNode)) {
                    project = ((PluginView) node.getContext()).getTable().getProjectNode().getProject();

                }

                // the path without its root node
                TreeNode[] treeNodes = node.getPath();
                // Index 0 is the tree root, so copying from 1 gives the dialog only the visible
                // path; a node whose path is [root, project, type] yields [project, type].
                List path = new ArrayList();
                for (int i = 1; i < treeNodes.length; i++) {
                    path.add(treeNodes[i]);
                }
                FindTracedRequirementsDialog dialog =
                        new FindTracedRequirementsDialog(FramingManager.getInstance().getMainFrame(), path.toArray());
                // showDialog returns false when the dialog is cancelled, and then no job is
                // created.
                if (dialog.showDialog()) {
                    TableNodeAdapter node2 = (TableNodeAdapter) dialog.getSelectedItem();
                    Set integrations = dialog.getSelectedIntegrations();
                    // The job name is the resource prefix followed by the chosen item's text and a
                    // closing double quote.
                    job = new TracedRequirementsJob(
                            Res._SearchTracedRequirementsAction_job_name_NORES + node2.getText() + "\"",
                            node2, integrations); //$NON-NLS-1$
                    // The pane takes the job from here; this method never calls execute itself.
                    SearchResultPane.getInstance().addJob(job);
                }
            }
        } catch (Exception e) {
            // Any failure here is only logged, including a chosen item that is not a
            // TableNodeAdapter.
            IdeLog.printStackTrace(e);
        }
    }

    /**
     * Holds the search target and the integrations to search; itemCount adds up across all
     * integrations in one run.
     */
    class TracedRequirementsJob extends AbstractSearchJob {
        private Object node;
        private String title;
        private Set<IIntegration> integrations;
        /**
         * Once set it stays set, so every later integration whose result is not empty also ends at
         * once with a cancel message.
         */
        private boolean halted = false;
        private RequirementVisitor visitor;
        private String jobName;
        private int itemCount;

        /**
         * Leaves integrations null, and execute iterates over them, so only the three-argument
         * constructor yields a runnable job.
         */
        protected TracedRequirementsJob(String jobName, Object node) {
            this.node = node;
            this.jobName = jobName;
        }

        public TracedRequirementsJob(String jobName, Object node, Set<IIntegration> integrations) {
            this(jobName, node);
            this.integrations = integrations;
        }

        @Override
        public void halt() {
            halted = true;
        }

        @Override
        public void execute() {
            SearchResultPane resultPane = SearchResultPane.getInstance();
            // Each integration's group message is placed under this job's root message.
            Message messageRoot = resultPane.getRootMessage(this);
            Iterator it = null;
            Session session = null;
            for (IIntegration integration : integrations) {
                List<ITraceType> traceTypes = IntegrationUtil.getTraceTypes(integration);
                Message root = resultPane.addMessage(messageRoot, new Message(integration.getName(),
                        integration.getIcon()));
                // Registered with the pane before the collector runs; the collector is also handed
                // this group directly.
                resultPane.createLocalRoot(root);
                try {
                    List result = new ArrayList();
                    // The node's class decides which search runs; a node matching none leaves
                    // result empty and session null, and the loop below then does nothing.
                    if (node instanceof SourceNode) {
                        session = ((SourceNode) node).getSession();
                        result = CaliberSearchUtil.findTracedRequirements(session, traceTypes);
                    } else if (node instanceof ProjectNode) {
                        session = ((ProjectNode) node).getProject().getSession();
                        result = CaliberSearchUtil.findTracedRequirements(((ProjectNode) node).getProject(), traceTypes);
                    } else if (node instanceof RequirementTypeNode) {
                        session = ((RequirementTypeNode) node).getRequirementType().getSession();
                        // Requirement type searches use the project captured in actionPerformed,
                        // not a project taken from the node.
                        result = CaliberSearchUtil.findTracedRequirements(
                                project,
                                ((RequirementTypeNode) node).getRequirementType(), traceTypes);
                    } else if (node instanceof RequirementNode) {
                        session = ((RequirementNode) node).getRequirement().getSession();
                        result = CaliberSearchUtil.findTracedRequirements(((RequirementNode) node).getRequirement(), traceTypes);
                    }
                    it = result.iterator();

                    // A new collector per integration, so its providers match only this
                    // integration's trace types and its messages go under this integration's
                    // group.
                    TraceCollector collector = new TraceCollector(traceTypes);
                    collector.localRoot = root;
                    visitor = collector;

                    // Example: with three IDs and halt called after the first is visited, the
                    // second pass sees the flag, adds the cancel message and stops.
                    while (it.hasNext()) {
                        if (halted) {
                            visitor.stoped();
                            break;
                        }
                        Integer id = (Integer) it.next();
                        // The result holds Integer IDs, and each requirement is loaded from the
                        // session chosen above.
                        Requirement req = session.getRequirement(id);
                        // itemCount counts only requirements for which the collector added a
                        // message.
                        if (visitor.visit(req)) {
                            itemCount++;
                        }
                    }
                } catch (Exception e) {
                    // A failure ends this integration's pass, but the loop goes on to the next
                    // integration.
                    IdeLog.printStackTrace(e);
                }

            }
        }

        public String getName() {
            return jobName;
        }

        public Action[] getAction() {
            return new Action[]{};
        }

        public int getItemCount() {
            return itemCount;
        }
    }

    /**
     * visit reports whether the requirement produced output; stoped is called when the job sees
     * the halt flag.
     */
    interface RequirementVisitor {
        boolean visit(Requirement o);

        void stoped();
    }

    class TraceCollector implements RequirementVisitor {
        private Message localRoot;
        private SearchResultPane resultPane;
        private List<ITraceType> traceTypes;
        /**
         * Built once in the constructor; a trace type with no provider is dropped, so with no
         * providers every visit returns false.
         */
        private List<ITraceInfoProvider> providers = new ArrayList<ITraceInfoProvider>();

        public TraceCollector(List<ITraceType> traceTypes) {
            this.traceTypes = traceTypes;
            resultPane = SearchResultPane.getInstance();
            for (ITraceType traceType : this.traceTypes) {
                ITraceInfoProvider provider = TraceUtil.findProvider(traceType);
                if (provider != null) {
                    providers.add(provider);
                }
            }
        }

        public boolean visit(Requirement req) {
            // Falls back to the group most recently created by createLocalRoot only if no group
            // was handed over.
            if (localRoot == null) {
                localRoot = resultPane.getLocalRoot();
            }
            Trace[] tracesFrom = req.getTracesFrom();
            Trace[] tracesTo = req.getTracesTo();
            // A set, so infos that compare equal, for example from both directions, are shown
            // once.
            Set<ITraceInfo> infos = new HashSet<ITraceInfo>();
            infos.addAll(collectTraceInfo(tracesFrom, true));
            infos.addAll(collectTraceInfo(tracesTo, false));
            // Becomes the requirement message's tooltip: server name, project name and requirement
            // type name joined by " : ".
            String objectInfo = ""; //$NON-NLS-1$
            try {
                objectInfo = req.getSession().getCaliberServer().getServerName() + " : " + //$NON-NLS-1$
                        req.getProject().getName() + " : " + //$NON-NLS-1$
                        req.getRequirementType().getName();
            } catch (RemoteServerException e1) {
                // the tooltip stays empty
            }
            // A requirement with no matching trace info adds nothing and returns false.
            if (infos.size() > 0) {
                ActionGoTo gotoAction = new ActionGoTo(req);
                LazyMessage root = new LazyMessage(req.getName(),
                        SearchTracedRequirementsAction.requirementIcon,
                        objectInfo,
                        gotoAction);
                // The same go-to action serves as the message's action and as its only context
                // menu entry.
                attachContextAction(root,gotoAction);
                // The requirement message is added to the pane before its trace children are
                // attached.
                resultPane.addMessage(localRoot,root);
                Message message;
                for(ITraceInfo traceInfo:infos){
                    gotoAction = new ActionGoTo(traceInfo);
                    message = new Message(traceInfo.getDisplayName(),traceInfo.getIcon(),traceInfo.getToolTip(),gotoAction);
                    attachContextAction(message,gotoAction);
                    root.addMessage(message);
                }
                return true;
            }

            return false;
        }

        /**
         * Asks every provider about every trace, so a trace accepted by two providers yields two
         * infos; the node argument is null because the search has no tree node for the
         * requirement.
         */
        private Set<ITraceInfo> collectTraceInfo(Trace[] traces, boolean isFrom) {
            Set<ITraceInfo> infos = new HashSet<ITraceInfo>();
            for (ITraceInfoProvider provider : providers) {
                for (int i = 0; i < traces.length; i++) {
                    if (provider.isEnabledFor(traces[i])) {
                        infos.add(provider.getTraceInfo(null, traces[i], isFrom));
                    }
                }
            }
            return infos;
        }

        public void stoped() {
            // Placed under the current integration's group, after the requirements visited so far.
            Message message = new Message(Res._SearchTracedRequirementsAction_oerationcanceled_node_name, errorIcon);
            resultPane.addMessage(localRoot,message);
        }
        /**
         * Wraps one action in a group so it can serve as the message's context menu.
         */
        private void attachContextAction(Message message,Action action){
            ActionGroup ag = new ActionGroup();
            ag.add(action);
            message.setContextAction(ag);
        }
    }

}
