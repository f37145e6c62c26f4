// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.insight.tag;

import java.util.ArrayList;
import java.util.List;

/**
 * A named set of tags (HTML, JSP, a tag library); its tags get global indexes, so an index tells
 * its collection. The root content model describes what may stand at the top of a document.
 */
public class TagCollection {
  private static final List<TagCollection> collections = new ArrayList<TagCollection>();
  private static int nextIndex;

  private final Object id;
  private final Object rootContentModel;
  private final String[] tagNames;
  private final int firstIndex;

  public TagCollection(Object id, Object rootContentModel, String[] tagNames) {
    this.id = id;
    this.rootContentModel = rootContentModel;
    this.tagNames = tagNames.clone();
    synchronized (TagCollection.class) {
      this.firstIndex = nextIndex;
      nextIndex += tagNames.length;
      collections.add(this);
    }
  }

  /** The collection holding the tag index, or null. */
  public static synchronized TagCollection getCollection(int tagIndex) {
    for (TagCollection collection : collections) {
      if (tagIndex >= collection.firstIndex && tagIndex < collection.firstIndex + collection.tagNames.length)
        return collection;
    }
    return null;
  }

  public Object getId() {
    return id;
  }

  public Object getRootContentModel() {
    return rootContentModel;
  }

  public int getTagIndex(String name) {
    for (int i = 0; i < tagNames.length; i++) {
      if (tagNames[i].equalsIgnoreCase(name))
        return firstIndex + i;
    }
    return -1;
  }

  /** One insight item per tag. */
  public ElementInsightItem[] getInsightItems() {
    ElementInsightItem[] items = new ElementInsightItem[tagNames.length];
    for (int i = 0; i < tagNames.length; i++)
      items[i] = new ElementInsightItem(tagNames[i], firstIndex + i);
    return items;
  }
}
