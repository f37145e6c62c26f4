/*
 * Static shortcuts from the plugin manager to its main view and its parts; each returns null when
 * there is no view.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.view.PluginToolbar;
import com.borland.dspspb.primetime.crmplugin.view.PluginView;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RVTreeTable;
import com.borland.primetime.actions.ActionToolBarPane;

public abstract class UIUtils {

  public static PluginView getMainView() {
    return PluginManager.getInstance().getView();
  }

  /**
   * Returns null when there is no main view, rather than failing.
   */
  public static PluginToolbar getPluginToolbar() {
    PluginView view = getMainView();
    if (view == null) {
      return null;
    }
    return view.getPluginToolbar();
  }

  public static RVTreeTable getRequirementTreeTable() {
    PluginView view = getMainView();
    if (view == null) {
      return null;
    }
    return view.getTable();
  }

  public static ActionToolBarPane getDetailPaneToolbar() {
    PluginView view = getMainView();
    if (view == null) {
      return null;
    }
    return view.getDetailsToolBar();
  }

}
