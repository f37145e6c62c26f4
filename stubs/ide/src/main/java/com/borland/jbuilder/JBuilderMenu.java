// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder;

import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.ide.BrowserView;
import java.util.LinkedHashMap;
import java.util.Map;

/** The main menu groups the parts add their actions to; the start's window shows them. */
public class JBuilderMenu {
  public static final ActionGroup GROUP_Search = new ActionGroup("Search", 'S', true);
  public static final ActionGroup GROUP_Tools = new ActionGroup("Tools", 'T', true);

  /** The menus in menu bar order. */
  public static Map<String, ActionGroup> getMenuGroups() {
    Map<String, ActionGroup> menus = new LinkedHashMap<String, ActionGroup>();
    menus.put("Search", GROUP_Search);
    menus.put("View", BrowserView.STATE_ProjectGroup);
    menus.put("Tools", GROUP_Tools);
    return menus;
  }
}
