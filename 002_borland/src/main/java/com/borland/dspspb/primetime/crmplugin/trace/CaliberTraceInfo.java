/*
 * Describes one end of a requirement trace for display and navigation. The constructor picks the
 * trace's from or to ID and tries to name it from the session's cached requirement tree; if that
 * fails, it loads the end object from the server and uses that object's name. When the tree
 * supplied the name, the object itself is loaded later by getOpeningObject, and getToolTip builds
 * and caches a server, project and type string from it.
 */
package com.borland.dspspb.primetime.crmplugin.trace;

import com.borland.dspspb.primetime.crmplugin.error.ErrorHandler;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfoProvider;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RVTreeTable;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Trace;
import com.caltalix.caliber.Tree;
import com.caltalix.caliber.TreeNode;
import com.caltalix.caliber.server.RemoteServerException;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class CaliberTraceInfo extends TraceInfoHelper {
    private static ImageIcon icon = ResourceManager.getIcon("com/borland/dspspb/resources/images/caliber/requirement_6.gif"); //$NON-NLS-1$
    /**
     * Shown as label and display name when a server call fails before any name is found.
     */
    private String location = "server error"; //$NON-NLS-1$
    private CaliberObjectID objectId;
    private CaliberObject openingObject;
    public final static String TYPE = "Requirement";
    private String label;
    private String displayName;
    private String toolTip;


    /**
     * isFrom true selects the trace's from end and false its to end; the provider passes the
     * caller's flag straight through.
     */
    CaliberTraceInfo(ITraceInfoProvider provider, RequirementNode node, Trace trace, boolean isFrom) {
        super(provider,node,trace);
        try {
            boolean isFound = false;
            Tree requirementTree = RVTreeTable.getRequirementTree(myTrace.getSession());
            if (requirementTree != null) {
                if (isFrom == false) {
                    objectId = myTrace.getTraceToID();
                } else {
                    objectId = myTrace.getTraceFromID();
                }
                // Looks up by ID number alone, starting at the root of the session's requirement
                // tree.
                TreeNode foundNode = requirementTree.getRoot().findRequirementNode(objectId.getIDNumber());

                if (foundNode != null) {
                    isFound = true;
                    location = foundNode.getName();
                    label = location;
                    displayName = location;
                }
            }
            // Reached when the tree is missing or has no node for the ID; the end object is
            // fetched here, so getOpeningObject will not load it again.
            if(isFound == false) {
                if (isFrom == false) {
                    openingObject = myTrace.getToObject();
                    location = openingObject.getName();
                } else {
                    openingObject = myTrace.getFromObject();
                    location = openingObject.getName();
                }
                label = location;
                displayName = label;
            }
        } catch (RemoteServerException e) {
            // Both names get the default text, or whatever location was set before the failure.
            label = location;
            displayName = location;
            ErrorHandler.handleError(this,e);
        }
    }

    public CaliberObject getOpeningObject() {
        // Loads only once; a failed load is reported and returns null, and the next call tries
        // again.
        if (openingObject == null) {
            try {
                openingObject = myTrace.getSession().get(objectId);
            } catch (RemoteServerException e) {
                ErrorHandler.handleError(this,e);
            }
        }
        return openingObject;
    }

    public ITraceInfoProvider getProvider() {
        return myProvider;
    }

    public Object getTraceObject() {
        return CaliberTraceInfo.TYPE;
    }

    /**
     * Ignores its argument; getTraceObject always returns the type name.
     */
    public void setTraceObject(Object object) {
    }

    public Icon getIcon() {
        return icon;
    }

    public String getTraceType() {
        return CaliberTraceInfo.TYPE;
    }

    @Override
    public String getLocation() {
        return location;
    }

    public boolean canDelete() {
        return false;
    }

    public void delete() throws RemoteServerException {
    }

    @Override
    public String toString() {
        return label;
    }

    /**
     * Always -1, whatever value setStatus stored in the helper.
     */
    @Override
    public int getStatus() {
        return -1;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getToolTip() {
        // A null opening object returns null without caching, so later calls retry; a server error
        // caches its message as the tooltip.
        if(toolTip == null){
            if (getOpeningObject() == null) {
                return null;
            }
            try {
                toolTip = ((Requirement) getOpeningObject()).getSession().getCaliberServer().getServerName() + " : " + //$NON-NLS-1$
                        ((Requirement) getOpeningObject()).getProject().getName() + " : " + //$NON-NLS-1$
                        ((Requirement) getOpeningObject()).getRequirementType().getName();
            } catch (RemoteServerException e1) {
                toolTip = e1.getMessage();
            }
        }
        return toolTip;
    }
}
