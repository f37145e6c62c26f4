// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import javax.swing.Icon;

/** Plain icons of the browser. */
public class BrowserIcons {
  public static final Icon ICON_FILETEXT = new Plain(new Color(0x80, 0x80, 0x80));
  public static final Icon ICON_DOTDOTDOT = new Plain(new Color(0x40, 0x40, 0x40));

  /** A small framed square. */
  public static class Plain implements Icon {
    private final Color color;

    public Plain(Color color) {
      this.color = color;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
      g.setColor(color);
      g.drawRect(x + 2, y + 1, 11, 13);
    }

    public int getIconWidth() {
      return 16;
    }

    public int getIconHeight() {
      return 16;
    }
  }
}
