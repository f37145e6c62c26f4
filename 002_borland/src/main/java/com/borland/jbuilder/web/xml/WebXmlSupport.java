package com.borland.jbuilder.web.xml;

import com.borland.jbuilder.server.JspServletService;
import com.borland.jbuilder.web.DeploymentDescriptorSupport;
import com.borland.primetime.ide.Context;
import com.borland.primetime.ide.NodeViewer;
import com.borland.primetime.util.Strings;
import com.borland.primetime.util.VersionRange;

/**
 * Implementation of the contract to provide viewer, model and factory for
 * a web.xml file.
 */
public class WebXmlSupport implements DeploymentDescriptorSupport {

  public static final String WEB_XML      = "web.xml";
  /**
   * Evaluates to "WEB-INF/web.xml".
   */
  public static final String WEB_INF_WEB_XML = WEB_INF + '/' + WEB_XML;


  private JspServletService.ServletSpecFeature servletSpec;

  protected JspServletService.ServletSpecFeature getServletSpec() {
    return servletSpec;
  }


  public WebXmlSupport() {
    // Without an argument, Servlet 2.2 is assumed.
    this(JspServletService.Feature.SERVLET_2_2);
  }

  public WebXmlSupport(boolean isServlet23) {
    this( isServlet23 ? JspServletService.Feature.SERVLET_2_3 :
          JspServletService.Feature.SERVLET_2_2 );
  }


  public WebXmlSupport(JspServletService.ServletSpecFeature servletSpec) {
    // Validated before the assignment, so no instance ever holds an unsupported spec. A null spec
    // fails on getVersion().
    checkServletSpec(servletSpec);
    this.servletSpec = servletSpec;
  }




  /**
   * Only versions inside this range get past checkServletSpec. Any other version throws
   * IllegalArgumentException with the localized message.
   */
  static final VersionRange SUPPORTED_VERSIONS = new VersionRange(
      JspServletService.Feature.SERVLET_2_2.getVersion(), JspServletService.Feature.SERVLET_2_3.getVersion(), true, true);
  static void checkServletSpec(JspServletService.ServletSpecFeature servletSpec) {
    if (!SUPPORTED_VERSIONS.contains( servletSpec.getVersion() ))
      throw new IllegalArgumentException(Strings.format(Res._DontSupportServletVersionX, servletSpec.getVersion()));
  }
  public boolean isServlet23() {
    // True for 2.3 and for anything that compares higher. The constructor check means only 2.2 or
    // 2.3 reach this point.
    return ((servletSpec.compareTo( JspServletService.Feature.SERVLET_2_3 )) >= 0);
  }




  /**
   * @return  the web.xml filename
   */
  public String getFileName() {
    return WEB_XML;
  }

  /**
   * Returns a viewer for viewing and editing the web.xml deployment
   * descriptor.
   * @param context  the context in which the viewer will be used
   * @return null
   * @todo impl
   */
  public NodeViewer getViewer(Context context) {
    return null;
  }


  /**
   * Returns a new empty model.
   * @return null
   * @todo impl
   */
  public Object newModel() {
    return null;
  }


  /**
   * Clones a model.
   * @param model  the model to clone
   * @return null
   * @todo impl
   */
  public Object cloneModel(Object model) {
    return null;
  }
}
