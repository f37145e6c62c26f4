package com.borland.jbuilder.node;

import com.borland.primetime.insight.tag.TagInsight;
import com.borland.primetime.insight.tag.TagInsightOperation;

/** Element insight inside a JSP: the operation for one insight request on one node. */
public class JspElementInsight implements TagInsightOperation
{
  private final JspFileNode node;
  private final TagInsight tagInsight;

  public JspElementInsight(JspFileNode node, TagInsight tagInsight)
  {
    this.node = node;
    this.tagInsight = tagInsight;
  }
}
