// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.ide;

import com.borland.primetime.ide.BrowserIcons;
import java.awt.Color;
import javax.swing.Icon;

/** Icons of the Java host. */
public class JBuilderIcons {
  public static final Icon ICON_FILEJSP = new BrowserIcons.Plain(new Color(0x30, 0x90, 0x60));
}
