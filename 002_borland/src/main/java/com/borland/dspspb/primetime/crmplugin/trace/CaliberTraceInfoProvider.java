/*
 * Supplies trace infos for traces whose two ends are both requirements. Its single trace type, a
 * CaliberTraceType, is what TraceUtil.findProvider matches against, and getTraceInfo wraps each
 * trace it is given in a new CaliberTraceInfo.
 */
package com.borland.dspspb.primetime.crmplugin.trace;

import com.borland.dspspb.primetime.crmplugin.integration.CaliberIntegration;
import com.borland.dspspb.primetime.crmplugin.integration.CaliberTraceType;
import com.borland.dspspb.primetime.crmplugin.integration.IIntegration;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfoProvider;
import com.borland.dspspb.primetime.crmplugin.provider.ProviderAdapter;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.RequirementID;
import com.caltalix.caliber.Trace;
import com.caltalix.caliber.server.RemoteServerException;

import java.util.HashSet;
import java.util.Set;

import javax.swing.Icon;

public class CaliberTraceInfoProvider extends ProviderAdapter implements ITraceInfoProvider {
    static final Icon icon = ResourceManager.getIcon("com/borland/dspspb/resources/images/caliber/requirement_6.gif"); //$NON-NLS-1$
    private CaliberIntegration integration = new CaliberIntegration();
    /**
     * Filled once in the constructor; getTraceTypes hands out this same set.
     */
    private HashSet traceTypes = new HashSet();

    public CaliberTraceInfoProvider() {
        traceTypes.add(new CaliberTraceType());
    }

    /**
     * A trace between a requirement and any other kind of object is rejected in either direction.
     */
    public boolean isEnabledFor(Trace trace) {
        CaliberObjectID fromObjectId = trace.getTraceFromID();
        CaliberObjectID toObjectId = trace.getTraceToID();
        if (fromObjectId instanceof RequirementID &&
                toObjectId instanceof RequirementID) {
            return true;
        }
        return false;
    }

    @Override
    public boolean accept(Object[] objects) {
        // True as soon as one element is an accepted trace, and false for an empty array; each
        // element up to the first match must be a Trace, or the cast throws.
        for (int i = 0; i < objects.length; i++) {
            if (isEnabledFor((Trace) objects[i])) {
                return true;
            }
        }
        return false;
    }

    public ITraceInfo getTraceInfo(RequirementNode node, Trace trace, boolean isFrom) {
        return new CaliberTraceInfo(this, node, trace, isFrom);
    }

    /**
     * Does nothing, in line with CaliberTraceInfo.canDelete returning false.
     */
    public void delete(ITraceInfo[] info) throws RemoteServerException {
    }

    public IIntegration getIntegration() {
        return integration;
    }

    public Set getTraceTypes() {
        return traceTypes;
    }
}
