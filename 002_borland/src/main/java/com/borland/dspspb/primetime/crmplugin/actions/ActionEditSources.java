/*
 * Menu action that opens the connection configuration dialog over the IDE main frame. Its mnemonic
 * is the first character of a resource string, so an empty string would make charAt(0) throw in
 * the constructor.
 */
package com.borland.dspspb.primetime.crmplugin.actions;

import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.ui.DlgConfigureConnections;

import java.awt.event.ActionEvent;

public class ActionEditSources extends PluginUpdateAction {

  public ActionEditSources() {
    super(Res._ActionEditSources_shorttext, Res._ActionEditSources_longtext,
          "com/borland/dspspb/resources/images/reqview/edit_sources.gif");
    setMnemonic(Res._ActionEditSources_mnemonic.charAt(0));
  }

  public void actionPerformed(ActionEvent e) {
    new DlgConfigureConnections(FramingManager.getInstance().getMainFrame()).showDialog();
  }
}
