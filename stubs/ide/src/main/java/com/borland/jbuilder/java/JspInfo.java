// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.java;

/** Source info of a JSP page. */
public class JspInfo extends SourceInfo {
}
