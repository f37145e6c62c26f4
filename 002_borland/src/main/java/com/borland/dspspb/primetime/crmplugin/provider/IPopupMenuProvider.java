package com.borland.dspspb.primetime.crmplugin.provider;

import com.borland.dspspb.primetime.crmplugin.actions.PluginUpdateAction;

import javax.swing.JComponent;

/**
 * Interface to which allows to susbscribe for popup menu providing
 * 
 * @see ProviderAccess#registerProvider(Class, IProvider)
 * 
 */
public interface IPopupMenuProvider extends IProvider {
    /**
     * Returns the elements to populate the popup menu with.
     */
    JComponent[] getMenuElements(Object[] params);
    /**
     * Get appropriate PluginUpdateActions which asked @params specified
     */
    PluginUpdateAction[] actions(Object[] params);

}
