/*
 * Static helpers that link trace types to providers and keep trace info status in step with
 * requirement comments. Providers come from ProviderAccess. buildTraceInfo turns traces into
 * infos, and the update and reset methods ask each info's steward for a comment status and store
 * it on the info.
 */
package com.borland.dspspb.primetime.crmplugin.trace;

import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.event.CaliberObjectChangeEvent;
import com.borland.dspspb.primetime.crmplugin.event.EventManager;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfoProvider;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceType;
import com.borland.dspspb.primetime.crmplugin.management.CaliberManager;
import com.borland.dspspb.primetime.crmplugin.opentool.INodeSteward;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementInfo;
import com.borland.dspspb.primetime.crmplugin.provider.ProviderAccess;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Trace;
import com.caltalix.caliber.server.RemoteServerException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TraceUtil {
    private static Set traceTypeCache = new HashSet();

    /**
     * Union of the trace types of all registered trace info providers; duplicates merge by the
     * set's equality.
     */
    public static Set getAllTraceTypes(){
        Set traceTypes = new HashSet();
        Object[] obj = ProviderAccess.providers(ITraceInfoProvider.class);
        for(int i=0;i<obj.length;i++){
            traceTypes.addAll(((ITraceInfoProvider)obj[i]).getTraceTypes());
        }
        return traceTypes;
    }

    /**
     * Returns the first provider, in ProviderAccess order, whose trace types contain the given
     * type, or null when none does.
     */
    public static ITraceInfoProvider findProvider(ITraceType traceType){
        Object[] obj = ProviderAccess.providers(ITraceInfoProvider.class);
        for(int i=0;i<obj.length;i++){
            if(((ITraceInfoProvider)obj[i]).getTraceTypes().contains(traceType)){
                return (ITraceInfoProvider)obj[i];
            }
        }
        return null;
    }

    /**
     * A null array gives an empty list. Only the first provider returned for a trace is used, and
     * the flag is inverted: with isFrom true each info is built with false, which for a
     * CaliberTraceInfo means the trace's to end.
     */
    public static List<ITraceInfo> buildTraceInfo(Trace trace[],boolean isFrom){
        List<ITraceInfo> infos = new ArrayList();
        ITraceInfo info = null;
        Trace tr = null;
        if (trace != null) {
            for (int i = 0; i < trace.length; i++) {
                tr= trace[i];
                Object[] obj = ProviderAccess.providers(ITraceInfoProvider.class, tr);
                if (obj.length != 0) {
                    info = ((ITraceInfoProvider) obj[0]).getTraceInfo(null, tr,!isFrom);
                    if(info != null){
                        infos.add(info);
                    }
                }
            }
        }
        return infos;
    }

    public static int updateTraceInfo(ITraceInfo info) throws RemoteServerException {
        // The requirement is the trace's from object, so the trace must start at a requirement or
        // the cast throws.
        Requirement req = (Requirement) info.getCaliberTrace().getFromObject();
        String commentLocator = info.getCommentLocator();
        INodeSteward steward = info.getSteward();
        int status = 0;
        // Without a steward no comment is touched, and the stored status becomes 0.
        if (steward != null) {
            status = steward.updateComment(commentLocator, CaliberManager.getRequirementInfo(req, PluginManager.getInstance().getCommentFields()));
        }
        info.setStatus(status);
        // Listeners are notified asynchronously, after the status has been stored.
        EventManager.asyncEvent(new CaliberObjectChangeEvent("waschanged", info)); //$NON-NLS-1$
        return status;
    }

    public static void updateTraceInfo(Requirement req) throws RemoteServerException {
        // Passes true, so each info is built for the to end of the traces returned by getTracesTo.
        List<ITraceInfo> traceInfo = buildTraceInfo(req.getTracesTo(),true);
        for(ITraceInfo info:traceInfo){
            updateTraceInfo(info);
        }
    }

    public static void resetStatus(Requirement req,ITraceInfo info){
        String commentLocator = info.getCommentLocator();
        INodeSteward steward = info.getSteward();
        int status = 0;
        // Without a steward the info's status is left as it was, unlike updateTraceInfo, which
        // sets 0.
        if (steward != null) {
            info.setStatus(steward.getCommentStatus(commentLocator, CaliberManager.getRequirementInfo(req, PluginManager.getInstance().getCommentFields())));
        }
    }



    private static void applyStatus(ITraceInfo info,RequirementInfo requirementInfo){
        String commentLocator = info.getCommentLocator();
        INodeSteward steward = info.getSteward();
        int status = 0;
        if (steward != null) {
            info.setStatus(steward.getCommentStatus(commentLocator, requirementInfo));
        }

    }
    public static void resetStatus(Requirement req,List<ITraceInfo> infos){
        // The requirement info is computed once and shared by every entry in the list.
        RequirementInfo requirementInfo = CaliberManager.getRequirementInfo(req, PluginManager.getInstance().getCommentFields());
        for(ITraceInfo info:infos){
            applyStatus(info,requirementInfo);        
        }

    }
}
