/*
 * Checks that WebXmlSupport reports Servlet 2.3 only when built with true, that it exposes the
 * web.xml path, and that a Servlet 2.4 feature is rejected with an IllegalArgumentException
 * carrying a fixed message.
 */
package com.borland.jbuilder.web.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.borland.jbuilder.server.JspServletService;

import org.junit.Test;

public class WebXmlSupportTest {
  @Test
  public void supportsServlet22And23Only() {
    assertFalse(new WebXmlSupport().isServlet23());
    assertTrue(new WebXmlSupport(true).isServlet23());
    assertEquals("WEB-INF/web.xml", WebXmlSupport.WEB_INF_WEB_XML);
    try {
      // fail() runs only if this constructor returns normally; when it throws, control goes to the
      // catch block, which checks the message.
      new WebXmlSupport(JspServletService.Feature.SERVLET_2_4);
      fail();
    }
    catch (IllegalArgumentException expected) {
      assertEquals("No support for Servlet API version 2.4", expected.getMessage());
    }
  }
}
