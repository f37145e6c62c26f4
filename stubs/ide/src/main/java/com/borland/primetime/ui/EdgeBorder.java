// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;

/** A line on the sides named by SwingConstants-style bits (TOP=1, LEFT=2, BOTTOM=4, RIGHT=8). */
public class EdgeBorder extends AbstractBorder {
  private final int edges;

  public EdgeBorder(int edges) {
    this.edges = edges;
  }

  public Insets getBorderInsets(Component c) {
    return new Insets((edges & 1) != 0 ? 1 : 0, (edges & 2) != 0 ? 1 : 0, (edges & 4) != 0 ? 1 : 0, (edges & 8) != 0 ? 1 : 0);
  }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
    g.setColor(UIManager.getColor("controlShadow"));
    if ((edges & 1) != 0)
      g.drawLine(x, y, x + width - 1, y);
    if ((edges & 2) != 0)
      g.drawLine(x, y, x, y + height - 1);
    if ((edges & 4) != 0)
      g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
    if ((edges & 8) != 0)
      g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);
  }
}
