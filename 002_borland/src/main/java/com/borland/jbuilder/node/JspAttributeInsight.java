package com.borland.jbuilder.node;

import com.borland.primetime.insight.tag.TagInsight;
import com.borland.primetime.insight.tag.TagInsightOperation;

/** Attribute insight inside a JSP: the operation for one insight request on one node. */
public class JspAttributeInsight implements TagInsightOperation
{
  private final JspFileNode node;
  private final TagInsight tagInsight;

  public JspAttributeInsight(JspFileNode node, TagInsight tagInsight)
  {
    this.node = node;
    this.tagInsight = tagInsight;
  }
}
