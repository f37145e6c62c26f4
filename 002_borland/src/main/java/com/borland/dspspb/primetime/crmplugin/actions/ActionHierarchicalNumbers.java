/*
 * Toggle action whose checked state mirrors the hierarchical-numbering flag of the PluginView
 * passed as context; a context of any other type fails the cast.
 */
package com.borland.dspspb.primetime.crmplugin.actions;

import com.borland.dspspb.primetime.crmplugin.view.PluginView;

public class ActionHierarchicalNumbers extends PluginStateAction {
  public ActionHierarchicalNumbers() {
    super(Res._ActionHierarchicalNumbers_shorttext,
          Res._ActionHierarchicalNumbers_longtext,
          "com/borland/dspspb/resources/images/caliber/hierarchical_numbers.gif");
  }

  public boolean getState(Object context) {
    return ((PluginView)context).isHierarchicalNumbers();
  }

  /**
   * updateUI makes the table redraw, so the rows appear with the new numbering setting.
   */
  public void setState(Object context, boolean b) {
    PluginView view = ((PluginView)context);
    view.setHierarchicalNumbers(b);
    view.getTable().updateUI();
  }
}
