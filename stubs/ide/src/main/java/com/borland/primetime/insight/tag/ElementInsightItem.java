// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.insight.tag;

import java.util.ArrayList;
import java.util.List;

/** An element name the tag insight offers: its (prefixed) name and its tag in a collection; may be marked wrong here. */
public class ElementInsightItem extends TagInsightItem {
  private final int tagIndex;
  private boolean wrong;

  public ElementInsightItem(String name, int tagIndex) {
    super(name);
    this.tagIndex = tagIndex;
  }

  public int getTagIndex() {
    return tagIndex;
  }

  public String getNameWithoutPrefix() {
    String name = getName();
    int colon = name.indexOf(':');
    return colon < 0 ? name : name.substring(colon + 1);
  }

  public boolean isWrong() {
    return wrong;
  }

  public void setWrong(boolean wrong) {
    this.wrong = wrong;
  }

  /** All items of the lists in one array, in order. */
  public static ElementInsightItem[] combine(ElementInsightItem[][] lists) {
    List<ElementInsightItem> all = new ArrayList<ElementInsightItem>();
    for (ElementInsightItem[] list : lists) {
      if (list != null) {
        for (ElementInsightItem item : list)
          all.add(item);
      }
    }
    return all.toArray(new ElementInsightItem[0]);
  }
}
