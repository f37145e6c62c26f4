package com.borland.dspspb.primetime.crmplugin.management;

import com.caltalix.caliber.Session;

/**
 * A configured connection: a server, the user who logs in, and the project, baseline and filter
 * the requirements view shows. The session is set while logged in.
 */
public class Source
{
  private String name;
  private String server = "";
  private String user = "";
  private String password = "";
  private String projectId = "";
  private String projectName = "";
  private String baselineId = "";
  private String filterId = "";
  private transient Session session;

  public Source(String name)
  {
    this.name = name;
  }

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }

  /**
   * The server as "host" or "host:port".
   */
  public String getServer() { return server; }
  public void setServer(String server) { this.server = server == null ? "" : server.trim(); }

  public String getUser() { return user; }
  public void setUser(String user) { this.user = user; }

  public String getPassword() { return password; }
  public void setPassword(String password) { this.password = password; }

  public String getProjectId() { return projectId; }
  public void setProjectId(String projectId) { this.projectId = projectId; }

  public String getProjectName() { return projectName; }
  public void setProjectName(String projectName) { this.projectName = projectName; }

  public String getBaselineId() { return baselineId; }
  public void setBaselineId(String baselineId) { this.baselineId = baselineId; }

  public String getFilterId() { return filterId; }
  public void setFilterId(String filterId) { this.filterId = filterId; }

  public Session getSession() { return session; }
  public void setSession(Session session) { this.session = session; }

  /**
   * A multi-line description for lists: name, server, project, baseline, filter and user.
   */
  public String getDescription()
  {
    return Res._SourceDescription_Name_text + " " + name + "\n" +
           Res._SourceDescription_Server_text + " " + server + "\n" +
           Res._SourceDescription_Project_text + " " + projectName + "\n" +
           Res._SourceDescription_Baseline_text + " " + baselineId + "\n" +
           Res._SourceDescription_Filter_text + " " + filterId + "\n" +
           Res._SourceDescription_User_text + " " + user;
  }

  public String toString()
  {
    return name;
  }
}
