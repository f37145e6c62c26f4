/*
 * Combines several icons into one that draws them side by side, reporting their summed width and
 * the tallest height.
 */
package com.borland.dspspb.primetime.crmplugin.view.rvtreetable;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.ImageIcon;

public class SequenceImageIcon extends ImageIcon {

    private ImageIcon[] icons;

    private int totalWidth;
    private int maxHeight;

    /**
     * icons must be non-null with at least one entry, since icons[0] supplies the base image. For
     * example, widths 16 and 8 with heights 16 and 12 give a 24x16 icon.
     */
    public SequenceImageIcon(ImageIcon[] icons) {
        super(icons[0].getImage());
        this.icons = icons;
        for (int i = 0; i < icons.length; i++) {
            totalWidth += icons[i].getIconWidth();
            maxHeight = Math.max(maxHeight, icons[i].getIconHeight());
        }
    }

    public int getIconHeight() {
        return maxHeight;
    }

    public int getIconWidth() {
        return totalWidth;
    }

    // Paints the icons side by side, left to right
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // The superclass paints icons[0]'s image, so the loop starts at index 1 with dx already
        // past it; all icons share the top edge y.
        super.paintIcon(c, g, x, y);
        int dx = icons[0].getIconWidth();
        for (int i = 1; i < icons.length; i++) {
            icons[i].paintIcon(c, g, x + dx, y);
            dx += icons[i].getIconWidth();
        }
    }
}
