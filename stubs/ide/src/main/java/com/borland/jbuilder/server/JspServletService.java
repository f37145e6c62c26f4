// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.server;

import com.borland.jbuilder.build.JspCompiler;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.paths.PathSet;
import com.borland.jbuilder.runtime.servlet.ServerDescriptor;
import com.borland.primetime.node.Project;
import com.borland.primetime.properties.PropertyPage;
import com.borland.primetime.util.Version;
import com.borland.primetime.vfs.Url;
import java.util.Map;

/** The JSP/servlet service of a server: versions, JSP compiler, ports, pages. */
public class JspServletService extends Service {
  /** The features of JSP/servlet services. */
  public static class Feature {
    public static final ServletSpecFeature SERVLET_2_2 = ServletSpecFeature.SERVLET_2_2;
    public static final ServletSpecFeature SERVLET_2_3 = ServletSpecFeature.SERVLET_2_3;
    public static final ServletSpecFeature SERVLET_2_4 = ServletSpecFeature.SERVLET_2_4;
    public static final ServletSpecFeature JSP_2_0 = ServletSpecFeature.JSP_2_0;
    public static final com.borland.jbuilder.server.Feature USER_SPECIFIED_PORT = new com.borland.jbuilder.server.Feature("user specified port", null);
    public static final com.borland.jbuilder.server.Feature SEARCH_FOR_UNUSED_PORT = new com.borland.jbuilder.server.Feature("search for unused port", null);
  }

  /** A servlet or JSP specification version. */
  public static class ServletSpecFeature extends com.borland.jbuilder.server.Feature {
    public static final ServletSpecFeature SERVLET_2_2 = new ServletSpecFeature("Servlet", new Version(2, 2));
    public static final ServletSpecFeature SERVLET_2_3 = new ServletSpecFeature("Servlet", new Version(2, 3));
    public static final ServletSpecFeature SERVLET_2_4 = new ServletSpecFeature("Servlet", new Version(2, 4));
    public static final ServletSpecFeature JSP_2_0 = new ServletSpecFeature("JSP", new Version(2, 0));

    public ServletSpecFeature(String name, Version version) {
      super(name, version);
    }
  }

  public JspServletService(Server server) {
    super(server);
  }

  public void configureLauncher(ServerLauncher launcher) {
  }

  protected com.borland.jbuilder.server.Feature[] getFeatures() {
    return new com.borland.jbuilder.server.Feature[] {Feature.SERVLET_2_3};
  }

  public com.borland.jbuilder.server.Feature[] getAvailableSpecFeaturesForAssociatedModuleType(Project project) {
    return getFeatures();
  }

  public int getDefaultPortNumber() {
    return 8080;
  }

  public String getDefaultHostName() {
    return "localhost";
  }

  public String getContextPrefix() {
    return "";
  }

  public JspCompiler getJspCompiler() {
    return null;
  }

  public Version getJspVersion() {
    return new Version(1, 2);
  }

  public Version getServletVersion() {
    return new Version(2, 3);
  }

  public Url[] getJspClassPath() {
    return Url.EMPTY_ARRAY;
  }

  public String getJspImplementationClass() {
    return null;
  }

  public PathSet getServletApiPathSet() {
    return null;
  }

  public int[] getPortsUsed(int port) {
    return new int[] {port};
  }

  public PropertyPage getProjectPropertiesPage(Project project) {
    return null;
  }

  public PropertyPage getRunConfigPropertyPage(ProjectServerModel model, Map runData) {
    return null;
  }

  /** A new descriptor for a run of the project. */
  public ServerDescriptor initServerDescriptor(JBProject project) {
    ServerDescriptor descriptor = new ServerDescriptor();
    descriptor.put("project", project);
    return descriptor;
  }
}
