/*
 * Connects the plugin to a requirements server. It opens requirements in the plugin's tree-table
 * view and creates and deletes traces between requirement objects. open dispatches on the object's
 * type, finds the source whose server matches the host, and opens its view. On the Swing event
 * thread it then switches the table to the requirement's project when that differs, and selects
 * the requirement node. createLink and deleteLink take the session from the selection context and
 * change traces through its trace manager. They then post asynchronous change events: one per
 * trace and one per affected requirement.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.error.ErrorHandler;
import com.borland.dspspb.primetime.crmplugin.event.CaliberObjectChangeEvent;
import com.borland.dspspb.primetime.crmplugin.event.EventManager;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.management.SelectionContext;
import com.borland.dspspb.primetime.crmplugin.management.Source;
import com.borland.dspspb.primetime.crmplugin.management.SourceManager;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.search.CaliberSearchUtil;
import com.borland.dspspb.primetime.crmplugin.trace.CaliberTraceInfo;
import com.borland.dspspb.primetime.crmplugin.trace.TraceUtil;
import com.borland.dspspb.primetime.crmplugin.ui.RequirementTreePane;
import com.borland.dspspb.primetime.crmplugin.view.PluginView;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RVTreeTable;
import com.borland.primetime.node.Project;
import com.borland.primetime.util.logging.IdeLog;
import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.Trace;
import com.caltalix.caliber.TraceManager;
import com.caltalix.caliber.TreeNode;
import com.caltalix.caliber.server.RemoteServerException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

public class CaliberIntegration implements IIntegration{

    public static final Icon ICON = ResourceManager.getIcon("com/borland/dspspb/resources/images/caliber/caliber-rm_6.gif");
    public static final Icon ICON_REQUIREMENT = ResourceManager.getIcon("com/borland/dspspb/resources/images/caliber/requirement_6.gif");

    private IIntegrationUI ui;

    /**
     * Localized messages, read once when the class loads.
     */
    private static final String emptySessionMessage = Res._CaliberIntegration_emptysession_message;
    private static final String unsupportedLinkTypeMessage = Res._CaliberIntegration_unsupported_linktype_message;


    public String getName() {
        return Res._CaliberIntegration_name;
    }

    public Icon getIcon() {
        return ICON;
    }

    public String getDescription() {
        return Res._CaliberIntegration_description;
    }

    public String getVendor() {
        return "Acme.Studio";
    }

    /**
     * Trace infos are accepted here, but open casts their opening object to Requirement.
     */
    public boolean canOpen(Object object) {
        return ((object instanceof Requirement)
                || (object instanceof IRequirementInfo)
                || (object instanceof CaliberTraceInfo));
    }

    /**
     * Any object that canOpen rejects leads to IllegalArgumentException. A null object fails with
     * NullPointerException while the message is being built.
     */
    public void open(Object object) throws IllegalArgumentException {
        if (canOpen(object)) {
            if (object instanceof Requirement) {
                openRequirement((Requirement)object);                
            }
            else if (object instanceof IRequirementInfo) {
                openRequirementInfo((IRequirementInfo)object);
            }
            else if (object instanceof CaliberTraceInfo) {
                // Requires the trace info's opening object to be a Requirement; any other type
                // raises ClassCastException.
                openRequirement((Requirement)((CaliberTraceInfo)object).getOpeningObject());
            }
            return;
        }
        throw new IllegalArgumentException("Class " + object.getClass().getName() + " cannot be opened by " + getClass().getName());
    }

    /**
     * Opens the view for the source that matches the info's host. The project switch and node
     * selection are deferred with invokeLater, so they run on the event thread after the current
     * event finishes.
     */
    private void openRequirementInfo(final IRequirementInfo reqInfo) {
        // If no source is registered for this server host, nothing is opened.
        final Source source  = SourceManager.getInstance().findSourceByServer(reqInfo.getHost());
        if (source != null) {
            final PluginView view = PluginManager.getInstance().openView(source, false);

            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (view != null) {
                        RVTreeTable table = view.getTable();
                        if (table != null) {
                            // The wait cursor covers the possible project reload and the node
                            // lookup, and is turned off again afterwards.
                            FramingManager.showWaitCursor(true);
                            // check project
                            if (view.getTable().getProjectNode().getId() != Integer.parseInt(reqInfo.getProjectID())) {
                                source.setProjectId(reqInfo.getProjectID());
                                table.runSource(source);
                            }
                            table.showRequirementNode(new Integer(reqInfo.getReqID()));
                            FramingManager.showWaitCursor(false);
                        }
                    }
                }
            });
        }
    }

    /**
     * Same flow as openRequirementInfo, but the host, project and ID are read from the live
     * Requirement through its session.
     */
    private void openRequirement(final Requirement req) {
        final Source source = SourceManager.getInstance().findSourceByServer(req.getSession().getCaliberServer().getHost());
        if (source != null) {
            final PluginView view = PluginManager.getInstance().openView(source, false);

            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (view != null) {
                        RVTreeTable table = view.getTable();
                        if (table != null) {
                            FramingManager.showWaitCursor(true);
                            // A failure while reading the project or rerunning the source is
                            // passed to ErrorHandler. The requirement node is still looked up
                            // afterwards.
                            try {
                                int projectID = req.getProject().getProjectID().getIDNumber();
                                // check project
                                if (view.getTable().getProjectNode().getId() != projectID) {
                                    source.setProjectId(Integer.toString(projectID));
                                    table.runSource(source);
                                }
                            } catch (Exception e) {
                                ErrorHandler.handleError(req, e);
                            }

                            table.showRequirementNode(req.getIDNumber());
                            FramingManager.showWaitCursor(false);
                        }
                    }
                }
            });
        }
    }

    public boolean isSearchEnabled() {
        return false;
    }

    /**
     * Search is disabled, so both findAll variants return an empty list or a count of 0.
     */
    public List<IRequirementInfo> findAll(Project project) {
        return new ArrayList<IRequirementInfo>();
    }

    public int findAll(Project project, IIntegrationObjectVisitor visitor) {
        return 0;
    }    

    /**
     * Creates the UI on first use and returns the same instance afterwards.
     */
    public IIntegrationUI getUI() {
        if (ui == null) {
            ui = new CaliberIntegrationUI();
        }
        return ui;
    }

    /**
     * Integrations are equal when their names match, so any two instances of this class compare
     * equal.
     */
    public boolean equals(Object object){
        if (object instanceof IIntegration){
            return getName().equals(((IIntegration)object).getName());
        }
        return super.equals(object);
    }

    // Traceability part

    public boolean isTracebilityEnabled() {
        return true;
    }

    /**
     * Both endpoints must be CaliberIntegrationObject instances, which includes
     * RequirementIntegrationObject; links that touch other integrations' objects are refused.
     */
    public boolean canCreateLink(ILink link) {
        if (link.getSource() instanceof CaliberIntegrationObject &&
            link.getDest() instanceof CaliberIntegrationObject){
            return true;
        }
        return false;
    }

    public boolean canDeleteLink(ILink link) {
        if (link.getSource() instanceof CaliberIntegrationObject &&
            link.getDest() instanceof CaliberIntegrationObject){
            return true;
        }
        return false;
    }

    /**
     * Creates traces for the creatable links first and sends events only after all of them exist.
     * Links that fail canCreateLink are skipped without error.
     */
    public void createLink(List<ILink> links) throws Exception {
        List<Trace> createdTraces = new ArrayList<Trace>();
        HashMap<Integer, Requirement> affectedRequirements = new HashMap<Integer, Requirement>();
        for (ILink link: links) {
            if (canCreateLink(link)) {
                // The session is read again for each link. If it is missing,
                // IllegalArgumentException ends the call before any event is posted.
                Session session = (Session)SelectionContext.get(Session.class);
                if (session == null) {
                    throw new IllegalArgumentException(emptySessionMessage);
                }
                CaliberIntegrationObject source = (CaliberIntegrationObject)link.getSource();
                CaliberIntegrationObject dest = (CaliberIntegrationObject)link.getDest();
                TraceManager manager = session.getTraceManager();
                Trace trace = manager.createTrace(source.getID(), dest.getID(), false);


                createdTraces.add(trace);
            }
        }
        // Requirements are grouped by the ID of each trace's from-object. Two new traces from
        // requirement 12 fetch it once and produce one "waschanged" event, while each trace still
        // gets its own "wasadded" event.
        for (Trace trace: createdTraces) {
            int reqId = trace.getFromObject().getID().getIDNumber();
            Integer integer = new Integer(reqId);
            if (!affectedRequirements.containsKey(integer)) {
                Requirement req = trace.getSession().getRequirement(reqId);
                affectedRequirements.put(integer, req);
            }
            EventManager.asyncEvent(new CaliberObjectChangeEvent("wasadded", trace));
        }
        for (Requirement requirement: affectedRequirements.values()) {
            EventManager.asyncEvent(new CaliberObjectChangeEvent("waschanged", requirement));
        }
    }

    /**
     * Deletes every trace found between the source and destination IDs of each deletable link,
     * then posts one "wasdeleted" event per trace and one "waschanged" event per distinct
     * from-requirement.
     */
    public void deleteLink(List<ILink> links) throws Exception {
        Session session = null;
        List<Trace> deletedTraces = new ArrayList<Trace>();
        HashSet<Integer> affectedRequirementIDs = new HashSet<Integer>();
        for (ILink link: links) {
            if (canDeleteLink(link)) {
                session= (Session)SelectionContext.get(Session.class);
                if (session == null) {
                    throw new IllegalArgumentException(emptySessionMessage);
                }
                CaliberIntegrationObject source = (CaliberIntegrationObject)link.getSource();
                CaliberIntegrationObject dest = (CaliberIntegrationObject)link.getDest();
                // More than one trace can connect the same pair, and all of them are removed.
                List sourceToIds = CaliberSearchUtil.findTraces(session, source.getID().getIDNumber(), dest.getID().getIDNumber());

                TraceManager manager = session.getTraceManager();
                for (Iterator iterator = sourceToIds.iterator(); iterator.hasNext();) {
                    Integer id = (Integer) iterator.next();
                    Trace trace = manager.get(id);
                    // IDs that no longer resolve to a trace are skipped.
                    if (trace != null) {
                        manager.deleteTrace(trace);
                        deletedTraces.add(trace);
                    }
                }
            }
        }
        for (Trace trace: deletedTraces) {
            int reqId = trace.getFromObject().getID().getIDNumber();
            affectedRequirementIDs.add(new Integer(reqId));
            EventManager.asyncEvent(new CaliberObjectChangeEvent("wasdeleted", trace));
        }
        // session holds the value read for the last deletable link. If no link was deletable the
        // set is empty, so the loop never uses a null session.
        for (Integer integer: affectedRequirementIDs) {
            Requirement requirement = session.getRequirement(integer);
            EventManager.asyncEvent(new CaliberObjectChangeEvent("waschanged", requirement));
        }
    }

    /**
     * Both endpoints carry the trace info's text and icon. The source uses the trace's from-ID and
     * the destination uses its to-ID.
     */
    public ILink buildLink(ITraceInfo traceInfo) {
        return new CaliberLink(traceInfo,
                new CaliberIntegrationObject(traceInfo.getCaliberTrace().getTraceFromID(), traceInfo.toString(), traceInfo.getIcon()),
                new CaliberIntegrationObject(traceInfo.getCaliberTrace().getTraceToID(), traceInfo.toString(), traceInfo.getIcon()));
    }

    /**
     * Immutable pair of endpoints plus the trace info it was built from.
     */
    static public class CaliberLink implements ILink{
        private IIntegrationObject source;
        private IIntegrationObject dest;
        private ITraceInfo info;

        CaliberLink(ITraceInfo info, IIntegrationObject source, IIntegrationObject dest){
            this.info = info;
            this.source = source;
            this.dest = dest;
        }
        public ITraceInfo getInfo() {
            return info;
        }
        public IIntegrationObject getSource() {
            return source;
        }
        public IIntegrationObject getDest() {
            return dest;
        }

        /**
         * Links are equal when both endpoints are equal, which for CaliberIntegrationObject means
         * equal ID numbers. The trace info is not compared.
         */
        public boolean equals(Object object){
            if (object instanceof ILink){
                return getSource().equals(((ILink)object).getSource()) &&
                       getDest().equals(((ILink)object).getDest());
            }
            return super.equals(object);
        }
    }

    /**
     * Wraps a requirement that is given either directly or through a requirement-tree node.
     */
    static public class RequirementIntegrationObject extends CaliberIntegrationObject {

        public static final Icon ICON_DEFAULT =  ICON_REQUIREMENT;

        private Requirement requirement;
        private TreeNode treeNode;

        public RequirementIntegrationObject(Requirement requirement) {
            super(
                    requirement.getID(),
                    requirement.getName(),
                    ICON_REQUIREMENT);
            this.requirement = requirement;
        }

        public RequirementIntegrationObject(TreeNode treeNode) {
            super(
                    treeNode.getAssociatedObjectID(),
                    treeNode.getName(),
                    ICON_REQUIREMENT);
            this.treeNode = treeNode;
        }

        public Object getVendorObject() throws Exception {
            return getRequirement();
        }

        /**
         * Each constructor sets only one of requirement and treeNode. When the object was built
         * from a node, the first call fetches the requirement from the node's session and caches
         * it, so later calls make no server request.
         */
        public Requirement getRequirement() throws RemoteServerException {
            if (requirement == null) {
                Session session =  treeNode.getRequirementTree().getSession();
                requirement = session.getRequirement(treeNode.getAssociatedObjectID().getIDNumber());
            }            
            return requirement;
        }

        /**
         * Reads the ID from whichever field the constructor set, without fetching the requirement.
         */
        public int getId() {
            if (requirement != null) {
                return requirement.getIDNumber();
            } else {
                return treeNode.getAssociatedObjectID().getIDNumber();
            }
        }

        /**
         * true builds links from the requirement's traces-to list, false from its traces-from
         * list. Each trace info's own provider integration builds the link. Any exception is
         * logged and the links built up to that point are returned.
         */
        private List<ILink> buildLinks(boolean isIncoming) {
            List<ILink> links = new ArrayList<ILink>();
            try {
                if (isIncoming) {
                    List<ITraceInfo> infos = TraceUtil.buildTraceInfo(getRequirement().getTracesTo(), true);
                    for (ITraceInfo info: infos){
                        links.add(info.getProvider().getIntegration().buildLink(info));
                    }
                } else {
                    List<ITraceInfo> infos = TraceUtil.buildTraceInfo(getRequirement().getTracesFrom(), false);
                    for (ITraceInfo info: infos){
                        links.add(info.getProvider().getIntegration().buildLink(info));
                    }
                }
            } catch (Exception ex) {
                IdeLog.printStackTrace(ex);
            }
            return links;

        }

        public List<ILink> outgoingLinks() {
            return buildLinks(true);
        }

        public List<ILink> incomingLinks() {
            return buildLinks(false);
        }

        /**
         * Uses the name of whichever object the constructor supplied, without a server call.
         */
        public String toString() {
            if (requirement != null) {
                return requirement.getName();
            } else {
                return treeNode.getName();
            }
        }
    }

    /**
     * Identifies a server object by its CaliberObjectID, together with a display name and icon
     * used for presentation.
     */
    static public class CaliberIntegrationObject implements IIntegrationObject {

        public static final Icon ICON = ICON_REQUIREMENT;

        private CaliberObjectID id;
        private String displayName;
        private Icon displayIcon;

        public CaliberIntegrationObject(CaliberObjectID id, String displayName, Icon displayIcon) {
            this.id = id;
            this.displayName = displayName;
            this.displayIcon = displayIcon;
        }

        public CaliberObjectID getID() {
            return id;
        }

        public Object getVendorObject() throws Exception {
            throw new RuntimeException("Is not implemented yet");
        }

        public List<ILink> outgoingLinks() {
            throw new RuntimeException("Is not implemented yet");
        }

        public List<ILink> incomingLinks() {
            throw new RuntimeException("Is not implemented yet");
        }

        /**
         * Only ID numbers are compared: wrappers with ID 42 but different names or icons are
         * equal. No matching hashCode is defined here.
         */
        public boolean equals(Object object) {
            if (object instanceof CaliberIntegrationObject) {
                return this.id.getIDNumber() == ((CaliberIntegrationObject)object).id.getIDNumber();
            }
            return super.equals(object);
        }

        public String getDisplayName() {
            return displayName;
        }

        public Icon getDisplayIcon() {
            return displayIcon;
        }

        public boolean isReadOnly() {
            return false;
        }
    }

    /**
     * Inner class tied to its CaliberIntegration. It offers no search visitor.
     */
    class CaliberIntegrationUI implements IIntegrationUI {

        public IIntegrationObjectVisitor getSearchVisitor() {
            return null;
        }

        /**
         * Returns a new requirement tree pane on every call.
         */
        public IIntegrationObjectSelector getSelector() {
            return new RequirementTreePane();
        }        
    }
}
