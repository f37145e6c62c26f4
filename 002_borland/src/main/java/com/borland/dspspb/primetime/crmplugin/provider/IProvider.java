package com.borland.dspspb.primetime.crmplugin.provider;

import java.awt.event.ActionListener;

/**
 * An interface which allows to subscribe for some events or to add
 * plugin some additional functionality. Each providers are registered by 
 * using ProviderAccess class
 * So using apropriate interface your plugin can implement these methods and than
 * invoke method registerProvider of ProviderAccess
 * 
 * @see ProviderAccess
 * @see IPopupMenuProvider
 */
public interface IProvider extends ActionListener {
    /**
     * Determines whether this provider can work with the classes of objects in params
     */
    public boolean accept(Object[] params);
}
