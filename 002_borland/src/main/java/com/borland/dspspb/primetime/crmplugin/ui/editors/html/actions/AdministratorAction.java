package com.borland.dspspb.primetime.crmplugin.ui.editors.html.actions;

/**
 * Action that is enabled only when administrator access is granted.
 */
public class AdministratorAction extends CaliberAction {
  public AdministratorAction(String name) {
    super(name);
  }

  // Access is currently always granted.
  private static boolean hasAdminAccess() {
    return true;
  }

  /**
   * Needs both the inherited enabled flag and admin access, so setEnabled(true) alone is not
   * enough.
   */
  @Override
  public boolean isEnabled() {
    return super.isEnabled() && hasAdminAccess();
  }

}
