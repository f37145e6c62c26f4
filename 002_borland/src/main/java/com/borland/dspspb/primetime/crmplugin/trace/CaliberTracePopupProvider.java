/*
 * Adds a single go-to menu item to the popup menu when exactly one requirement trace info is
 * selected. accept makes that check, and getMenuElements builds the item for the selected info.
 */
package com.borland.dspspb.primetime.crmplugin.trace;

import com.borland.dspspb.primetime.crmplugin.actions.PluginUpdateAction;
import com.borland.dspspb.primetime.crmplugin.integration.ActionGoTo;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.dspspb.primetime.crmplugin.provider.IPopupMenuProvider;
import com.borland.dspspb.primetime.crmplugin.provider.ProviderAdapter;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

public class CaliberTracePopupProvider extends ProviderAdapter implements IPopupMenuProvider {

    @Override
    public boolean accept(Object[] selection) {
        if (selection == null || selection.length != 1) {
            return false;
        } else if (selection[0] instanceof ITraceInfo &&
                ((ITraceInfo) selection[0]).getTraceType().equals(CaliberTraceInfo.TYPE)) {
            return true;
        }
        return false;
    }

    public PluginUpdateAction[] actions(Object[] selection) {
        // No update actions are offered; the go-to item is the only contribution.
        return new PluginUpdateAction[0];
    }

    public JComponent[] getMenuElements(Object[] selection) {
        // Relies on accept having passed and on the selected info being a CaliberTraceInfo,
        // because this cast is unchecked.
        CaliberTraceInfo info = (CaliberTraceInfo) selection[0];
        JMenuItem miGoTo = new JMenuItem(new ActionGoTo(info));
        return new JMenuItem[]{miGoTo};
    }
}
