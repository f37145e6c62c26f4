package com.borland.dspspb.primetime.crmplugin.integration;

/**
 * Result of IIntegration.findAll(Project); IDs and versions are all returned as strings.
 */
public interface IRequirementInfo {

  public String getHost ();

  public String getServerType ();

  public String getServerVersion ();

  public String getTagFormatVersion ();

  public String getProjectID ();

  public String getProjectName ();

  public String getReqID ();
  public String getReqName();

  //represents either the latest version that fits into baseline or the version
  // that user explicitly specified
  public String getReqVersion ();

}
