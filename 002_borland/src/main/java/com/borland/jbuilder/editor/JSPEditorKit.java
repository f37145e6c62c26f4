package com.borland.jbuilder.editor;

import javax.swing.text.DefaultEditorKit;

/** The editor kit of JSP files: plain text editing with the JSP content type. */
public class JSPEditorKit extends DefaultEditorKit
{
  public static final String CONTENT_TYPE = "text/x-jsp";

  public String getContentType()
  {
    return CONTENT_TYPE;
  }
}
