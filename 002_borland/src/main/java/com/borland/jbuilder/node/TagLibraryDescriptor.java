package com.borland.jbuilder.node;

import com.borland.primetime.vfs.Url;

/** A tag library descriptor as JSP insight sees it. */
public class TagLibraryDescriptor
{
  /** Resolves a taglib uri that is relative to the page using the library. */
  public interface RelativeUrlResolver
  {
    Url resolve(String url);
  }
}
