// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.webservices.registry.plugin;

/** A WSDL server: name, address, and the provider that knows it. */
public class WSDLServerInfo {
  private String name;
  private String serverURL;
  private WSDLServerProvider provider;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getServerURL() {
    return serverURL;
  }

  public void setServerURL(String serverURL) {
    this.serverURL = serverURL;
  }

  public WSDLServerProvider getProvider() {
    return provider;
  }

  public void setProvider(WSDLServerProvider provider) {
    this.provider = provider;
  }

  public String toString() {
    return name;
  }
}
