/*
 * IDE action that opens its target through the integration that IntegrationUtil.findForOpen
 * returns for it, and is enabled only while that lookup finds one.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

import com.borland.primetime.actions.UpdateAction;

import java.awt.event.ActionEvent;

public class ActionGoTo extends UpdateAction {

    private Object target;
    
    public ActionGoTo(Object target) {
        super(Res._ActionGoTo_name);
        putValue("Name", getShortText());
        this.target = target;
    }

    public void update(Object object) {
        // Re-runs the lookup each time the IDE updates the action.
        setEnabled(isEnabled());
    }

    public boolean isEnabled() {
        return IntegrationUtil.findForOpen(target) != null;
    }

    /**
     * The lookup runs again here, so a target that lost its integration does nothing.
     */
    public void actionPerformed(ActionEvent event) {
        IIntegration integration = IntegrationUtil.findForOpen(target);
        if (integration != null) {
            integration.open(target);
        }
    }
    
}
