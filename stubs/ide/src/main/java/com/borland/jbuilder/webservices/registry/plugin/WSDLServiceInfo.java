// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.webservices.registry.plugin;

/** A service a WSDL server offers: its name, WSDL address and endpoint. */
public class WSDLServiceInfo {
  private final String name;
  private final String wsdlURL;
  private final String serviceURL;

  public WSDLServiceInfo(String name, String wsdlURL, String serviceURL) {
    this.name = name;
    this.wsdlURL = wsdlURL;
    this.serviceURL = serviceURL;
  }

  public String getName() {
    return name;
  }

  public String getWsdlURL() {
    return wsdlURL;
  }

  public String getServiceURL() {
    return serviceURL;
  }

  public String toString() {
    return name;
  }
}
