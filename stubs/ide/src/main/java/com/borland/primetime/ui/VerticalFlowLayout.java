// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/** Lays the components out top to bottom at their preferred heights, as wide as the widest. */
public class VerticalFlowLayout implements LayoutManager {
  private final int gap;

  public VerticalFlowLayout() {
    this(5);
  }

  public VerticalFlowLayout(int gap) {
    this.gap = gap;
  }

  public void addLayoutComponent(String name, Component comp) {
  }

  public void removeLayoutComponent(Component comp) {
  }

  public Dimension preferredLayoutSize(Container parent) {
    Insets insets = parent.getInsets();
    int width = 0;
    int height = 0;
    for (Component c : parent.getComponents()) {
      if (!c.isVisible())
        continue;
      Dimension d = c.getPreferredSize();
      width = Math.max(width, d.width);
      height += d.height + (height > 0 ? gap : 0);
    }
    return new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom);
  }

  public Dimension minimumLayoutSize(Container parent) {
    return preferredLayoutSize(parent);
  }

  public void layoutContainer(Container parent) {
    Insets insets = parent.getInsets();
    int width = preferredLayoutSize(parent).width - insets.left - insets.right;
    int y = insets.top;
    for (Component c : parent.getComponents()) {
      if (!c.isVisible())
        continue;
      Dimension d = c.getPreferredSize();
      c.setBounds(insets.left, y, width, d.height);
      y += d.height + gap;
    }
  }
}
