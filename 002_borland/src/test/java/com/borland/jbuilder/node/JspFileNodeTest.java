/*
 * Writes JSP pages as files under a temporary project whose encoding property is UTF-16 and checks
 * how JspFileNode classifies them and finds their encoding. XML syntax is decided by the first
 * element or by the file extension. The encoding comes from a pageEncoding or contentType
 * directive outside comments, or from an XML prolog. A jsp-config group of a web module beats the
 * page's own directive. Without any of these, a system property override applies, and otherwise
 * the project's UTF-16. Every test writes its own files, and page bytes default to ISO-8859-1.
 */
package com.borland.jbuilder.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.borland.jbuilder.enterprise.module.web.WebModuleNode;
import com.borland.primetime.vfs.Url;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The JSP file node as the host makes it for a page, behind the edition gate that registers the
 * node class: XML syntax and encoding detection.
 */
public class JspFileNodeTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Created fresh for each test by makeProject, and every page node and the web module are built
   * under it.
   */
  private JBProject project;

  @Before
  public void makeProject() throws Exception {
    project = new JBProject(new Url(new File(tmp.getRoot(), "web.jpx")));
    // UTF-16 is the fallback the tests expect whenever a page declares no encoding of its own.
    project.setAutoProperty("sys", "encoding", "UTF-16");
  }

  private JspFileNode page(String name, String content, String charset) throws Exception {
    File file = new File(tmp.getRoot(), name);
    // The bytes are written in the given charset, but nothing passes that charset to the node; it
    // has to find the encoding from the content or from its settings.
    Files.write(file.toPath(), content.getBytes(charset));
    return new JspFileNode(project, project, new Url(file));
  }

  private JspFileNode page(String name, String content) throws Exception {
    return page(name, content, "ISO-8859-1");
  }

  @Test
  public void detectsXmlSyntaxFromTheFirstElement() throws Exception {
    // An XML prolog and a comment may come before jsp:root; the first element is what decides.
    assertTrue(page("doc.jsp", "<?xml version=\"1.0\"?>\n<!-- note -->\n<jsp:root xmlns:jsp=\"http://java.sun.com/JSP/Page\" version=\"2.0\"/>\n").isXmlDocument());
    // jsp:root nested inside html does not count, because html is the first element.
    assertFalse(page("plain.jsp", "<html><body><jsp:root/></body></html>\n").isXmlDocument());
    // The element name must match exactly, so jsp:rootx is not taken for jsp:root.
    assertFalse(page("rootx.jsp", "<jsp:rootx>\n</jsp:rootx>\n").isXmlDocument());
    // The .jspx extension alone makes the page XML syntax, even with a plain html root and an
    // empty body.
    assertTrue(page("doc.jspx", "<html/>\n").isXmlDocument());
    assertTrue(page("doc.tagx", "").isTagFile());
    assertTrue(page("seg.jspf", "").isSegment());
  }

  @Test
  public void aCommentStillBeingTypedAtTheEndIsNoXmlSyntax() throws Exception {
    // An HTML or JSP comment still open at the end of the text must not make the page count as XML
    // syntax.
    assertFalse(page("typing.jsp", "<!-- note being typed -").isXmlDocument());
    assertFalse(page("typing2.jsp", "<%-- note being typed --").isXmlDocument());
  }

  @Test
  public void takesTheEncodingFromThePageDirective() throws Exception {
    // The charset is taken from inside the contentType value, after "charset=".
    assertEquals("UTF-8", page("ct.jsp", "<%@ page contentType=\"text/html; charset=UTF-8\" %>\n<html></html>\n").getEncoding());
    // pageEncoding wins over a contentType charset, wherever it stands.
    assertEquals("ISO-8859-2", page("pe.jsp", "<%@ page contentType=\"text/html; charset=UTF-8\" %>\n"
        + "<%@ page pageEncoding=\"ISO-8859-2\" %>\n<html></html>\n").getEncoding());
    // A tag file's tag directive is read the same way, and single-quoted values work too.
    assertEquals("Shift_JIS", page("tag.tag", "<%@ tag pageEncoding='Shift_JIS' %>\n<b>x</b>\n").getEncoding());
  }

  @Test
  public void ignoresDirectivesInCommentsAndFallsBackToTheProjectEncoding() throws Exception {
    // A pageEncoding inside a JSP comment or an HTML comment is skipped, so the project's UTF-16
    // applies.
    assertEquals("UTF-16", page("c.jsp", "<%-- <%@ page pageEncoding=\"UTF-8\" %> --%>\n<html></html>\n").getEncoding());
    assertEquals("UTF-16", page("m.jsp", "<!-- <%@ page pageEncoding=\"UTF-8\" %> -->\n<html></html>\n").getEncoding());
    // The override beats the project's UTF-16 when the page has no directive; it is cleared in
    // finally so the later tests see the project encoding again.
    System.setProperty("jsp.default.encoding.override", "US-ASCII");
    try {
      assertEquals("US-ASCII", page("o.jsp", "<html><body>no directive here</body></html>\n").getEncoding());
    }
    finally {
      System.clearProperty("jsp.default.encoding.override");
    }
  }

  @Test
  public void readsTheXmlDocumentEncodingFromItsProlog() throws Exception {
    assertEquals("ISO-8859-15",
        page("p.jspx", "<?xml version=\"1.0\" encoding=\"ISO-8859-15\"?>\n<jsp:root/>\n").getEncoding());
  }

  @Test
  public void jspConfigOfTheWebModuleDecidesSyntaxAndEncoding() throws Exception {
    // The web module node is not kept, but creating it under the project is enough for pages below
    // shop/ to use shop/WEB-INF/web.xml.
    new WebModuleNode(project, project, new Url(new File(tmp.getRoot(), "shop.wm")));
    File webInf = new File(tmp.getRoot(), "shop/WEB-INF");
    webInf.mkdirs();
    Files.write(new File(webInf, "web.xml").toPath(), (
        "<web-app xmlns=\"http://java.sun.com/xml/ns/j2ee\" version=\"2.4\">\n"
        + " <jsp-config>\n"
        + "  <jsp-property-group><url-pattern>*.jsp</url-pattern><page-encoding>UTF-8</page-encoding></jsp-property-group>\n"
        + "  <jsp-property-group><url-pattern>/xml/*</url-pattern><page-encoding>ISO-8859-2</page-encoding>"
        + "<is-xml>true</is-xml><el-ignored>false</el-ignored></jsp-property-group>\n"
        + " </jsp-config>\n"
        + "</web-app>\n").getBytes(StandardCharsets.UTF_8));
    new File(tmp.getRoot(), "shop/xml").mkdirs();

    JspFileNode xml = page("shop/xml/a.jsp", "<html><body/></html>\n");
    assertTrue(xml.isXmlDocument());
    assertEquals("ISO-8859-2", xml.getEncoding());
    assertFalse(xml.getConfig().elIgnored);

    // Only the *.jsp group matches this path, and its UTF-8 is expected to beat the directive's
    // US-ASCII.
    JspFileNode plain = page("shop/b.jsp", "<%@ page pageEncoding=\"US-ASCII\" %>\n<html/>\n");
    assertFalse(plain.isXmlDocument());
    // The configured encoding wins over the page directive.
    assertEquals("UTF-8", plain.getEncoding());
    // No group sets el-ignored, so the module's servlet 2.3 ignores EL.
    assertTrue(plain.getConfig().elIgnored);
  }

  @Test
  public void offersTheTagsOfTheTaglibsThePageBinds() throws Exception {
    // The tld declares two tags, cart and item. The page binds it twice, as s by an absolute uri
    // and as t by a uri relative to app/pages. It binds x to a tld file that does not exist.
    File webInf = new File(tmp.getRoot(), "app/WEB-INF");
    webInf.mkdirs();
    Files.write(new File(webInf, "shop.tld").toPath(), ("<taglib><tlib-version>1.0</tlib-version><short-name>shop</short-name>"
        + "<tag><name>cart</name><tag-class>shop.CartTag</tag-class><attribute><name>id</name></attribute></tag>"
        + "<tag><name>item</name><tag-class>shop.ItemTag</tag-class></tag></taglib>").getBytes(StandardCharsets.UTF_8));
    new File(tmp.getRoot(), "app/pages").mkdirs();
    JspFileNode node = page("app/pages/cart.jsp", "<%@ taglib prefix=\"s\" uri=\"/WEB-INF/shop.tld\" %>\n"
        + "<%@ taglib uri='../WEB-INF/shop.tld' prefix='t' %>\n<%@ taglib prefix=\"x\" uri=\"/WEB-INF/missing.tld\" %>\n<s:cart/>\n");
    // There is one list per prefix whose tld resolves: s and t give two lists, and x gives none.
    // Each list holds its tags in declaration order, named prefix:tag.
    com.borland.primetime.insight.tag.ElementInsightItem[][] lists = node.getTaglibPrefixMap().getInsightItemLists();
    assertEquals(2, lists.length);
    assertEquals("s:cart", lists[0][0].getName());
    assertEquals("s:item", lists[0][1].getName());
    assertEquals(2, lists[0].length);
    assertEquals("t:item", lists[1][1].getName());
  }
}
