/*
 * Lets JBuilder's JSP build step run the Oracle translator one file at a time in translate-only
 * mode. configure keeps the project. getJavaClassName, besides deriving the class name, records
 * the web module's directory in rootDirectory. getJspCompilerArguments turns that directory into
 * the -appRoot argument, so it needs getJavaClassName to have run for some JSP first; otherwise
 * the argument reads -appRoot "null". getClassPath works out the Oracle home as two levels above
 * the local install directory. The anonymous ParseError keeps only translator output lines that
 * carry one of its error markers.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import com.borland.jbuilder.build.BuildMessage;
import com.borland.jbuilder.build.JspCompiler;
import com.borland.jbuilder.build.ParseError;
import com.borland.jbuilder.enterprise.module.web.WebModuleNode;
import com.borland.jbuilder.enterprise.module.web.WebModuleUtils;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.runtime.jsp.JspSourceBridge;
import com.borland.jbuilder.runtime.servlet.ServerDescriptor;
import com.borland.primetime.vfs.Url;

import java.io.File;

/**
 *
 * Bridge to the Oracle JSP translator (oracle.jsp.tools.Jspc). Supplies the
 * class path, arguments and urls used to translate a JSP file.
 */
public class OJSPCompiler implements JspCompiler {
	JBProject jbProject;
	OC4JIDEProperties oc4jProps;

	public OJSPCompiler(OC4JIDEProperties op) {
		oc4jProps = op;
	}

	/**
	 * Shared state: set by getJavaClassName and read by getJspCompilerArguments, so it holds the
	 * directory of whichever web module was resolved most recently.
	 */
	String rootDirectory;
	public void configure(JBProject jbProject,
			ServerDescriptor serverDescriptor) {
		this.jbProject = jbProject;
	}

	/**
	 * The Oracle home is <install>/../.., left unresolved. For example, /u01/oh/j2ee/home gives
	 * /u01/oh/j2ee/home/../.., whose first entry resolves to /u01/oh/j2ee/home/oc4j.jar. Entries
	 * are not checked for existence, and the string ends with a path separator.
	 */
	public String getClassPath() {
		String separator = File.separator;
		String oracleHome = oc4jProps.getLocalInstDir() + separator + ".."
				+ separator + ".." ;
		String pathSeparator = File.pathSeparator;
		String classpath = oracleHome + separator + "j2ee" + separator + "home"
				+ separator + "oc4j.jar" + pathSeparator + oracleHome
				+ separator + "javavm" + separator + "lib" + separator
				+ "aurora.zip" + pathSeparator + oracleHome + separator
				+ "jdbc" + separator + "lib" + separator
				+ "classes12_g.zip" + pathSeparator + oracleHome + separator
				+ "jdbc" + separator + "lib" + separator
				+ "classes12dms.jar" + pathSeparator + oracleHome + separator
				+ "sqlj" + separator + "lib" + separator
				+ "translator.zip" + pathSeparator + oracleHome + separator
				+ "sqlj" + separator + "lib" + separator
				+ "runtime12.jar" + pathSeparator + oracleHome + separator
				+ "j2ee" + separator + "home" + separator + "lib" + separator
				+ "ojsp.jar" + pathSeparator + oracleHome + separator + "jsp"
				+ separator + "lib" + separator + "ojsp.jar" + pathSeparator
				+ oracleHome + separator + "jsp" + separator + "lib"
				+ separator + "ojsputil.jar" + pathSeparator + oracleHome
				+ separator + "j2ee" + separator + "home" + separator + "jsp"
				+ separator + "lib" + separator + "taglib" + separator
				+ "ojsputil.jar" + pathSeparator + oracleHome + separator
				+ "lib" + separator + "xmlparserv2.jar" + pathSeparator;
		return classpath;
	}

	public String getEncoding() {
		return null;
	}

	/**
	 * Traced example: with context root "app" and a relative path of "app/dir/page.jsp", it strips
	 * "app" plus one separator to get "dir/page.jsp". It then cuts at the first '.' to get
	 * "dir/page" and maps the separators to get "dir.page". Because the cut is at the first dot,
	 * "a.b.jsp" yields "a". A path with no dot makes indexOf return -1, and substring then throws.
	 */
	public String getJavaClassName(Url jspUrl) {
		WebModuleNode currentWebModule = WebModuleUtils.getWebModuleNode(
				jbProject.getProject(), jspUrl);
		rootDirectory = currentWebModule.getDirectoryNode().getDirectory()
				.getFullName();
		String webRoot = "";
		webRoot=currentWebModule.getContextRoot();
		String tmp = jbProject.getPaths().getWorkingDirectory()
				.getRelativePath(jspUrl);
		// The +1 skips exactly one character, expected to be the separator after the context root,
		// so the relative path must begin with the context root.
		String name = tmp.substring(webRoot.length() + 1);
		name = name.substring(0, name.indexOf('.'));
		name = name.replace('\\', '.');
		name = name.replace('/', '.');
		return name;
	}

	public Url[] getJavaClassTargetDirectories() {
		return new Url[0];
	}

	public Url getJavaClassTargetDirectory(Url jspUrl) {
		return null;
	}

	/**
	 * Generated Java source goes to the IDE process's current directory, taken from the user.dir
	 * system property.
	 */
	public Url getJavaSourceTargetDirectory(Url jspUrl) {
		return new Url("file", System.getProperty("user.dir"));
	}

	/**
	 * Both elements already contain their own quotes around the paths. -nocompile asks Jspc only
	 * to produce Java source, without compiling it.
	 */
	public String[] getJspCompilerArguments(Url jspUrl, Url rootTempDirectory) {
		String[] arguments = new String[2];
		arguments[0] = "-appRoot \""+rootDirectory+"\" ";
		arguments[1] = " -nocompile \""+jspUrl.getFile()+"\" " ;
        return arguments;
	}

	public String[] getJspCompilerArgumentsForWebApp(Url rootWebAppDirectory,
			Url rootTempDirectory) {
		return null;
	}

	public String getJspCompilerMainClass() {
		return "oracle.jsp.tools.Jspc";
	}

	public String[] getJspCompilerVMParameters(Url jspUrl,
			Url rootTempDirectory) {
        return new String[0];
	}

	public String[] getJspCompilerVMParametersForWebApp(Url rootWebAppDirectory,
			Url rootTempDirectory) {
		return null;
	}

	public JspSourceBridge getJspSourceBridge() {
		return null;
	}

	public Url getJspSourceFile(Url classUrl) {
		return new Url("file", System.getProperty("user.dir"));
	}

	/**
	 * A line becomes a BuildMessage when it contains "Line #", "Parse error" or "Error:". Every
	 * other line returns null and produces no message.
	 */
	public ParseError getParseError() {
		return new ParseError() {
			public BuildMessage parseErrorLine(String line, boolean isErrorLine) {
				if ((line.indexOf("Line #") > -1)
						|| (line.indexOf("Parse error") > -1)
						|| (line.indexOf("Error:") > -1)) {
					return new BuildMessage(line);
				}

				return null;
			}

		};
	}

	public boolean isReady() {
		return true;
	}

	/**
	 * Per-file translation only, which is why the ForWebApp argument and VM-parameter methods
	 * return null.
	 */
	public boolean isWebAppCompiler() {
		return false;
	}

}
