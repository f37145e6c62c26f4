/*
 * Supplies the IDE with the plugin's workspace view, which it reports it can create for any
 * browser; all of its views share one lazily made view type. The most recently constructed factory
 * is kept in a static field for global access.
 */
package com.borland.dspspb.primetime.crmplugin.view;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.view.View;
import com.borland.primetime.ide.view.ViewFactory;
import com.borland.primetime.ide.view.ViewType;
import com.borland.primetime.ide.workspace.WorkspaceManager;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * ViewFactory for creating the plugin view.
 */
public class PluginViewFactory implements ViewFactory {

    private PluginViewType viewType;
    /**
     * Each constructor call overwrites this field, so it is null until a factory is built and then
     * holds the last one built.
     */
    private static PluginViewFactory instance;

    public PluginViewFactory() {
        instance = this;

		WorkspaceManager.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent event) {
            }
        });
    }

    public View createView(Browser browser) {

        return new PluginWorkspaceView(getViewType());
    }

    public boolean canCreateView(Browser browser) {

        return true;
    }

    /**
     * Created on first call, with the current time in milliseconds as its name, and reused by
     * every later call on this factory.
     */
    public ViewType getViewType() {
        if (viewType == null) {
            viewType = new PluginViewType(Long.toString(System.currentTimeMillis()));
        }
        return viewType;
    }

    public static PluginViewFactory getInstance() {
        return instance;
    }
}
