/*
 * Base for trace infos: it stores the provider, the tree node and the trace the info was built
 * from, plus a status value. Steward, comment locator and location default to null, and TraceUtil
 * skips comment work when the steward is null.
 */
package com.borland.dspspb.primetime.crmplugin.trace;

import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfoProvider;
import com.borland.dspspb.primetime.crmplugin.opentool.INodeSteward;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.caltalix.caliber.Trace;

public abstract class TraceInfoHelper implements ITraceInfo {
    protected ITraceInfoProvider myProvider;
    protected RequirementNode myNode;
    protected Trace myTrace;
    /**
     * Starts at 0 and is set by TraceUtil from the steward's answer.
     */
    private int status;

    protected TraceInfoHelper(ITraceInfoProvider provider, RequirementNode node, Trace trace) {
        myProvider = provider;
        myNode = node;
        myTrace = trace;
    }



    public RequirementNode getRequirementNode() {
        return myNode;
    }

    public Trace getCaliberTrace() {
        return myTrace;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status){
        this.status = status;
    }

    public INodeSteward getSteward() {
        return null;
    }

    public String getCommentLocator() {
        return null;
    }

    public String getLocation() {
        return null;
    }
}
