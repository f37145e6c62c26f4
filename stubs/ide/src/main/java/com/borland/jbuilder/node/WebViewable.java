// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.node;

/** A node that can be shown in a web view. */
public interface WebViewable {
  boolean isWebViewable();

  void setWebViewable(boolean webViewable);
}
