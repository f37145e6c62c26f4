// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.ide;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The registered setups, by group. */
public class SetupManager {
  private static final Map<String, List<Setup>> setups = new LinkedHashMap<String, List<Setup>>();

  public static synchronized void registerSetup(Setup setup, String group) {
    List<Setup> list = setups.get(group);
    if (list == null) {
      list = new ArrayList<Setup>();
      setups.put(group, list);
    }
    list.add(setup);
  }

  public static synchronized Setup[] getSetups(String group) {
    List<Setup> list = setups.get(group);
    return list == null ? new Setup[0] : list.toArray(new Setup[0]);
  }
}
