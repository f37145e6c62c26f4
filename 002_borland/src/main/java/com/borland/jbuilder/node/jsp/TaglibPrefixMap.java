package com.borland.jbuilder.node.jsp;

import com.borland.primetime.insight.tag.ElementInsightItem;
import com.borland.primetime.insight.tag.TagCollection;
import com.borland.primetime.util.logging.IdeLog;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The tag libraries a page in standard syntax binds to prefixes with taglib directives, as insight
 * lists, one per library: "prefix:tag" for each tag its descriptor (.tld) names. A uri starting
 * with "/" is taken from the root of the page's web application (the folder holding WEB-INF);
 * another uri from the page's folder. Libraries whose descriptor is not found give no list.
 */
public class TaglibPrefixMap
{
  private static final Pattern TAGLIB = Pattern.compile("<%@\\s*taglib\\s+([^%]*)%>");
  private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)\\s*=\\s*[\"']([^\"']*)[\"']");
  /** The collection of each descriptor read, by Url and modification time. */
  private static final Map<String, TagCollection> collections = new HashMap<String, TagCollection>();

  private final Url pageUrl;

  public TaglibPrefixMap(Url pageUrl)
  {
    this.pageUrl = pageUrl;
  }

  public ElementInsightItem[][] getInsightItemLists()
  {
    List<ElementInsightItem[]> lists = new ArrayList<ElementInsightItem[]>();
    for (Map.Entry<String, String> taglib : readPrefixes().entrySet())
    {
      TagCollection collection = getCollection(resolve(taglib.getValue()));
      if (collection != null)
        lists.add(prefixed(collection, taglib.getKey()));
    }
    return lists.toArray(new ElementInsightItem[lists.size()][]);
  }

  /** prefix -> uri of the page's taglib directives, in page order. */
  private Map<String, String> readPrefixes()
  {
    Map<String, String> prefixes = new LinkedHashMap<String, String>();
    try
    {
      InputStream in = VFS.getInputStream(pageUrl);
      String text;
      try
      {
        text = new String(in.readAllBytes(), "ISO-8859-1");
      }
      finally
      {
        in.close();
      }
      Matcher directive = TAGLIB.matcher(text);
      while (directive.find())
      {
        String prefix = null;
        String uri = null;
        Matcher attribute = ATTRIBUTE.matcher(directive.group(1));
        while (attribute.find())
        {
          if ("prefix".equals(attribute.group(1)))
            prefix = attribute.group(2);
          else if ("uri".equals(attribute.group(1)))
            uri = attribute.group(2);
        }
        if (prefix != null && uri != null)
          prefixes.put(prefix, uri);
      }
    }
    catch (Exception ex)
    {
      IdeLog.debugStackTrace(ex);
    }
    return prefixes;
  }

  private Url resolve(String uri)
  {
    Url dir = pageUrl.getParent();
    if (!uri.startsWith("/"))
      return dir.getRelativeUrl(uri);
    for (Url root = dir; root != null; root = root.getParent())
    {
      if (VFS.exists(root.getRelativeUrl("WEB-INF")))
        return root.getRelativeUrl(uri.substring(1));
    }
    return null;
  }

  static ElementInsightItem[] prefixed(TagCollection collection, String prefix)
  {
    ElementInsightItem[] names = collection.getInsightItems();
    ElementInsightItem[] items = new ElementInsightItem[names.length];
    for (int i = 0; i < names.length; i++)
      items[i] = new ElementInsightItem(prefix + ":" + names[i].getName(), names[i].getTagIndex());
    return items;
  }

  /** The tags of the descriptor as a collection; null when it is missing or unreadable. */
  static synchronized TagCollection getCollection(Url tld)
  {
    if (tld == null || !VFS.isFile(tld))
      return null;
    String key = tld + "@" + VFS.getLastModified(tld);
    TagCollection collection = collections.get(key);
    if (collection == null)
    {
      try
      {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        InputStream in = VFS.getInputStream(tld);
        Document document;
        try
        {
          document = factory.newDocumentBuilder().parse(in);
        }
        finally
        {
          in.close();
        }
        List<String> names = new ArrayList<String>();
        NodeList tags = document.getElementsByTagName("tag");
        for (int i = 0; i < tags.getLength(); i++)
        {
          NodeList name = ((Element)tags.item(i)).getElementsByTagName("name");
          if (name.getLength() > 0)
            names.add(name.item(0).getTextContent().trim());
        }
        collection = new TagCollection(tld.toString(), names.toString(), names.toArray(new String[names.size()]));
        collections.put(key, collection);
      }
      catch (Exception ex)
      {
        IdeLog.debugStackTrace(ex);
        return null;
      }
    }
    return collection;
  }
}
