/*
 * Holds the node package's message texts as fields, loaded once when the class initializes; each
 * public constant copies its text from the loaded bundle.
 */
package com.borland.primetime.teamdev.starteam.ui.node;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
  /**
   * Must stay above the constants: static fields initialize in textual order, and the constants
   * read this instance.
   */
  private static final Res bundle = loadBundle();


  protected String _res_InvalidViewConfig = "The shortcut holds an invalid view configuration.";
  public static final String _InvalidViewConfig = bundle._res_InvalidViewConfig;

  protected String _res_ReapplyChanges = "{0} was changed on the server since it was opened. Revert it to see the new version, then reapply your changes.";
  public static final String _ReapplyChanges = bundle._res_ReapplyChanges;
  @Override
  protected Object handleGetObject(String key) {
    return null;
  }

  @Override
  public Enumeration getKeys() {
    return null;
  }


  private static Res loadBundle() {
    try {
      return (Res)getBundle("com.borland.primetime.teamdev.starteam.ui.node.Res");
    }
    catch (Exception ex) {
      // Also reached when the bundle found is not a Res and the cast fails, so the default texts
      // apply.
      return new Res();
    }
  }
}
