// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.node.html;

import com.borland.primetime.insight.tag.ElementInsightItem;
import com.borland.primetime.insight.tag.TagCollection;

/** The HTML tag collection. */
public class HtmlTags {
  public static final String COLLECTION_ID = "html";

  private static final TagCollection COLLECTION = new TagCollection(COLLECTION_ID, "(html)", new String[] {
      "a", "abbr", "address", "area", "b", "base", "blockquote", "body", "br", "button", "caption", "code",
      "col", "dd", "div", "dl", "dt", "em", "fieldset", "form", "frame", "frameset", "h1", "h2", "h3", "h4",
      "h5", "h6", "head", "hr", "html", "i", "iframe", "img", "input", "label", "li", "link", "map", "meta",
      "noscript", "object", "ol", "option", "p", "param", "pre", "script", "select", "span", "strong", "style",
      "table", "tbody", "td", "textarea", "tfoot", "th", "thead", "title", "tr", "u", "ul"});

  public static TagCollection getCollection() {
    return COLLECTION;
  }

  public static ElementInsightItem[] getInsightItems() {
    return COLLECTION.getInsightItems();
  }
}
