/*
 * Supplies popup actions for requirement nodes from the node steward registered for the IDE's
 * active node. accept admits only non-empty selections made entirely of RequirementNode objects;
 * actions then wraps the steward's actions for the first selected requirement in
 * PluginUpdateAction objects; getMenuElements contributes no menu items.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.primetime.crmplugin.actions.PluginUpdateAction;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.opentool.INodeSteward;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;
import com.borland.dspspb.primetime.crmplugin.provider.IPopupMenuProvider;
import com.borland.dspspb.primetime.crmplugin.provider.ProviderAdapter;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.borland.primetime.node.Node;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JMenuItem;

/**
 * Provider of Node Steward's menus.
 * 
 */
public class StewardRequirementPopupProvider extends ProviderAdapter
        implements
            IPopupMenuProvider {

    /**
     * An empty selection is rejected, and a single non-requirement element rejects the whole
     * selection.
     */
    public boolean accept(Object[] objects) {
        if (objects.length == 0) {
            return false;
        }
        for (int i = 0; i < objects.length; i++) {
            if (!(objects[i] instanceof RequirementNode)) {
                return false;
            }
        }
        return true;
    }

    public PluginUpdateAction[] actions(Object[] objects) {
        Node activeNode = FramingManager.getInstance().getActiveNode();
        INodeSteward steward = NodeStewardsManager.findSteward(activeNode);
        if (steward != null) {
            // Only the first selected node's requirement is passed to the steward; the cast relies
            // on accept having confirmed every element is a RequirementNode.
            RequirementNode rqNode = (RequirementNode) objects[0];

            Action[] actions = steward.getActions(activeNode, rqNode.getRequirement());
            if (actions != null) {
                PluginUpdateAction[] result = new PluginUpdateAction[actions.length];
                for (int i = 0; i < actions.length; i++) {
                    result[i] = new PluginUpdateAction(actions[i]);
                }
                return result;
            }
        }
        // Null when no steward matches the active node or the steward returns no actions.
        return null;
    }

    public JComponent[] getMenuElements(Object[] objects) {
        return new JMenuItem[0];
    }
}
