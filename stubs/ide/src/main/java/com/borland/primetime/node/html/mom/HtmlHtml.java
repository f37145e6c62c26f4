// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.node.html.mom;

import com.borland.primetime.mam.mom.MomElement;

/** The html element of an HTML document. */
public class HtmlHtml extends MomElement {
  public HtmlHtml(String startTag, String endTag) {
    super("html", startTag, endTag);
  }
}
