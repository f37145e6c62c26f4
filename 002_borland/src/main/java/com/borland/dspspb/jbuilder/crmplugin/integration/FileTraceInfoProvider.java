/*
 * Decides which Caliber traces point at JBuilder source files and turns them into FileTraceInfo
 * objects. A trace qualifies only when its target ID maps to the XGenericObject class, the object
 * loads from the trace's session, and it is a File named "Java.Source" or "HTML.Source". The
 * provider also deletes batches of its own trace infos and exposes one JBIntegration and a set
 * holding a single JBFileTraceType.
 */
package com.borland.dspspb.jbuilder.crmplugin.integration;

import com.borland.dspspb.primetime.crmplugin.integration.IIntegration;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfoProvider;
import com.borland.dspspb.primetime.crmplugin.provider.ProviderAdapter;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.Trace;
import com.caltalix.caliber.external.xgeneric.File;
import com.caltalix.caliber.external.xgeneric.XGenericObject;
import com.caltalix.caliber.server.RemoteServerException;

import java.util.HashSet;
import java.util.Set;

public class FileTraceInfoProvider extends ProviderAdapter implements ITraceInfoProvider {
    private HashSet traceTypes;

    private JBIntegration integration = new JBIntegration();

    public FileTraceInfoProvider() {
        traceTypes = new HashSet();
        traceTypes.add(new JBFileTraceType());
    }

    public boolean isEnabledFor(Trace trace) {
        CaliberObjectID toObjectID = trace.getTraceToID();
        if (!toObjectID.getAssociatedObjectClass().equals(XGenericObject.class)) {
            return false;
        }

        CaliberObject object = null;
        try {
            // Any Throwable while loading the target, not only a server error, makes the trace
            // count as not enabled.
            object = trace.getSession().get(toObjectID);
        }
        catch(Throwable ex) {
            return false;
        }

        if (!(object instanceof File)) {
            return false;
        }

        String name = ((File) object).getName();
        return name.equals("Java.Source") || name.equals("HTML.Source");
    }

    public boolean accept(Object[] objects) {
        // Returns true as soon as one element qualifies; an empty array gives false, and every
        // element is cast to Trace.
        for (int i = 0; i < objects.length; i++) {
            if (isEnabledFor((Trace) objects[i])) {
                return true;
            }
        }

        return false;
    }

    public ITraceInfo getTraceInfo(RequirementNode node, Trace trace, boolean initializeImages) {
        return new FileTraceInfo(this, node, trace, initializeImages);
    }

    public void delete(ITraceInfo[] traceInfos) throws RemoteServerException {
        for (int i = 0; i < traceInfos.length; i++) {
            // Trace infos of other kinds are skipped silently rather than rejected.
            if (!(traceInfos[i] instanceof FileTraceInfo)) {
                continue;
            }

            if (traceInfos[i].canDelete()) {
                traceInfos[i].delete();
            }
        }
    }

    public IIntegration getIntegration() {
        return integration;
    }

    /**
     * Returns the live set built in the constructor, not a copy.
     */
    public Set getTraceTypes() {
        return traceTypes;
    }
}
