/*
 * Defines a workspace view type that is kept across sessions and is never transient.
 */
package com.borland.dspspb.primetime.crmplugin.view;

import com.borland.primetime.ide.view.ViewType;

/**
 * Represents view type of plug-in view in workspace window 
 */
public class PluginViewType extends ViewType
{
    public final static String PLUGIN_VIEWTYPE = "CaliberPlugin";
    
    public PluginViewType(String id)
    {
        // The identifier is the fixed prefix, a colon and the given id, so an id of "abc" becomes
        // "CaliberPlugin:abc".
        super(PLUGIN_VIEWTYPE+":"+id);
    }

    public boolean isTransient() 
    {
        return false;
    }

    public boolean isSession()
    {
        return true;
    }
}
