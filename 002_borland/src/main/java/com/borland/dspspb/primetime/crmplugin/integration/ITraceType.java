/*
 * A trace type: its from and to Caliber type IDs, its name and its icon.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

import javax.swing.Icon;

public interface ITraceType {

  public int getCaliberFromTypeID ();

  public int getCaliberToTypeID ();

  public Icon getIcon ();

  public String getName ();

}
