// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.mam.mom;

import com.borland.primetime.mam.MamElement;

/** An element of a parsed markup document. */
public class MomElement extends MamElement {
  public MomElement(String tagName, String startTag, String endTag) {
    super(tagName, startTag, endTag);
  }
}
