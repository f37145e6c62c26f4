// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.server;

import com.borland.primetime.node.Project;

/** The server settings of a project. */
public class ServerPropertyGroup {
  /** The project's JSP/servlet service. */
  public static JspServletService getJspServletService(Project project) throws ServiceUnavailableException {
    Server server = ServerManager.getServer(project);
    JspServletService service = server == null ? null : (JspServletService) server.getService(JspServletService.class);
    if (service == null)
      throw new ServiceUnavailableException(0);
    return service;
  }
}
