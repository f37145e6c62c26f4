package com.borland.jbuilder.node.jsp;

import com.borland.jbuilder.node.TagLibraryDescriptor;
import com.borland.primetime.insight.tag.ElementInsightItem;
import com.borland.primetime.insight.tag.TagInsight;
import com.borland.primetime.util.Version;

/**
 * Element insight for JSP documents in XML syntax: the jsp: namespace's actions for the page's
 * JSP version. Relative taglib uris of the document resolve through the resolver.
 */
public class JspNamespaceMatrix
{
  private final Version jspVersion;
  private final boolean tagFile;
  private TagLibraryDescriptor.RelativeUrlResolver relativeUrlResolver;

  public JspNamespaceMatrix(Version jspVersion, boolean tagFile)
  {
    this.jspVersion = jspVersion;
    this.tagFile = tagFile;
  }

  public void setRelativeUrlResolver(TagLibraryDescriptor.RelativeUrlResolver resolver)
  {
    relativeUrlResolver = resolver;
  }

  public ElementInsightItem[][] getElementInsightItemLists(TagInsight tagInsight)
  {
    return new ElementInsightItem[][] {JspTags.getActionItems(jspVersion, tagFile)};
  }
}
