// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.ide;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** The registered setups, by group. */
public class SetupManager {
  private static final Map<String, List<Setup>> setups = new LinkedHashMap<String, List<Setup>>();
  private static final List<Consumer<Setup>> listeners = new ArrayList<Consumer<Setup>>();

  public static synchronized void registerSetup(Setup setup, String group) {
    List<Setup> list = setups.get(group);
    if (list == null) {
      list = new ArrayList<Setup>();
      setups.put(group, list);
    }
    list.add(setup);
    for (Consumer<Setup> listener : listeners)
      listener.accept(setup);
  }

  /** Hands the listener each registered setup: those registered so far now, later ones as they come. */
  public static synchronized void addRegistrationListener(Consumer<Setup> listener) {
    listeners.add(listener);
    for (List<Setup> list : setups.values()) {
      for (Setup setup : list)
        listener.accept(setup);
    }
  }

  public static synchronized Setup[] getSetups(String group) {
    List<Setup> list = setups.get(group);
    return list == null ? new Setup[0] : list.toArray(new Setup[0]);
  }
}
