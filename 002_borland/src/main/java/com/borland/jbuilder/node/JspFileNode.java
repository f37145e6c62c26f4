/*
 * Represents a JSP-family file (pages, fragments, XML documents and tag files) as a project node,
 * and supplies its encoding, its XML-versus-standard syntax and its tag insight. Settings from the
 * web module's jsp-property-groups are read into a cached Config, which getConfig rebuilds
 * whenever WEB-INF/web.xml is newer than the cache. getEncoding and isXmlDocument both use Config
 * first, then the file extension or a scan of the raw bytes. The scan decodes bytes as ISO-8859-1
 * and reads the page or tag directive through scanPageDirectiveEncoding,
 * parsePageDirectiveEncoding and parseDirectiveAttributes. Element insight mixes HTML, JSP and
 * taglib lists for standard syntax, and uses the namespace matrix for XML documents.
 */
package com.borland.jbuilder.node;

import com.borland.jbuilder.build.BuildUtil;
import com.borland.jbuilder.editor.JSPEditorKit;
import com.borland.jbuilder.enterprise.descriptor.web.wrapper.JspPropertyGroupWrapper;
import com.borland.jbuilder.enterprise.module.DefaultFileTypeSettings;
import com.borland.jbuilder.enterprise.module.ModuleManager;
import com.borland.jbuilder.enterprise.module.web.WebModuleNode;
import com.borland.jbuilder.enterprise.module.web.WebModuleUtils;
import com.borland.jbuilder.ide.JBuilderIcons;
import com.borland.jbuilder.info.JBuilderInfo;
import com.borland.jbuilder.java.JavaSource;
import com.borland.jbuilder.java.JspInfo;
import com.borland.jbuilder.java.SourceInfo;
import com.borland.jbuilder.node.jsp.JspNamespaceMatrix;
import com.borland.jbuilder.node.jsp.JspTags;
import com.borland.jbuilder.node.jsp.TaglibPrefixMap;
import com.borland.jbuilder.server.JspServletService;
import com.borland.jbuilder.server.ServerPropertyGroup;
import com.borland.jbuilder.server.ServiceUnavailableException;
import com.borland.primetime.insight.tag.ElementInsightItem;
import com.borland.primetime.insight.tag.TagCollection;
import com.borland.primetime.insight.tag.TagInsight;
import com.borland.primetime.insight.tag.TagInsightItem;
import com.borland.primetime.insight.tag.TagInsightOperation;
import com.borland.primetime.insight.tag.tree.ElementNode;
import com.borland.primetime.insight.tag.tree.ElementPath;
import com.borland.primetime.node.DuplicateNodeException;
import com.borland.primetime.node.FileType;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.node.html.HtmlTags;
import com.borland.primetime.node.xml.XmlFileNode;
import com.borland.primetime.util.CharsetName;
import com.borland.primetime.util.Version;
import com.borland.primetime.util.logging.IdeLog;
import com.borland.primetime.vfs.Buffer;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;
import com.sun.tools.javac.util.Context;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

/**
 * An HTMLFileNode with JSP specific insight services.
 */
public class JspFileNode extends HTMLFileNode implements JavaSource, WebViewable {
  /**
   * Six extensions are registered; each static helper below tests a different subset of them, so a
   * file can be both a segment and a tag file (tagf) or both an XML document and a tag file
   * (tagx).
   */
  public static final String EXTENSION = "jsp";
  public static final String SEGMENT_EXTENSION = "jspf";
  public static final String XML_DOCUMENT_EXTENSION = "jspx";
  public static final String TAG_FILE_EXTENSION = "tag";
  public static final String TAG_FILE_DOCUMENT_EXTENSION = "tagx";
  public static final String TAG_FILE_SEGMENT_EXTENSION = "tagf";

  public static final Icon ICON = JBuilderIcons.ICON_FILEJSP;
  private static final String description = Res._JspFileDescription;
  private Config config;
  /**
   * Field initializers run after the superclass constructor, so getUrl() already returns this
   * node's URL here.
   */
  private final TaglibPrefixMap taglibPrefixMap = new TaglibPrefixMap(getUrl());
  /**
   * The JSP version and tag-file flag are read once, when the node is built; later changes to the
   * web module or server do not reach this matrix.
   */
  private final JspNamespaceMatrix namespaceMatrix = new JspNamespaceMatrix(getJspVersion(), isTagFile());
  private boolean webViewable;

  /**
   * Registers every extension and the default "jsp" file type settings only when
   * JBuilderInfo.isGenericValueEnabled() is true; otherwise nothing is registered.
   */
  public static void initOpenTool(byte major, byte minor) {
    if (JBuilderInfo.isGenericValueEnabled()) {
      registerFileNodeClass(EXTENSION, description, JspFileNode.class, ICON);
      registerFileNodeClass(SEGMENT_EXTENSION, description, JspFileNode.class, ICON);
      registerFileNodeClass(XML_DOCUMENT_EXTENSION, description, JspFileNode.class, ICON);
      registerFileNodeClass(TAG_FILE_EXTENSION, description, JspFileNode.class, ICON);
      registerFileNodeClass(TAG_FILE_DOCUMENT_EXTENSION, description, JspFileNode.class, ICON);
      registerFileNodeClass(TAG_FILE_SEGMENT_EXTENSION, description, JspFileNode.class, ICON);

      ModuleManager.registerDefaultFileTypeSettings(
          new DefaultFileTypeSettings(
              FileType.getFileType(EXTENSION)
          )
      );
    }
  }

  /**
   * Segments are .jspf and .tagf; a null extension gives false.
   */
  public static boolean isSegmentUrl(Url url) {
    String extension = url.getFileExtension();
    return SEGMENT_EXTENSION.equals(extension) || TAG_FILE_SEGMENT_EXTENSION.equals(extension);
  }

  /**
   * XML documents by extension are .jspx and .tagx; isXmlDocument can still report true for other
   * extensions after sniffing the content.
   */
  public static boolean isXmlDocumentUrl(Url url) {
    String extension = url.getFileExtension();
    return XML_DOCUMENT_EXTENSION.equals(extension) || TAG_FILE_DOCUMENT_EXTENSION.equals(extension);
  }

  /**
   * Tag files are .tag and .tagx; .tagf is a segment, not a tag file, by this test.
   */
  public static boolean isTagFileUrl(Url url) {
    String extension = url.getFileExtension();
    return TAG_FILE_EXTENSION.equals(extension) || TAG_FILE_DOCUMENT_EXTENSION.equals(extension);
  }

  public JspFileNode(Project project, Node parent, Url url) throws DuplicateNodeException {
    super(project, parent, url);

    // Captured once so that relative taglib URIs resolve against the directory holding this file.
    final Url relativeBaseUrl = getUrl().getParent();

    namespaceMatrix.setRelativeUrlResolver(
        new TagLibraryDescriptor.RelativeUrlResolver() {
          public Url resolve(String url) {
            return relativeBaseUrl.getRelativeUrl(url);
          }
        }
    );
  }

  public boolean isSegment() {
    return isSegmentUrl(getUrl());
  }

  /**
   * Precedence is the is-xml setting from a matching property group, then the .jspx/.tagx
   * extension, then a content check that reads and decodes the whole buffer on every call.
   */
  public boolean isXmlDocument() {
    if (getConfig().xml != null) {
      return getConfig().xml.booleanValue(); // explicitly set in the configuration
    }
    if (isXmlDocumentUrl(getUrl())) {
      return true; // .jspx or .tagx
    }

    return detectXmlDocument();
  }

  public boolean isTagFile() {
    return isTagFileUrl(getUrl());
  }

  /**
   * Assumes the source info manager returns a JspInfo for this node, otherwise the cast fails.
   */
  public String[] getReferencedClassNames() {
    return ((JspInfo) getSourceInfo()).getReferencedClassNames();
  }

  /**
   * The cache is dropped only when the node is inside a web module and its web.xml timestamp is
   * later than the Config's creation time; outside a module a built Config is kept for the life of
   * the node.
   */
  public Config getConfig() {
    WebModuleNode webModuleNode;
    if (config != null) {
      if ((webModuleNode = getWebModuleNode()) != null &&
          VFS.getLastModified(webModuleNode.getModuleDirectoryUrl().getRelativeUrl("WEB-INF/web.xml")) > config.creationTime) {
        config = null; // config file is newer, purge
      }
    }
    if (config == null) {
      config = new Config(this);
    }
    return config;
  }

  public WebModuleNode getWebModuleNode() {
    return WebModuleUtils.getWebModuleNode(getProject(), getUrl());
  }

  /**
   * Uses the web module's highest supported JSP spec when there is one, else the project server's
   * JSP service, and falls back to JSP 2.0 when that service is unavailable.
   */
  public Version getJspVersion() {
    WebModuleNode webModuleNode = getWebModuleNode();
    if (webModuleNode != null) {
      return webModuleNode.getHighestSupportedJspSpecFeature().getVersion();
    }
    else {
      try {
        JspServletService jspServletService = ServerPropertyGroup.getJspServletService(getProject());
        return jspServletService.getJspVersion();
      } catch (ServiceUnavailableException e) {
        return JspTags.VERSION_2_0;
      }
    }
  }

  public TaglibPrefixMap getTaglibPrefixMap() {
    return taglibPrefixMap;
  }

  public JspNamespaceMatrix getNamespaceMatrix() {
    return namespaceMatrix;
  }

  /**
   * JspTags.init() is called on each request for the kit class, before JSPEditorKit is returned.
   */
  public Class getEditorKitClass() {
    JspTags.init();
    return JSPEditorKit.class;
  }

  public void setWebViewable(boolean webViewable) {
    this.webViewable = webViewable;
  }

  public boolean isWebViewable() {
    return webViewable;
  }

  /**
   * Inside a web module the module decides the path for this URL; elsewhere the HTML node's path
   * is used.
   */
  public String getSelectionPath() {
    WebModuleNode webModuleNode = getWebModuleNode();
    if (webModuleNode == null) {
      return super.getSelectionPath();
    }
    else {
      return webModuleNode.getSelectionPath(getUrl());
    }
  }

  public Icon getDisplayIcon() {
    return ICON;
  }

  public Node[] getDisplayChildren() {
    return BuildUtil.extractGeneratedChildNodes(this);
  }

  /**
   * The encoding is chosen in four steps: the property-group page-encoding, the document's own
   * declaration, the override property or the project encoding, and finally a cp1252-to-ISO-8859-1
   * mapping.
   */
  public String getEncoding() {

    String encoding = getConfig().pageEncoding;
    if (encoding != null) {
      // Charset.forName is used only as a check; an unknown or illegal name throws and the
      // configured value is discarded.
      try {
        Charset.forName(CharsetName.getCanonicalEncoding(encoding));
      }
      catch (Exception ex) {
        encoding = null; // ignore unsupported config
      }
    }

    if (encoding == null) {
      try {
        // XML documents take their encoding from the XML declaration and return at once, so they
        // skip the fallback and the cp1252 mapping below.
        if (isXmlDocument()) {
          return XmlFileNode.getEncoding(getBuffer().getContent());
        }
        else {
          String content = new String(getBuffer().getContent(), DEFAULT_ENCODING);
          // A null default means no directive found leaves encoding null and moves on to the
          // fallbacks; any read or decode failure is swallowed with the same effect.
          encoding = findEncoding(content, null);
        }
      }
      catch (Exception ex) {
      }
    }

    if (encoding == null) {
      // The system property wins over the project encoding when set.
      String encodingOverride = System.getProperty("jsp.default.encoding.override");
      if (encodingOverride == null) {
        encodingOverride = getProject().getEncoding();
      }

      // Normalize the encoding returned from the project
      encoding = CharsetName.getCanonicalEncoding(encodingOverride);
    }


    // A cp1252 result, from any step above, is reported as canonical ISO-8859-1 instead.
    if ("cp1252".equalsIgnoreCase(encoding)) {
      encoding = CharsetName.getCanonicalEncoding(JspFileNode.DEFAULT_ENCODING);
    }

    return encoding;
  }

  /**
   * ISO-8859-1 maps every byte to one char, so scans over raw bytes decoded this way keep byte
   * positions and never fail on malformed input.
   */
  private static final String DEFAULT_ENCODING = "ISO-8859-1";

  /**
   * Decodes the buffer as ISO-8859-1 (platform default if that throws) and returns ISO-8859-1 when
   * no directive gives an encoding.
   */
  public static String getJspEncoding(final Buffer buffer) {

    String sBuf;
    try {
      sBuf = new String(buffer.getContent(), DEFAULT_ENCODING);
    }
    catch (UnsupportedEncodingException e) {
      IdeLog.debugStackTrace(e);
      sBuf = new String(buffer.getContent());
    }
    return getJspEncoding(sBuf);
  }

  /**
   * Returns the encoding to use for this JSP.
   *
   * @param content the text of the JSP.
   * @return the encoding for this JSP.
   */
  public static String getJspEncoding(final String content) {
    return findEncoding(content, DEFAULT_ENCODING);
  }

  /**
   * Returns the encoding to use for this JSP.
   *
   * @param content the text of the JSP.
   * @param defaultResult the encoding to return in case a JSP encoding can't be found.
   * @return the encoding for this JSP.
   */
  private static String findEncoding(final String content, final String defaultResult) {
    return scanPageDirectiveEncoding(content.toCharArray(), defaultResult);
  }

  /**
   * Scans for the first usable encoding in a directive, skipping HTML and JSP comments. A
   * pageEncoding result (prefix '+') returns at once, while a contentType charset (prefix '-') is
   * kept and scanning continues, so a later pageEncoding still wins. The outer loop stops 10 chars
   * before the end, so input shorter than 11 chars yields defaultResult.
   */
  private static String scanPageDirectiveEncoding(char[] chars, String defaultResult) {
    String result = defaultResult;
    StringBuffer buffer = new StringBuffer();
    try {
      for (int index = 0; index < chars.length - 10; ++index) {
        char c = chars[index];
        if (c == '<' && chars[index + 1] == '!' && chars[index + 2] == '-' && chars[index + 3] == '-') {
          // Skips to the start of "-->"; reading index+1 or index+2 past the end throws and is
          // caught below, returning the result found so far.
          for (index += 4;
                 index < chars.length &&
                 !(chars[index] == '-' && chars[index + 1] == '-' && chars[index + 2] == '>');
               ++index) {
          }
        }
        else if (c == '<' && chars[index + 1] == '%' && chars[index + 2] == '-' && chars[index + 3] == '-') {
          // Skips a JSP comment up to the start of "--%>", with the same overrun handling.
          for (index += 4;
                 index < chars.length && !(chars[index] == '-' && chars[index + 1] == '-' &&
                                           chars[index + 2] == '%' && chars[index + 3] == '>');
               ++index) {
          }
        }
        else if (c == '<' && chars[index + 1] == '%' && chars[index + 2] == '@') {
          // Collects the directive body between "<%@" and "%>" for parsing.
          buffer.setLength(0);
          for (index += 3; index < chars.length; ++index) {
            if (chars[index] == '%' && chars[index + 1] == '>') {
              String encoding = parsePageDirectiveEncoding(buffer.toString().trim());
              if (encoding != null) {
                // The first char is the '+'/'-' marker from parsePageDirectiveEncoding, stripped
                // before canonicalizing.
                result = CharsetName.getCanonicalEncoding(encoding.substring(1));
                if (encoding.charAt(0) == '+') {
                  return result;
                }
              }
              // Only the first "%>" ends the directive; the outer loop then continues from that
              // position.
              break;
            }
            buffer.append(chars[index]);
          }
        }
      }
    }
    catch (Exception ex) {
      // index overruns near the end of the content are ignored
    }
    return result;
  }

  /**
   * Parses the page or tag directive aiming to find the pageEncoding/contentType attributes.
   * @return encoding the detected encoding, prefixed by `+' if the pageEncoding attribute was found,
   * by `-' if only contentType was detected.
   */
  private static String parsePageDirectiveEncoding(String pageDirective) {
    String encoding = null;

    String lowerCaseDirective = pageDirective.toLowerCase();
    if (!(lowerCaseDirective.startsWith("page") || lowerCaseDirective.startsWith("tag"))) {
      return null;
    }
    // Four chars are cut for both prefixes; for "tag" this also drops the char after it, which is
    // whitespace in a well-formed directive.
    String attributeText = lowerCaseDirective.substring(4);

    Map attributes = parseDirectiveAttributes(attributeText);

    encoding = (String) attributes.get("pageencoding");
    char prefix = '+';
    if (encoding == null) {
      // only look for charset if pageEncoding is not set
      prefix = '-';
      String contentType = (String) attributes.get("contenttype");
      if (contentType != null) {
        int index = contentType.indexOf("charset");
        if (index != -1) {
          contentType = contentType.substring(index + 7);
          index = contentType.indexOf('=');
          if (index != -1) {
            encoding = contentType.substring(index + 1).trim();
          }
        }
      }
    }

    // Maps the match back to the original text to keep the value's case. Example: "page
    // pageEncoding=\"UTF-8\"" lowercases to attributeText " pageencoding=\"utf-8\"", where "utf-8"
    // is at 15; the original substring from 19 to 24 is "UTF-8", giving "+UTF-8".
    if (encoding != null) {
      int index = attributeText.indexOf(encoding);
      assert index >= 0;
      // take the value from the original directive to keep its case
      encoding = prefix + pageDirective
          .substring(index + 4, index + 4 + encoding.length());
    }
    return encoding;
  }

  /**
   * Small state machine: outside quotes an '=' takes the trimmed buffered text as the key, an
   * opening quote clears the buffer and records which quote closes the value, and the matching
   * quote stores key to trimmed value. Example: " a='1' b=\"x=y\"" gives {a=1, b=x=y}, since an
   * '=' inside quotes is kept as text. A value whose quote is never closed is not stored; a
   * repeated key keeps the last value.
   */
  private static Map parseDirectiveAttributes(String directive) {
    char[] chars = directive.toCharArray();
    Map result = new HashMap();
    String key = null;
    Object ref = null;
    StringBuffer buf = new StringBuffer();
    char endChar = 0;
    for (int i = 0; i < chars.length; i++) {
      if (chars[i] == '=' && endChar == 0) {
        key = buf.toString().trim();
      }
      else if (endChar == 0 && (chars[i] == '"' || chars[i] == '\'')) {
        buf.setLength(0);
        endChar = chars[i];
      }
      else if (chars[i] == endChar) {
        result.put(key, buf.toString().trim());
        buf.setLength(0);
        endChar = 0;
      }
      else {
        buf.append(chars[i]);
      }
    }
    return result;
  }

  /**
   * Decodes the bytes as ISO-8859-1 to find any declared encoding, re-decodes with that encoding
   * when it differs, then checks whether the first element is jsp:root. A read failure counts as
   * not XML; an unsupported declared encoding keeps the ISO-8859-1 chars.
   */
  private boolean detectXmlDocument() {
    byte[] bytes;
    try {
      bytes = getBuffer().getContent();
    }
    catch (IOException ex) {
      ex.printStackTrace();
      return false;
    }
    String source;
    try {
      source = new String(bytes, DEFAULT_ENCODING);
    }
    catch (UnsupportedEncodingException e) {
      IdeLog.debugStackTrace(e);
      source = new String(bytes);
    }
    char[] chars = source.toCharArray();
    String encoding = scanPageDirectiveEncoding(chars, DEFAULT_ENCODING);
    if (!DEFAULT_ENCODING.equals(encoding)) {
      try {
        chars = new String(bytes, encoding).toCharArray();
      }
      catch (UnsupportedEncodingException ex) {
        ex.printStackTrace();
      }
    }
    return containsJspRootElement(chars);
  }

  /**
   * Skips HTML and JSP comments and returns on the first '<' followed by a Java identifier start,
   * so "<%@", "<?xml" and "<!DOCTYPE" are passed over. Example: "<jsp:root xmlns..." gives true,
   * while "<html>" or "<jsp:rootx" gives false. Content of 10 chars or fewer, or with no such
   * element, gives false.
   */
  private static boolean containsJspRootElement(char[] chars) {
    for (int i = 0; i < chars.length - 10; ++i) {
      char c = chars[i];
      if (c == '<' && chars[i + 1] == '!' && chars[i + 2] == '-' && chars[i + 3] == '-') {
        // The i + 2 bound stops at the end of the text; the outer loop's length - 10 bound keeps
        // the reads of chars[i + 9] below in range.
        for (i += 4;
               i + 2 < chars.length &&
               !(chars[i] == '-' && chars[i + 1] == '-' && chars[i + 2] == '>');
             ++i) {
        }
      }
      else if (c == '<' && chars[i + 1] == '%' && chars[i + 2] == '-' && chars[i + 3] == '-') {
        for (i += 4;
               i + 3 < chars.length && !(chars[i] == '-' && chars[i + 1] == '-' &&
                                     chars[i + 2] == '%' && chars[i + 3] == '>');
             ++i) {
        }
      }
      else if (c == '<' && Character.isJavaIdentifierStart(chars[i + 1])) {
        // the first element decides whether the document has a jsp:root
        return chars[i + 1] == 'j' && chars[i + 2] == 's' && chars[i + 3] == 'p' && chars[i + 4] == ':'
               && chars[i + 5] == 'r' && chars[i + 6] == 'o' && chars[i + 7] == 'o' && chars[i + 8] == 't'
               && !Character.isJavaIdentifierPart(chars[i + 9]);
      }
    }
    return false;
  }

  // JavaSource

  public SourceInfo getSourceInfo() {
    // Assumes the owning project is a JBProject; other project types make these casts fail.
    return ((JBProject) getProject()).getSourceInfoManager().get(this);
  }

  /**
   * Only files inside a web module count as project sources.
   */
  public boolean isProjectSource() {
    return getWebModuleNode() != null;
  }

  public Context getCompilerContext() {
    return ((JBProject) getProject()).getCompilerManager().getJspCompilerManager().getProjectContext();
  }

  public Object getCompilerContextLock() {
    return ((JBProject) getProject()).getCompilerManager().getContextLock();
  }

  /* insight */

  public TagInsightOperation getAttributeInsight(TagInsight tagInsight) {
    return new JspAttributeInsight(this, tagInsight);
  }

  /**
   * True when the caret sits in text handled by the "jsp.directive" scanner, which limits insight
   * to directive items.
   */
  protected static boolean isPageSyntaxDirective(TagInsight tagInsight) {
    return tagInsight.getCaretState().getScannerId().equals("jsp.directive");
  }

  public TagInsightOperation getElementInsight(TagInsight tagInsight) {
    return new JspElementInsight(this, tagInsight);
  }

  /**
   * Standard syntax returns HTML items at index 0, JSP items at 1, then one list per taglib
   * prefix; with three prefixes the result has five lists. XML documents get their lists from the
   * namespace matrix instead.
   */
  protected ElementInsightItem[][] getElementInsightItemLists(TagInsight tagInsight) {
    if (isPageSyntaxDirective(tagInsight)) {
      return new ElementInsightItem[][]{
          JspTags.getInsightItems(this, true)
      };
    }
    else if (isXmlDocument()) {
      return namespaceMatrix.getElementInsightItemLists(tagInsight);
    }
    else {
      ElementInsightItem[][] lists = getTaglibPrefixMap().getInsightItemLists();
      ElementInsightItem[][] result = new ElementInsightItem[lists.length + 2][];
      result[0] = HtmlTags.getInsightItems();
      result[1] = JspTags.getInsightItems(this, false);
      System.arraycopy(lists, 0, result, 2, lists.length);
      return result;
    }
  }

  protected boolean hasHtmlElementsAtRoot(ElementPath path) {
    return hasCollectionElementsAtRoot(path, HtmlTags.COLLECTION_ID);
  }

  /**
   * Linear search over the root's children, comparing each child's tag collection id with
   * collectionId.
   */
  protected boolean hasCollectionElementsAtRoot(ElementPath path, Object collectionId) {
    ElementNode[] rootChildren = path.getRootChildren();
    int index = 0;
    while (index < rootChildren.length) {
      if (collectionId.equals(TagCollection.getCollection(rootChildren[index].getTagIndex()).getId())) {
        return true;
      }
      ++index;
    }
    return false;
  }

  /**
   * Adjusts root-level suggestions in place before combining them. If an HTML root element already
   * exists the HTML list is emptied; otherwise every HTML item except "html" is marked wrong. A
   * JSP item is marked wrong when its name is missing from the collection's root content model or
   * follows a '.' there. The loop stops once both an HTML and a JSP list have been handled.
   */
  protected TagInsightItem[] getItemsOutsideDocumentTree(ElementInsightItem[][] lists, ElementPath path) {
    boolean encounteredHtmlItems = false;
    boolean encounteredJspItems = false;
    loop:
    for (int index = 0; index < lists.length; ++index) {
      if (lists[index].length > 0) {
        TagCollection tagCollection = TagCollection.getCollection(lists[index][0].getTagIndex());
        if (HtmlTags.COLLECTION_ID.equals(tagCollection.getId())) {
          if (hasHtmlElementsAtRoot(path)) {
            // get rid of <html> if it's already there
            lists[index] = new ElementInsightItem[0];
          }
          else {
            for (final ElementInsightItem item : lists[index]) {
              item.setWrong(!"html".equals(item.getNameWithoutPrefix()));
            }
          }
          if (encounteredJspItems) {
            break loop;
          }
          encounteredHtmlItems = true;
        }
        else if (JspTags.COLLECTION_ID.equals(tagCollection.getId())) {
          String rootContentModel = tagCollection.getRootContentModel().toString();
          for (final ElementInsightItem item : lists[index]) {
            int offset = rootContentModel.indexOf(item.getNameWithoutPrefix());
            item.setWrong(
                offset < 0 ||
                rootContentModel.charAt(offset - 1) == '.'
            );
          }
          if (encounteredHtmlItems) {
            break loop;
          }
          encounteredJspItems = true;
        }
      }
    }
    return (TagInsightItem[]) ElementInsightItem.combine(lists);
  }

  /**
   * When HTML elements already sit at the root only JSP suggestions are expected, so the JSP-only
   * caption is used.
   */
  protected String getCaptionOutsideDocumentTree(ElementInsightItem[][] lists, ElementPath path) {
    return hasHtmlElementsAtRoot(path) ? Res._JspTagsCaption : getDefaultElementInsightCaption();
  }

  protected String getDefaultElementInsightCaption() {
    return Res._JspAndHtmlTagsCaption;
  }

  /**
   * Snapshot of the jsp-property-group settings that apply to one file, with creationTime used by
   * getConfig to detect a newer web.xml.
   */
  public static class Config {
    private final long creationTime = System.currentTimeMillis();

    public final boolean elIgnored;
    public final boolean scriptingInvalid;
    public final String pageEncoding;
    public final Url[] includePreludes;
    public final Url[] includeCodas;
    /**
     * Null means no group sets is-xml, so isXmlDocument falls back to the extension and content
     * checks.
     */
    public final Boolean xml;

    /**
     * Without a web module, or when no property group applies, every setting takes its default,
     * except that elIgnored is true for modules on servlet 2.3 or older. Otherwise the
     * single-valued settings take the first explicit value in URL-pattern order, while preludes
     * and codas are gathered from all groups in web.xml order.
     */
    private Config(final JspFileNode node) {
      WebModuleNode wm = node.getWebModuleNode();
      final JspConfigOrder jspConfigOrder;
      if (wm == null) {
        jspConfigOrder = null;
      }
      else {
        final String contextPath = wm.convertUrlToContextPath(node.getUrl());
        jspConfigOrder = new JspConfigOrder(wm, contextPath, null);
      }

      boolean elIgnored;
      boolean scriptingInvalid;
      String pageEncoding;
      Url[] includePreludes;
      Url[] includeCodas;
      Boolean xml;
      if (jspConfigOrder == null || jspConfigOrder.isEmpty()) {
        elIgnored = wm == null ? false : usesLegacyServletSpec(wm);
        scriptingInvalid = false;
        pageEncoding = null;
        includePreludes = Url.EMPTY_ARRAY;
        includeCodas = Url.EMPTY_ARRAY;
        xml = null;
      }
      else {
        final Boolean el = findElIgnored(jspConfigOrder.urlPatternOrder);

        elIgnored = el != null ? el.booleanValue() : usesLegacyServletSpec(wm);

        scriptingInvalid = findScriptingInvalid(jspConfigOrder.urlPatternOrder);
        pageEncoding = findPageEncoding(jspConfigOrder.urlPatternOrder);
        includePreludes = findIncludePreludes(jspConfigOrder.webXmlOrder, wm);
        includeCodas = findIncludeCodas(jspConfigOrder.webXmlOrder, wm);
        xml = findIsXml(jspConfigOrder.urlPatternOrder);
      }

      this.elIgnored = elIgnored;
      this.scriptingInvalid = scriptingInvalid;
      this.pageEncoding = pageEncoding;
      this.includePreludes = includePreludes;
      this.includeCodas = includeCodas;
      this.xml = xml;
    }

    /**
     * Only the exact lowercase strings "true" and "false" count; anything else, including "" or
     * "TRUE", returns null so callers keep searching.
     */
    private static Boolean parseBoolean(String value) {
      if (String.valueOf(true).equals(value)) {
        return Boolean.TRUE;
      }
      if (String.valueOf(false).equals(value)) {
        return Boolean.FALSE;
      }
      return null;
    }

    /**
     * True when the module's highest servlet spec feature is not later than SERVLET_2_3 in the
     * feature ordering.
     */
    private static boolean usesLegacyServletSpec(WebModuleNode wm) {
      final JspServletService.ServletSpecFeature servletSpecFeature = wm.getHighestSupportedServletSpecFeature();
      return JspServletService.ServletSpecFeature.SERVLET_2_3.compareTo(servletSpecFeature) >= 0;
    }

    private static Boolean findElIgnored(JspPropertyGroupWrapper[] wrappers) {
      for (int i = 0; i < wrappers.length; ++i) {
        // The "" default is unparseable, so a group without el-ignored is skipped rather than read
        // as false.
        final String value = wrappers[i].getELIgnored("");
        final Boolean boolValue = parseBoolean(value);
        if (boolValue != null) {
          return boolValue;
        }
      }
      return null;
    }

    private static boolean findScriptingInvalid(JspPropertyGroupWrapper[] wrappers) {
      for (int i = 0; i < wrappers.length; ++i) {
        final String value = wrappers[i].getScriptingInvalid("");
        final Boolean boolValue = parseBoolean(value);
        if (boolValue != null) {
          return boolValue.booleanValue();
        }
      }
      return false;
    }

    /**
     * Returns the first non-null page-encoding in URL-pattern order; getEncoding later ignores it
     * if the charset is unsupported.
     */
    private static String findPageEncoding(JspPropertyGroupWrapper[] wrappers) {
      for (int i = 0; i < wrappers.length; ++i) {
        final String value = wrappers[i].getPageEncoding(null);
        if (value != null) {
          return value;
        }
      }
      return null;
    }

    private static Boolean findIsXml(JspPropertyGroupWrapper[] wrappers) {
      for (int i = 0; i < wrappers.length; ++i) {
        final String value = wrappers[i].getIsXml("");
        final Boolean boolValue = parseBoolean(value);
        if (boolValue != null) {
          return boolValue;
        }
      }
      return null;
    }

    /**
     * Converts each context path to a module URL, keeping group order then path order within a
     * group; with no paths the shared empty array is returned.
     */
    private static Url[] findIncludePreludes(JspPropertyGroupWrapper[] wrappers, WebModuleNode wm) {
      List list = new ArrayList();
      for (int groupIndex = 0; groupIndex < wrappers.length; ++groupIndex) {
        final JspPropertyGroupWrapper wrapper = wrappers[groupIndex];
        final List paths = wrapper.getIncludePreludePaths(Collections.EMPTY_LIST);
        for (Iterator pathIter = paths.iterator(); pathIter.hasNext();) {
          String path = (String) pathIter.next();
          list.add(wm.convertContextPathToUrl(path));
        }
      }
      return list.isEmpty() ? Url.EMPTY_ARRAY : (Url[]) list.toArray(new Url[list.size()]);
    }

    /**
     * Same collection rule as the preludes, applied to the include-coda paths.
     */
    private static Url[] findIncludeCodas(JspPropertyGroupWrapper[] wrappers, WebModuleNode wm) {
      List list = new ArrayList();
      for (int groupIndex = 0; groupIndex < wrappers.length; ++groupIndex) {
        final JspPropertyGroupWrapper wrapper = wrappers[groupIndex];
        final List paths = wrapper.getIncludeCodaPaths(Collections.EMPTY_LIST);
        for (Iterator pathIter = paths.iterator(); pathIter.hasNext();) {
          String path = (String) pathIter.next();
          list.add(wm.convertContextPathToUrl(path));
        }
      }
      return list.isEmpty() ? Url.EMPTY_ARRAY : (Url[]) list.toArray(new Url[list.size()]);
    }
  }
}
