/*
 * Display data a tree-table row needs from its node: text, expansion-dependent icon, colors, font
 * style, tooltip.
 */
package com.borland.dspspb.primetime.crmplugin.gui.treetable;

import java.awt.Color;

import javax.swing.Icon;

public interface ITableNode {
    public String getText();

    public Icon getIcon(boolean expanded);

    public Color getForeground();

    public Color getBackground();

    public int getFontStyle();

    public String getToolTipText();
}
