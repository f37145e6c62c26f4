/*
 * Provider contract supplying toolbar action groups for the given parameters.
 */
package com.borland.dspspb.primetime.crmplugin.provider;

import com.borland.primetime.actions.ActionGroup;

public interface ITraceToolBarProvider extends IProvider {
    ActionGroup[] groups(Object[] params);
}
