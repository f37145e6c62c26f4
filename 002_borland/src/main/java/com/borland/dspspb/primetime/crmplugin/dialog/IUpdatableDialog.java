package com.borland.dspspb.primetime.crmplugin.dialog;

/**
 * Mark an object as belonging to or capable of update
 * a dialog window.
 *
 */
public interface IUpdatableDialog
{
  // update dialog
  public void updateDialog();
}
