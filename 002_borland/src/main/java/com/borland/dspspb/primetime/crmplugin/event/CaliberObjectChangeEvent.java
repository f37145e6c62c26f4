package com.borland.dspspb.primetime.crmplugin.event;

import java.util.EventObject;

/**
 * Carries a type string and a source. The source must not be null, since EventObject rejects a
 * null source.
 */
public class CaliberObjectChangeEvent extends EventObject {
  public static final String WILL_BE_CHANGED = "willbechanged";
  // event fired when the particular object is changing (change any value)
  public static final String CHANGING = "changing";
  // event fired when the particular object was changed (change any value)
  public static final String WAS_CHANGED = "waschanged";
  // event fired when the particular object was saved
  public static final String WAS_SAVED = "wassaved";
  // event fired when the particular object will be deleted
  public static final String WILL_BE_DELETED = "willdeleted";
  // event fired when the particular object was deleted
  public static final String WAS_DELETED = "wasdeleted";
  // event fired when the particular object will be added
  public static final String WILL_BE_ADDED = "willadded";
  // event fired when the particular object was added
  public static final String WAS_ADDED = "wasadded";
  // event fired when the particular object will be restored
  public static final String WILL_BE_RESTORED = "willrestored";
  // event fired when the particular object was restored
  public static final String WAS_RESTORED = "wasrestored";
  // event fired when the particular object's content will be changed
  public static final String CONTENT_WILL_BE_CHANGED = "contentwillbechanged";
  // event fired when the particular object's content was changed
  public static final String CONTENT_WAS_CHANGED = "contentwaschanged";

  private String type;

  /**
   * The type is not checked, so any string, including null, is stored and returned unchanged by
   * getType.
   */
  public CaliberObjectChangeEvent(String type, Object source) {
    super(source);
    this.type = type;
  }

  public String getType() {
    return type;
  }
}
