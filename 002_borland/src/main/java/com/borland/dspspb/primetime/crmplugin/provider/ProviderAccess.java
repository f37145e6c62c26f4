package com.borland.dspspb.primetime.crmplugin.provider;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is intended to manage providers registry for specified classes of objects
 * Use registerProvide to add your implementation of corresponding
 * abstract methods if needed.
 * @see IProvider
 */
public abstract class ProviderAccess {
    /**
     * Maps a key class to a synchronized list of its providers, kept in registration order.
     */
    private static Map providerRegistry = Collections.synchronizedMap(new HashMap());
    /**
     * Shared event instances handed to providers when they are registered or unregistered; the
     * source is ProviderAccess.class.
     */
    public static ActionEvent REGISTERED = new ActionEvent(ProviderAccess.class, ActionEvent.ACTION_FIRST, "registered");
    public static ActionEvent UNREGISTERED = new ActionEvent(ProviderAccess.class, ActionEvent.ACTION_FIRST, "unregistered");

    /**
     * Returns the array of registered providers which accept classes of objects on which @params
     * instances are based
     */
    public static Object[] providers(Class key, Object param) {
        // Each provider is asked with the single param wrapped in a one-element array.
        Object[] current = providers(key);
        List list = new ArrayList();
        for (int i = 0; i < current.length; i++) {
            IProvider provider = (IProvider) current[i];
            if (provider.accept(new Object[]{param})) {
                list.add(provider);
            }
        }
        return list.toArray();
    }

    /**
     * Returns the array of registered providers which accept classes of objects on which @params
     * instances are based
     */
    public static Object[] providers(Class key, Object[] params) {
        Object[] current = providers(key);
        List list = new ArrayList();
        for (int i = 0; i < current.length; i++) {
            IProvider provider = (IProvider) current[i];
            if (provider.accept(params)) {
                list.add(provider);
            }
        }
        return list.toArray();
    }

    /**
     * Returns the array of currently registered providers for some class of object
     */
    public static Object[] providers(Class key) {
        // Returns a copy of the list, so callers may iterate while providers change; an unknown
        // key gives an empty array.
        if (providerRegistry.containsKey(key)) {
            return (((List)providerRegistry.get(key)).toArray());
        }
        return new Object[0];
    }

    /**
     * Registers extention provider
     */
    public static boolean registerProvider(Class key, IProvider provider) {
        // The provider is notified before it is stored, even when it is already registered;
        // duplicates are kept, so one instance can appear twice.
        provider.actionPerformed(REGISTERED);
        if (!providerRegistry.containsKey(key)) {
            List list = Collections.synchronizedList(new ArrayList());
            list.add(provider);
            providerRegistry.put(key, list);
            return true;
        }
        return ((List)providerRegistry.get(key)).add(provider);
    }

    /**
     * Unregisters all providers for some class of objects
     */
    public static void unregisterAll(Class key) {
        // Every provider for the key is notified first, then the whole key is dropped.
        List list = ((List)providerRegistry.get(key));
        for (int i = 0; list != null && i < list.size(); i++) {
            ((IProvider)list.get(i)).actionPerformed(UNREGISTERED);
        }
        providerRegistry.remove(key);
    }

    /**
     * Unregisters some provider
     */
    public static boolean unregisterProvider(Class key, IProvider provider) {
        if (providerRegistry.containsKey(key)) {
            List list = ((List)providerRegistry.get(key));
            // Notification happens only when the provider is present, and remove drops just its
            // first occurrence.
            if (list.contains(provider)) {
                provider.actionPerformed(UNREGISTERED);
            }
            return list.remove(provider);
        }
        return false;
    }

}
