// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.server;

/** Makes the custom setup page of one server (name and version). */
public abstract class CustomConfigurationPageFactory {
  protected abstract CustomConfigurationPage createCustomConfigurationPage(BasicConfigurationPageAccess access);

  public abstract String getServerName();

  public abstract String getServerVersion();
}
