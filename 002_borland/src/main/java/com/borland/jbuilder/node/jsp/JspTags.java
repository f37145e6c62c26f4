package com.borland.jbuilder.node.jsp;

import com.borland.jbuilder.node.JspFileNode;
import com.borland.primetime.insight.tag.ElementInsightItem;
import com.borland.primetime.insight.tag.TagCollection;
import com.borland.primetime.util.Version;

import java.util.ArrayList;
import java.util.List;

/**
 * The JSP standard actions and directives as tag insight collections. Actions new in JSP 2.0
 * are offered only to pages of that version; tag file directives only to tag files.
 */
public class JspTags
{
  public static final String COLLECTION_ID = "jsp";
  public static final String DIRECTIVE_COLLECTION_ID = "jsp.directive";
  public static final Version VERSION_2_0 = new Version(2, 0);

  static final String[] ACTIONS_1_2 = {
    "jsp:include", "jsp:forward", "jsp:useBean", "jsp:setProperty", "jsp:getProperty",
    "jsp:plugin", "jsp:params", "jsp:param", "jsp:fallback"};
  static final String[] ACTIONS_2_0 = {
    "jsp:attribute", "jsp:body", "jsp:element", "jsp:text", "jsp:output", "jsp:root"};
  static final String[] TAG_FILE_ACTIONS = {"jsp:invoke", "jsp:doBody"};
  static final String[] DIRECTIVES = {"page", "include", "taglib"};
  static final String[] TAG_FILE_DIRECTIVES = {"tag", "include", "taglib", "attribute", "variable"};

  /**
   * What may stand at the root of a page; names preceded by '.' may only stand inside another
   * action.
   */
  static final String ROOT_CONTENT_MODEL =
    "(include|forward|useBean|setProperty|getProperty|plugin|element|text|output|root|invoke|doBody"
    + "|.params|.param|.fallback|.attribute|.body)";

  private static TagCollection actions;
  private static TagCollection directives;

  /** Makes the collections once. */
  public static synchronized void init()
  {
    if (actions == null)
    {
      List<String> names = new ArrayList<String>();
      addAll(names, ACTIONS_1_2);
      addAll(names, ACTIONS_2_0);
      addAll(names, TAG_FILE_ACTIONS);
      actions = new TagCollection(COLLECTION_ID, ROOT_CONTENT_MODEL, names.toArray(new String[names.size()]));
      names.clear();
      addAll(names, DIRECTIVES);
      addAll(names, new String[] {"tag", "attribute", "variable"});
      directives = new TagCollection(DIRECTIVE_COLLECTION_ID, "", names.toArray(new String[names.size()]));
    }
  }

  private static void addAll(List<String> names, String[] more)
  {
    for (String name : more)
    {
      if (!names.contains(name))
        names.add(name);
    }
  }

  /** The directives (when directive is true) or the actions the node's JSP version and kind allow. */
  public static ElementInsightItem[] getInsightItems(JspFileNode node, boolean directive)
  {
    if (directive)
      return getDirectiveItems(node.isTagFile());
    return getActionItems(node.getJspVersion(), node.isTagFile());
  }

  static ElementInsightItem[] getDirectiveItems(boolean tagFile)
  {
    init();
    return select(directives, tagFile ? TAG_FILE_DIRECTIVES : DIRECTIVES);
  }

  static ElementInsightItem[] getActionItems(Version jspVersion, boolean tagFile)
  {
    init();
    List<String> names = new ArrayList<String>();
    addAll(names, ACTIONS_1_2);
    if (jspVersion == null || jspVersion.compareTo(VERSION_2_0) >= 0)
    {
      addAll(names, ACTIONS_2_0);
      if (tagFile)
        addAll(names, TAG_FILE_ACTIONS);
    }
    return select(actions, names.toArray(new String[names.size()]));
  }

  private static ElementInsightItem[] select(TagCollection collection, String[] names)
  {
    ElementInsightItem[] items = new ElementInsightItem[names.length];
    for (int i = 0; i < names.length; i++)
      items[i] = new ElementInsightItem(names[i], collection.getTagIndex(names[i]));
    return items;
  }
}
