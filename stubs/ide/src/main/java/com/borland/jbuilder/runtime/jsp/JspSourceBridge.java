// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.runtime.jsp;

/** Maps generated servlet lines back to JSP lines. */
public interface JspSourceBridge {
}
