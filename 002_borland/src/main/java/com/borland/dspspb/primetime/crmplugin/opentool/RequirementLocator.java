package com.borland.dspspb.primetime.crmplugin.opentool;

/**
 * Names one requirement version on a server: "server:projectId:requirementId:version", where the
 * server part may itself hold a port ("host:20000"). The fields are read from the right, so the
 * server keeps any colons it has.
 */
public class RequirementLocator
{
  private static final String separator = ":";

  private String server = "";
  private String projectId = "";
  private String requirementId = "";
  private String version = "";

  public RequirementLocator(String locator)
  {
    if (locator == null) return;
    String rest = locator.trim();
    int pos = rest.lastIndexOf(separator);
    if (pos < 0) { server = rest; return; }
    version = rest.substring(pos + 1);
    rest = rest.substring(0, pos);
    pos = rest.lastIndexOf(separator);
    if (pos < 0) { server = rest; return; }
    requirementId = rest.substring(pos + 1);
    rest = rest.substring(0, pos);
    pos = rest.lastIndexOf(separator);
    if (pos < 0) { server = rest; return; }
    projectId = rest.substring(pos + 1);
    server = rest.substring(0, pos);
  }

  public RequirementLocator(String server, String projectId, String requirementId, String version)
  {
    this.server = server;
    this.projectId = projectId;
    this.requirementId = requirementId;
    this.version = version;
  }

  public String getServer()
  {
    return server;
  }

  /**
   * The host part of the server, without a port.
   */
  public String getHost()
  {
    int pos = server.indexOf(separator);
    return pos < 0 ? server : server.substring(0, pos);
  }

  public String getProjectId()
  {
    return projectId;
  }

  public String getRequirementId()
  {
    return requirementId;
  }

  public String getVersion()
  {
    return version;
  }

  public String toString()
  {
    return server + separator + projectId + separator + requirementId + separator + version;
  }

  /**
   * A locator is valid when it has a server, a numeric project and requirement id and a version.
   */
  public static boolean isValid(String locator)
  {
    if (locator == null) return false;
    RequirementLocator l = new RequirementLocator(locator);
    if (l.getServer().length() == 0 || l.getVersion().length() == 0) return false;
    try {
      Integer.parseInt(l.getProjectId());
      Integer.parseInt(l.getRequirementId());
    } catch (NumberFormatException e) {
      return false;
    }
    return true;
  }
}
