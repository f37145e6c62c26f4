// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.build;

import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.runtime.jsp.JspSourceBridge;
import com.borland.jbuilder.runtime.servlet.ServerDescriptor;
import com.borland.primetime.vfs.Url;

/** A server's JSP translator as the JSP build runs it. */
public interface JspCompiler {
  /** Warning text for a JSP outside any web module. */
  String NO_WEBAPP_FOR_JSP = "The JSP is not in a web module";

  void configure(JBProject project, ServerDescriptor descriptor);

  String getClassPath();

  String getEncoding();

  String getJavaClassName(Url jspUrl);

  Url[] getJavaClassTargetDirectories();

  Url getJavaClassTargetDirectory(Url jspUrl);

  Url getJavaSourceTargetDirectory(Url jspUrl);

  String[] getJspCompilerArguments(Url jspUrl, Url rootTempDirectory);

  String[] getJspCompilerArgumentsForWebApp(Url rootWebAppDirectory, Url rootTempDirectory);

  String getJspCompilerMainClass();

  String[] getJspCompilerVMParameters(Url jspUrl, Url rootTempDirectory);

  String[] getJspCompilerVMParametersForWebApp(Url rootWebAppDirectory, Url rootTempDirectory);

  JspSourceBridge getJspSourceBridge();

  Url getJspSourceFile(Url classUrl);

  ParseError getParseError();

  boolean isReady();

  boolean isWebAppCompiler();
}
