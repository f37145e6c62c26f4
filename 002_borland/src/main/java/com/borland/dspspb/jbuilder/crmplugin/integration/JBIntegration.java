/*
 * Connects the JBuilder IDE to the requirements plugin. It opens IDE nodes, Java model (Jom)
 * elements and file traces, searches a project's Java files for requirement tags, and creates or
 * deletes links between Caliber requirements and Java source elements. Link changes go through the
 * "Java.Source" node steward, which writes or removes comments in source, while the Caliber
 * session creates or deletes traces; afterwards, change events are posted asynchronously through
 * EventManager. Nested classes wrap Jom and HTML elements as integration objects, pair a trace
 * with its two ends as a link, and supply the search visitor and selector UI.
 */
package com.borland.dspspb.jbuilder.crmplugin.integration;

import com.borland.dspspb.jbuilder.crmplugin.stewards.HtmlNodeSteward;
import com.borland.dspspb.jbuilder.crmplugin.stewards.JavaNodeSteward;
import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.event.CaliberObjectChangeEvent;
import com.borland.dspspb.primetime.crmplugin.event.EventManager;
import com.borland.dspspb.primetime.crmplugin.integration.CaliberIntegration;
import com.borland.dspspb.primetime.crmplugin.integration.IIntegration;
import com.borland.dspspb.primetime.crmplugin.integration.IIntegrationObject;
import com.borland.dspspb.primetime.crmplugin.integration.IIntegrationObjectSelector;
import com.borland.dspspb.primetime.crmplugin.integration.IIntegrationObjectVisitor;
import com.borland.dspspb.primetime.crmplugin.integration.ILink;
import com.borland.dspspb.primetime.crmplugin.integration.IRequirementInfo;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.dspspb.primetime.crmplugin.management.CaliberManager;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementInfo;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.search.SearchResultPane;
import com.borland.jbuilder.jom.Jom;
import com.borland.jbuilder.jom.JomReference;
import com.borland.jbuilder.node.HTMLFileNode;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.mam.MamElement;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.util.logging.IdeLog;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.Trace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Icon;

public class JBIntegration implements IIntegration {
    /**
     * Both constants are computed once when the class loads; equals compares integrations through
     * this NAME.
     */
    public final static Icon ICON = ResourceManager.getIcon("com/borland/dspspb/resources/images/jbuilder/jbuilder.gif");

    public final static String NAME = Res._JBIntegration_name;

    private IIntegrationUI ui;

    public String getName() {
        return NAME;
    }

    public Icon getIcon() {
        return ICON;
    }

    public String getDescription() {
        return Res._JBIntegration_description;
    }

    public String getVendor() {
        return "Sample.Vendor";
    }

    /**
     * Only these three kinds can be opened; open relies on this check to choose between
     * dispatching and throwing.
     */
    public boolean canOpen(Object obj) {
        return (obj instanceof Node) ||
            (obj instanceof Jom) ||
            (obj instanceof FileTraceInfo);
    }

    public void open(Object obj) throws IllegalArgumentException {
        // Errors raised while opening are printed and swallowed, so callers see an exception only
        // for an unsupported type, never for a failed open.
        if (canOpen(obj)) {
            try {
                if (obj instanceof Node) {
                    openNode((Node) obj);
                }
                else if (obj instanceof Jom) {
                    openJom((Jom) obj);
                }
                else if (obj instanceof FileTraceInfo) {
                    openFileTrace((FileTraceInfo) obj);
                }
            }
            catch(Exception ex) {
                ex.printStackTrace();
            }
        }
        else {
            throw new IllegalArgumentException("Class " + obj.getClass().getName() + " cannot be opened by " + getClass().getName());
        }
    }

    /**
     * Search operations are supported.
     * @return <code>true</code> always.
     */
    public boolean isSearchEnabled() {
        return true;
    }

    /**
     * Gathers requirement info from every Java file node in a JBuilder project. Other project
     * types, and files whose steward returns null or an empty list, add nothing, so the result may
     * be empty but is never null.
     */
    public List<IRequirementInfo> findAll(Project project) {
        List<IRequirementInfo> result = new ArrayList<IRequirementInfo>();
        if (project instanceof JBProject) {
            Node[] javaNodes = project.findAnyNodes(JavaFileNode.class);
            List l;
            for (int i = 0; i < javaNodes.length; i++) {
                l = JavaNodeSteward.getRequirementInfo((JavaFileNode) javaNodes[i]);
                if (l != null && l.size() > 0) {
                    result.addAll(l);
                }
            }
        }
        return result;
    }

    /**
     * Visits only Java files that carry requirement info and sums the visitor's returns; for
     * example, two tagged files whose visits return 3 and 1 give 4.
     */
    public int findAll(Project project, IIntegrationObjectVisitor visitor) {
        int count = 0;
        if (project instanceof JBProject) {
            Node[] javaNodes = project.findAnyNodes(JavaFileNode.class);
            for (int i = 0; i < javaNodes.length; i++) {
                if (JavaNodeSteward.hasRequirementInfo((JavaFileNode) javaNodes[i])) {
                    count += visitor.visit((JavaFileNode) javaNodes[i]);
                }
            }
        }
        return count;
    }

    public IIntegrationUI getUI() {
        // Created on first use and reused afterwards.
        if (ui == null) {
            ui = new IntegrationUi();
        }
        return ui;
    }

    private void openFileTrace(FileTraceInfo obj) {
        NodeStewardsManager.openTrace(obj);
    }

    private void openNode(Node node) throws Exception {
        Browser.getActiveBrowser().setActiveNode(node, true);
    }

    private void openJom(Jom obj) throws Exception {
        JavaNodeSteward.openJom(obj);
    }

    public boolean equals(Object obj) {
        // Any IIntegration with the same name counts as equal, whatever its class.
        if (obj instanceof IIntegration) {
            return getName().equals(((IIntegration)obj).getName());
        }
        return super.equals(obj);
    }

    public boolean isTracebilityEnabled() {
        return true;
    }

    public boolean canCreateLink(ILink iLink) {
        // Only links ending at a writable Jom wrapper can be created; a wrapper with no Jom
        // reports read-only and is refused.
        if (iLink.getDest() instanceof JomIntegrationObject) {
            return !iLink.getDest().isReadOnly();
        }
        return false;
    }

    public boolean canDeleteLink(ILink iLink) {
        // Only TraceLink instances, which carry the trace info needed for deletion, can be
        // deleted.
        if (iLink instanceof TraceLink) {
            return true;
        }
        return false;
    }

    public void createLink(List<ILink> iLinks) throws Exception {
        // Both link methods work only through the Java source steward; without it, createLink logs
        // and returns, and deleteLink returns silently.
        JavaNodeSteward steward = (JavaNodeSteward) NodeStewardsManager.findSteward("Java.Source");
        if (steward == null) {
            IdeLog.println("Could not find the Java's Steward");
            return;
        }

        CaliberIntegration.CaliberIntegrationObject source;
        JomIntegrationObject dest;

        // requirementToComments groups new comment locators per requirement, and traces keeps
        // every created trace for the added events. requirementsToFire holds one requirement per
        // ID number, so each changed event fires once.
        Map<Requirement, List<String>> requirementToComments = new HashMap<Requirement, List<String>>();
        List<Trace> traces = new ArrayList<Trace>();
        Map<Integer, Requirement> requirementsToFire = new HashMap<Integer, Requirement>();

        ILink current;
        List<String> comments;
        for (Iterator<ILink> i = iLinks.iterator(); i.hasNext();) {
            current = i.next();
            // Links that fail canCreateLink are skipped without notice.
            if (canCreateLink(current)) {
                source = (CaliberIntegration.CaliberIntegrationObject) current.getSource();
                dest = (JomIntegrationObject) current.getDest();

                Requirement requirement = (Requirement) source.getVendorObject();

                // The steward derives the comment locator for the destination element; the same
                // string is stored on the new file trace and later used to place the comment.
                String commentLocator = steward.getCommentLocator(dest);
                // Traces are created on the server in this first pass, before any comment is
                // written to source.
                Trace trace = requirement.getSession().getXGenericObjectManager().createFileTrace(requirement, true, steward.getId(), commentLocator);
                traces.add(trace);

                comments = requirementToComments.get(requirement);
                if (comments == null) {
                    comments = new ArrayList<String>();
                    requirementToComments.put(requirement, comments);
                }
                comments.add(commentLocator);
            }
        }

        Vector commentFields = PluginManager.getInstance().getCommentFields();
        Requirement reqToPersist;
        String commentLoc;
        RequirementInfo reqInfo;
        for (Iterator<Requirement> i = requirementToComments.keySet().iterator(); i.hasNext();) {
            Requirement key = i.next();

            // Each requirement is read again from its session by ID number, and that instance
            // supplies both the requirement info for the comments and the changed event.
            reqToPersist = key.getSession().getRequirement(key.getIDNumber());
            requirementsToFire.put(new Integer(reqToPersist.getIDNumber()), reqToPersist);

            reqInfo = CaliberManager.getRequirementInfo(reqToPersist, commentFields);

            comments = requirementToComments.get(key);
            // Writes one comment per locator, so a requirement linked to two methods gets two
            // comments built from the same requirement info.
            for (Iterator<String> j = comments.iterator(); j.hasNext();) {
                commentLoc = j.next();
                steward.createComment(commentLoc, reqInfo);
            }
        }

        Trace currentTrace;
        // Events are posted only after all traces and comments exist: one "wasadded" per trace,
        // then one "waschanged" per requirement.
        for (Iterator<Trace> i = traces.iterator(); i.hasNext();) {
            currentTrace = i.next();
            EventManager.asyncEvent(new CaliberObjectChangeEvent("wasadded", currentTrace));
        }

        Requirement currentRequirement;
        for (Iterator<Requirement> i = requirementsToFire.values().iterator(); i.hasNext();) {
            currentRequirement = i.next();
            EventManager.asyncEvent(new CaliberObjectChangeEvent("waschanged", currentRequirement));
        }
    }

    public void deleteLink(List<ILink> iLinks) throws Exception {
        JavaNodeSteward steward = (JavaNodeSteward) NodeStewardsManager.findSteward("Java.Source");
        if (steward == null) {
            return;
        }

        // session is overwritten for each TraceLink in turn, so the last such link's session
        // serves all requirement lookups below; if no link qualifies, the trace list stays empty
        // and session is never read.
        Session session = null;
        TraceLink current;
        List<Trace> traces = new ArrayList<Trace>();
        HashSet<Integer> requirementIds = new HashSet<Integer>();

        for (Iterator<ILink> i = iLinks.iterator(); i.hasNext();) {
            ILink link = i.next();
            if (canDeleteLink(link)) {
                current = (TraceLink) link;
                session = current.traceInfo.getCaliberTrace().getSession();
                // The trace is recorded before delete() runs; for FileTraceInfo, delete() removes
                // the server trace and then the source comment.
                if (current.traceInfo.canDelete()) {
                    traces.add(current.traceInfo.getCaliberTrace());
                    current.traceInfo.delete();
                }
            }
        }

        Trace currentTrace;
        for (Iterator<Trace> i = traces.iterator(); i.hasNext();) {
            currentTrace = i.next();
            // Collecting source requirement ID numbers in a set gives one "waschanged" event per
            // requirement, even when several of its traces were deleted.
            int id = currentTrace.getFromObject().getID().getIDNumber();
            requirementIds.add(new Integer(id));
            EventManager.asyncEvent(new CaliberObjectChangeEvent("wasdeleted", currentTrace));
        }

        Requirement currentRequirement;
        for (Iterator<Integer> i = requirementIds.iterator(); i.hasNext();) {
            currentRequirement = session.getRequirement(i.next().intValue());
            EventManager.asyncEvent(new CaliberObjectChangeEvent("waschanged", currentRequirement));
        }

    }

    public ILink buildLink(ITraceInfo iTraceInfo) {
        // The source end wraps the trace's from-ID, labelled with its ID number as text and the
        // Caliber object icon; the destination end is whatever the trace's steward builds for the
        // trace info.
        CaliberIntegration.CaliberIntegrationObject source = new CaliberIntegration.CaliberIntegrationObject(
                iTraceInfo.getCaliberTrace().getTraceFromID(),
                Integer.toString(iTraceInfo.getCaliberTrace().getTraceFromID().getIDNumber()),
                CaliberIntegration.CaliberIntegrationObject.ICON
        );
        IIntegrationObject dest = iTraceInfo.getSteward().getIntegrationObject(iTraceInfo);

        return new TraceLink(iTraceInfo, source, dest);
    }

    /**
     * Adapts a Java model element to the integration object interface, taking icon and full name
     * from JomUtil.
     */
    public static class JomIntegrationObject implements IIntegrationObject {
        private Jom jom;

        public JomIntegrationObject(Jom jom) {
            this.jom = jom;
        }

        public Object getVendorObject() throws Exception {
            return jom;
        }

        /**
         * Both link lists are null here, whereas the HTML wrapper returns empty lists.
         */
        public List outgoingLinks() {
            return null;
        }

        public List incomingLinks() {
            return null;
        }

        public Icon getDisplayIcon() {
            return JomUtil.getIcon(jom);
        }

        public String getDisplayName() {
            return JomUtil.getFullName(jom);
        }

        /**
         * Two wrappers are equal by JomReference.equalsTo when both have a Jom, and both must
         * be JomReference. Otherwise this falls back to identity.
         */
        public boolean equals(Object obj) {
            if (obj instanceof JomIntegrationObject) {
                JomIntegrationObject castedObj = (JomIntegrationObject) obj;

                if (jom != null && castedObj.jom != null) {
                    return ((JomReference) jom).equalsTo((JomReference) castedObj.jom);
                }
            }
            return super.equals(obj);
        }

        public boolean isReadOnly() {
            // The element's file decides writability; with no Jom the object counts as read-only.
            if (jom != null) {
                return jom.getFile().isReadOnly();
            }
            return true;
        }
    }

    /**
     * Adapts an HTML element reached through a trace's comment locator; the trace's steward must
     * be an HtmlNodeSteward, since the constructor casts to it.
     */
    public static class HtmlIntegrationObject implements IIntegrationObject {
        private MamElement mamElement;
        private ITraceInfo traceInfo;
        private String locator;

        public HtmlIntegrationObject(ITraceInfo traceInfo) {
            this.traceInfo = traceInfo;
            locator = traceInfo.getCommentLocator();
            HtmlNodeSteward steward = (HtmlNodeSteward) this.traceInfo.getSteward();
            // The element is looked up once here, and the locator also serves as the display name.
            mamElement = steward.findMamElement(locator);
        }

        public Object getVendorObject() throws Exception {
            return mamElement;
        }

        public List outgoingLinks() {
            return new ArrayList();
        }

        public List incomingLinks() {
            return new ArrayList();
        }

        public Icon getDisplayIcon() {
            return HTMLFileNode.ICON;
        }

        public String getDisplayName() {
            return locator;
        }

        public boolean isReadOnly() {
            // Read-only unless an element was found and its document's root file can be written.
            if (mamElement != null) {
                return !mamElement.getDocument().getRootUrl().getFileObject().canWrite();
            }
            return true;
        }
    }

    /**
     * Keeps the trace info next to the two ends so deleteLink can read the traceInfo field
     * directly and delete the trace.
     */
    static class TraceLink implements ILink {
        private ITraceInfo traceInfo;
        private IIntegrationObject source;
        private IIntegrationObject dest;

        TraceLink(ITraceInfo traceInfo, IIntegrationObject source, IIntegrationObject dest) {
            this.traceInfo = traceInfo;
            this.source = source;
            this.dest = dest;
        }

        public IIntegrationObject getSource() {
            return source;
        }

        public IIntegrationObject getDest() {
            return dest;
        }
    }

    /**
     * Supplies the search visitor and the selector pane; the visitor is built once and kept, while
     * each getSelector call makes a new JBSourcePane.
     */
    class IntegrationUi implements IIntegrationUI {
        private IIntegrationObjectVisitor searchVisitor;

        /**
         * Returns the <code>Visitor</code> that used o perform search
         * operations on objects the integration is aware of.
         * @return the <code>Visitor</code> to perform a search.
         */
        public IIntegrationObjectVisitor getSearchVisitor() {
            if (searchVisitor == null) {
                searchVisitor = new IIntegrationObjectVisitor() {
                    public int visit(Object obj) {
                        // For a Java file with requirement info, adds one file message to the
                        // search pane and returns how many child entries it built; every other
                        // object counts as 0.
                        if (obj instanceof JavaFileNode) {
                            JavaFileNode node = (JavaFileNode) obj;
                            List l = JavaNodeSteward.getRequirementInfo(node);
                            if (l != null && l.size() > 0) {
                                JBSearchMessages.JBFileMessage fileMessage = new JBSearchMessages.JBFileMessage(node, l);
                                SearchResultPane.getInstance().addMessageToLacalRoot(fileMessage);
                                return fileMessage.buildChildren();
                            }
                        }
                        return 0;
                    }
                };
            }
            return searchVisitor;
        }

        /**
         * Returns the <code>JComponent</code> to select an object that might be linked
         * with a requirement.
         * @return the <code>JComponent</code> to select an obejct.
         */
        public IIntegrationObjectSelector getSelector() {
            return new JBSourcePane();
        }
    }
}
