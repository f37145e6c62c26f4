// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.reader;

import com.borland.primetime.xmt.model.XmtNode;
import java.util.Collections;
import java.util.List;

/** A reader of descriptor files (its Urls) into model nodes. */
public abstract class XmtAbstractUrlsReader {
  public abstract boolean canRead(XmtReaderContext context) throws XmtReaderException;

  protected abstract XmtNode doRead(XmtReaderContext context) throws XmtReaderException;

  /** The files the reader reads. */
  protected List resolveUrls(XmtReaderContext context) throws XmtReaderException {
    return Collections.EMPTY_LIST;
  }

  /** Readers run by rising weight; the first node read is the model's root. */
  public int getWeight() {
    return 0;
  }

  /** Runs once every reader has read. */
  public void postRead(XmtPostReadContext context) throws XmtReaderException {
  }

  /** The node read, or null when the reader does not apply. */
  public XmtNode read(XmtReaderContext context) throws XmtReaderException {
    return canRead(context) ? doRead(context) : null;
  }
}
