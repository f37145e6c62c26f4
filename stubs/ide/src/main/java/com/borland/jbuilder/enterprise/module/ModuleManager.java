// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.module;

import java.util.ArrayList;
import java.util.List;

/** Module-wide registrations. */
public class ModuleManager {
  private static final List<DefaultFileTypeSettings> fileTypeSettings = new ArrayList<DefaultFileTypeSettings>();

  public static synchronized void registerDefaultFileTypeSettings(DefaultFileTypeSettings settings) {
    fileTypeSettings.add(settings);
  }

  public static synchronized DefaultFileTypeSettings[] getDefaultFileTypeSettings() {
    return fileTypeSettings.toArray(new DefaultFileTypeSettings[0]);
  }
}
