package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.primetime.crmplugin.provider.IProvider;

/**
 * Supplies the sheets of each new details panel; registered with ProviderAccess.
 */
public interface ISheetProvider extends IProvider
{
  public ISheet[] getNewSheets();
}
