/*
 * Combines two icons into one: the base image paints first and the overlay paints on top of it,
 * top-aligned and flush right. The combined icon reports a size that is the larger of the two in
 * each dimension.
 */
package com.borland.dspspb.primetime.crmplugin.view.rvtreetable;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class DecoratedImageIcon extends ImageIcon {
	
	private Icon	overlay;
	private int 	height;
	private int width;
	
	public DecoratedImageIcon(ImageIcon icon, ImageIcon overlayIcon) {
		super(icon.getImage());
		overlay = overlayIcon;
		// The reported size takes the larger value in each dimension, so neither image falls
		// outside it; e.g. a 16x16 base with an 8x20 overlay reports 16 wide and 20 high.
		height = Math.max(icon.getIconHeight(), overlayIcon.getIconHeight());
		width = Math.max(icon.getIconWidth(), overlayIcon.getIconWidth());
	}
	
	public int getIconHeight() {
		return height;
	}
	
	public int getIconWidth() {
		return width;
	}
	
	public void paintIcon(Component c, Graphics g, int x, int y) {
		super.paintIcon(c, g, x, y);
		// The overlay is drawn right-aligned over the base image
		int shift = getIconWidth() - overlay.getIconWidth();
		overlay.paintIcon(c, g, x + shift, y);
	}
}
