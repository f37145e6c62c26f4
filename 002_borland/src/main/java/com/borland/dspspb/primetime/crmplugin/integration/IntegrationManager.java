/*
 * Static registry of integrations, shared across the plugin. register skips an integration that is
 * already present by equals, and integrations returns a shallow copy, so callers can iterate that
 * copy while the registry changes.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

import java.util.ArrayList;
import java.util.List;

public abstract class IntegrationManager {

  private static ArrayList<IIntegration> registered;

  static {
    registered = new ArrayList<IIntegration>();
  }

  public static List<IIntegration> integrations () {
    return (List<IIntegration>) registered.clone();
  }

  public static void register (IIntegration inter) {
    if (!registered.contains(inter)) {
      registered.add(inter);
    }
  }

  public static void unregister (IIntegration inter) {
    registered.remove(inter);
  }

}
