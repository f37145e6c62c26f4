/*
 * Wraps one Caliber trace whose target is an external file object, so it can be shown and deleted
 * in the requirements view. The constructor fetches the trace's target file and finds the node
 * steward registered under the file's name. That steward supplies the display integration object,
 * which is fetched once and cached, and it also removes source comments. Location, type and
 * comment locator all come from the file's path or name, and the tooltip is built once from the
 * locator and cached.
 */
package com.borland.dspspb.jbuilder.crmplugin.integration;

import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.integration.IIntegrationObject;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfoProvider;
import com.borland.dspspb.primetime.crmplugin.management.CaliberManager;
import com.borland.dspspb.primetime.crmplugin.opentool.INodeSteward;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Trace;
import com.caltalix.caliber.external.xgeneric.File;
import com.caltalix.caliber.server.RemoteServerException;

import java.util.StringTokenizer;

import javax.swing.Icon;

public class FileTraceInfo implements ITraceInfo {
    private ITraceInfoProvider provider;
    private File file = null;
    /**
     * Status is only stored and returned here; it starts at 0 and changes only through setStatus.
     */
    private int status = 0;
    private RequirementNode requirementNode = null;
    private Trace caliberTrace = null;
    private INodeSteward steward;
    private IIntegrationObject integrationObject;
    private String toolTip;

    public FileTraceInfo(ITraceInfoProvider provider, RequirementNode requirementNode, Trace trace, boolean initializeImages) {
        this.provider = provider;
        this.requirementNode = requirementNode;
        this.caliberTrace = trace;

        CaliberObject object = null;
        try {
            // If the server call fails, the constructor returns at once, so file and steward stay
            // null.
            object = trace.getToObject();
        }
        catch(RemoteServerException ex) {
            return;
        }
        this.file = (File) object;

        // The steward is looked up by the file's name; for traces accepted by
        // FileTraceInfoProvider that name is "Java.Source" or "HTML.Source".
        steward = NodeStewardsManager.findSteward(file.getName());
    }

    private IIntegrationObject loadIntegrationObject() {
        // Asks the steward for the integration object only once; getIcon and getDisplayName share
        // the cached result.
        if (integrationObject == null) {
            integrationObject = steward.getIntegrationObject(this);
        }
        return integrationObject;
    }

    public ITraceInfoProvider getProvider() {
        return provider;
    }

    public RequirementNode getRequirementNode() {
        return requirementNode;
    }

    public Trace getCaliberTrace() {
        return caliberTrace;
    }

    public Object getTraceObject() {
        return file;
    }

    public void setTraceObject(Object traceObject) {
        this.file = (File) traceObject;
    }

    public int getStatus() {
        return status;
    }

    public Icon getIcon() {
        return loadIntegrationObject().getDisplayIcon();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public INodeSteward getSteward() {
        return steward;
    }

    public String getLocation() {
        return file.getPath();
    }

    public String getTraceType() {
        return file.getName();
    }

    public String getCommentLocator() {
        return file.getPath();
    }

    public boolean canDelete() {
        return true;
    }

    public void delete() throws RemoteServerException {
        // The trace's source end is cast to Requirement, and its session's trace manager removes
        // the trace on the server before the steward deletes the comment at the file path, built
        // with the plugin's configured comment fields.
        Requirement requirement = (Requirement) getCaliberTrace().getFromObject();
        requirement.getSession().getTraceManager().deleteTrace(getCaliberTrace());
        getSteward().deleteComment(getCommentLocator(), CaliberManager.getRequirementInfo(requirement, PluginManager.getInstance().getCommentFields()));
    }

    public boolean equals(Object obj) {
        // Any ITraceInfo, not just FileTraceInfo, counts as equal when both wrap equal Caliber
        // traces.
        if (obj instanceof ITraceInfo) {
            return getCaliberTrace().equals(((ITraceInfo) obj).getCaliberTrace());
        }

        return super.equals(obj);
    }

    public String toString() {
        return getDisplayName();
    }

    public String getDisplayName() {
        return loadIntegrationObject().getDisplayName();
    }

    public String getToolTip() {
        if (toolTip == null) {
            // Splits the locator on ':' and uses the first two parts, so "Demo:42" becomes
            // "Demo.jpx : 42"; a locator with fewer than two parts makes nextToken throw
            // NoSuchElementException.
            StringTokenizer stringTokenizer = new StringTokenizer(getCommentLocator(), ":", false);
            String fileName = stringTokenizer.nextToken();
            String line = stringTokenizer.nextToken();
            toolTip = fileName + ".jpx : " + line;
        }
        return toolTip;
    }
}
