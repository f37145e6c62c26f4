package com.borland.jbuilder.server.legacy;

import com.borland.jbuilder.runtime.servlet.ServerSetup;
import com.borland.jbuilder.server.JspServletService;
import com.borland.primetime.util.Version;

/**
 * A web server setup that names the highest servlet and JSP specifications it supports, from its
 * servlet version.
 */
public abstract class AbstractLegacyServerSetup implements ServerSetup {

    public JspServletService.ServletSpecFeature getHighestSupportedServletFeature() {
        return new JspServletService.ServletSpecFeature("Servlet", new Version(getServletMajorVersion(), getServletMinorVersion()));
    }

    /** Servlet 2.4 or later runs JSP 2.0; before, JSP is one less in each part (servlet 2.3: JSP 1.2). */
    public JspServletService.ServletSpecFeature getHighestSupportedJspFeature() {
        Version servlet = new Version(getServletMajorVersion(), getServletMinorVersion());
        if (servlet.compareTo(JspServletService.Feature.SERVLET_2_4.getVersion()) >= 0) {
            return JspServletService.Feature.JSP_2_0;
        }
        return new JspServletService.ServletSpecFeature("JSP", new Version(getServletMajorVersion() - 1, getServletMinorVersion() - 1));
    }
}
