package com.borland.jbuilder.node;

import com.borland.jbuilder.enterprise.descriptor.web.wrapper.JspPropertyGroupWrapper;
import com.borland.jbuilder.enterprise.module.web.WebModuleNode;
import com.borland.primetime.util.XmlJdomUtil;
import com.borland.primetime.util.logging.IdeLog;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;
import com.borland.primetime.xmt.model.XmtNode;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The jsp-property-groups of a web module's web.xml that apply to one page. urlPatternOrder holds
 * them from the best url-pattern match down (exact, then the longest path prefix, then
 * extension; web.xml order among equals); webXmlOrder holds the same groups in web.xml order.
 */
public class JspConfigOrder
{
  public final JspPropertyGroupWrapper[] urlPatternOrder;
  public final JspPropertyGroupWrapper[] webXmlOrder;

  /**
   * @param webModule the module of the page
   * @param contextPath the page's path in the module, e.g. "/shop/index.jsp"
   * @param webXml the module's parsed web.xml, or null to read its WEB-INF/web.xml
   */
  public JspConfigOrder(WebModuleNode webModule, String contextPath, Document webXml)
  {
    if (webXml == null)
      webXml = readWebXml(webModule.getModuleDirectoryUrl().getRelativeUrl("WEB-INF/web.xml"));
    List<JspPropertyGroupWrapper> inOrder = new ArrayList<JspPropertyGroupWrapper>();
    List<Integer> ranks = new ArrayList<Integer>();
    if (webXml != null && contextPath != null)
    {
      for (Element jspConfig : children(webXml.getRootElement(), "jsp-config"))
      {
        for (Element group : children(jspConfig, "jsp-property-group"))
        {
          int best = -1;
          for (Element pattern : children(group, "url-pattern"))
            best = Math.max(best, matchRank(pattern.getTextTrim(), contextPath));
          if (best >= 0)
          {
            inOrder.add(toWrapper(group));
            ranks.add(best);
          }
        }
      }
    }
    webXmlOrder = inOrder.toArray(new JspPropertyGroupWrapper[inOrder.size()]);
    List<JspPropertyGroupWrapper> byMatch = new ArrayList<JspPropertyGroupWrapper>();
    List<Integer> byMatchRanks = new ArrayList<Integer>();
    for (int i = 0; i < webXmlOrder.length; i++)
    {
      int at = 0;
      while (at < byMatchRanks.size() && byMatchRanks.get(at) >= ranks.get(i))
        at++;
      byMatch.add(at, webXmlOrder[i]);
      byMatchRanks.add(at, ranks.get(i));
    }
    urlPatternOrder = byMatch.toArray(new JspPropertyGroupWrapper[byMatch.size()]);
  }

  public boolean isEmpty()
  {
    return webXmlOrder.length == 0;
  }

  /**
   * How well the url-pattern matches the path, after the servlet mapping rules: an exact match
   * ranks highest, a path prefix "/dir/*" ranks by its length, an extension "*.ext" lowest; -1
   * when it does not match.
   */
  static int matchRank(String pattern, String path)
  {
    if (pattern.equals(path))
      return Integer.MAX_VALUE;
    if (pattern.endsWith("/*"))
    {
      String prefix = pattern.substring(0, pattern.length() - 2);
      if (path.equals(prefix) || path.startsWith(prefix + "/"))
        return 1 + prefix.length();
      return -1;
    }
    if (pattern.startsWith("*."))
      return path.endsWith(pattern.substring(1)) ? 0 : -1;
    return -1;
  }

  private static JspPropertyGroupWrapper toWrapper(Element group)
  {
    XmtNode node = new XmtNode(JspPropertyGroupWrapper.NODE_TYPE);
    node.setPropertyValue(JspPropertyGroupWrapper.PROPERTY_KEY_EL_IGNORED, text(group, "el-ignored"));
    node.setPropertyValue(JspPropertyGroupWrapper.PROPERTY_KEY_SCRIPTING_INVALID, text(group, "scripting-invalid"));
    node.setPropertyValue(JspPropertyGroupWrapper.PROPERTY_KEY_PAGE_ENCODING, text(group, "page-encoding"));
    node.setPropertyValue(JspPropertyGroupWrapper.PROPERTY_KEY_IS_XML, text(group, "is-xml"));
    node.setPropertyValue(JspPropertyGroupWrapper.PROPERTY_KEY_INCLUDE_PRELUDE, texts(group, "include-prelude"));
    node.setPropertyValue(JspPropertyGroupWrapper.PROPERTY_KEY_INCLUDE_CODA, texts(group, "include-coda"));
    return new JspPropertyGroupWrapper(node);
  }

  private static String text(Element parent, String name)
  {
    List<Element> found = children(parent, name);
    return found.isEmpty() ? null : found.get(0).getTextTrim();
  }

  /** The values joined by ';', the form the wrapper splits into paths; null when none. */
  private static String texts(Element parent, String name)
  {
    StringBuilder joined = new StringBuilder();
    for (Element element : children(parent, name))
      joined.append(joined.length() > 0 ? ";" : "").append(element.getTextTrim());
    return joined.length() == 0 ? null : joined.toString();
  }

  /** The child elements of that name in any namespace (web.xml 2.4 has one, 2.3 none). */
  private static List<Element> children(Element parent, String name)
  {
    List<Element> found = new ArrayList<Element>();
    for (Iterator it = parent.getChildren().iterator(); it.hasNext();)
    {
      Element child = (Element)it.next();
      if (name.equals(child.getName()))
        found.add(child);
    }
    return found;
  }

  private static Document readWebXml(Url webXmlUrl)
  {
    if (!VFS.exists(webXmlUrl))
      return null;
    try
    {
      InputStream in = VFS.getInputStream(webXmlUrl);
      try
      {
        return XmlJdomUtil.loadDocument(in);
      }
      finally
      {
        in.close();
      }
    }
    catch (Exception ex)
    {
      IdeLog.debugStackTrace(ex);
      return null;
    }
  }
}
