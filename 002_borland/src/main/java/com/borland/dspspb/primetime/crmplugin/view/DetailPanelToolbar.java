/*
 * Provides a toolbar pane that is built around a context object and lays out its action groups
 * horizontally.
 */
package com.borland.dspspb.primetime.crmplugin.view;

import com.borland.primetime.actions.ActionToolBarPane;

import java.awt.Component;

/**
 * Class for detail panel toolbar
 *
 * @see ActionToolBarPane
 */
public class DetailPanelToolbar extends ActionToolBarPane {
    private Component component;

    public DetailPanelToolbar(Object context) {
        super(context);
        setHorizontal(true);
    }
}
