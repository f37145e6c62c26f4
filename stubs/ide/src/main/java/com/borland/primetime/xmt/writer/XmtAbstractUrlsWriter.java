// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.writer;

import com.borland.primetime.vfs.Buffer;
import com.borland.primetime.vfs.BufferUpdater;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;
import java.util.Collections;
import java.util.List;

/** A writer of model nodes into descriptor files: for each of its Urls a buffer updater makes the content. */
public abstract class XmtAbstractUrlsWriter {
  public abstract boolean canWrite(XmtWriterContext context) throws XmtWriterException;

  /** Runs before the files are written. */
  public void preWrite(XmtWriterContext context) throws XmtWriterException {
  }

  protected List resolveUrls(XmtWriterContext context) throws XmtWriterException {
    return Collections.EMPTY_LIST;
  }

  protected BufferUpdater resolveBufferUpdater(XmtWriterContext context, Url url) throws XmtWriterException {
    return null;
  }

  /** Writes each Url's file with the content its updater gives. */
  public void write(XmtWriterContext context) throws XmtWriterException {
    if (!canWrite(context))
      return;
    preWrite(context);
    for (Object each : resolveUrls(context)) {
      Url url = (Url) each;
      BufferUpdater updater = resolveBufferUpdater(context, url);
      if (updater == null)
        continue;
      try {
        Buffer buffer = VFS.getBuffer(url);
        byte[] content = updater.getBufferContent(buffer);
        if (content != null) {
          buffer.setContent(content);
          buffer.save();
        }
      } catch (XmtWriterException e) {
        throw e;
      } catch (Exception e) {
        throw new XmtWriterException("cannot write " + url, e);
      }
    }
  }
}
