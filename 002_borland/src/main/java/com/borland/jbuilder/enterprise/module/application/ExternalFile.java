package com.borland.jbuilder.enterprise.module.application;

import com.borland.primetime.vfs.Url;

/**
 * A file outside the project that is incorporated into the application archive, optionally
 * under another uri than its own name.
 */
public class ExternalFile
{
  private Url url;
  private String altUri;

  public ExternalFile(Url url, String altUri)
  {
    this.url = url;
    this.altUri = altUri;
  }

  public Url getUrl()
  {
    return url;
  }


  /** The uri the file gets in the archive: the alternative uri when set, else the file name. */
  public String toString()
  {
    return altUri != null ? altUri : url.getName();
  }
}
