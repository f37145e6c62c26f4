/*
 * Menu action that opens the filter configuration dialog over the IDE main frame. Its mnemonic is
 * the first character of a resource string, so an empty string would make charAt(0) throw in the
 * constructor.
 */
package com.borland.dspspb.primetime.crmplugin.actions;

import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.ui.DlgConfigureFilters;

import java.awt.event.ActionEvent;

public class ActionEditFilters extends PluginUpdateAction {

  public ActionEditFilters() {
    super(Res._ActionEditFilters_shorttext, Res._ActionEditFilters_longtext,
          "com/borland/dspspb/resources/images/reqview/edit_filters.gif");
    setMnemonic(Res._ActionEditFilters_mnemonic.charAt(0));
  }

  public void actionPerformed(ActionEvent e) {
    new DlgConfigureFilters(FramingManager.getInstance().getMainFrame()).showDialog();
  }
}
