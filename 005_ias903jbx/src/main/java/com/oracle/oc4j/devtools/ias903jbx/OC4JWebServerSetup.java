/*
 * JBuilder ServerSetup for running servlets and JSPs on OC4J, backed by the shared
 * OC4JIDEProperties singleton. configure checks that the stored installation directory exists,
 * then builds the static OC4J_WS path set from the files OC4JJarFilter accepts there.
 * getClassPath, getJspClassPath and getServletApiPathSet all read that path set. A new compiler or
 * starter is created on each request, each using the same properties. isConfigured returns true
 * without checking, so the classpath guards never return the empty string.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import com.borland.jbuilder.build.JspCompiler;
import com.borland.jbuilder.paths.PathSet;
import com.borland.jbuilder.runtime.servlet.ServerSetup;
import com.borland.jbuilder.runtime.servlet.ServerStarter;
import com.borland.jbuilder.web.DeploymentDescriptorSupport;
import com.borland.jbuilder.web.xml.WebXmlSupport;
import com.borland.primetime.vfs.Url;

import java.io.File;

/**
 * A server setup for OC4J servlet/JSP deployment.
 */
public class OC4JWebServerSetup implements ServerSetup {
	/** Deployment descriptors supported by JBuilder. */
        private static final DeploymentDescriptorSupport[] STANDARD_DD = { new WebXmlSupport() };

	/** Flag used to indicate a configuration has been performed. */
	private boolean isConfig = false;

	/**
	 * Static, so every instance shares one reference; each constructor reassigns it from
	 * OC4JIDEProperties.singleton().
	 */
	private static OC4JIDEProperties oc4jProps = null;

    /** JBuilder Paths */
    private static PathSet oc4jwsPS = new PathSet("OC4J_WS");

    private OC4JAppServer appServer = null;

	/**
	 * Constructor, which loads the shared OC4J IDE properties.
	 */
    public OC4JWebServerSetup(OC4JAppServer appServer) {
        oc4jProps = OC4JIDEProperties.singleton();
	debug("setting up OC4J web server");

    }


    public boolean attemptDefaultConfiguration() {
	debug("OC4JWebServerSetup : attemptDefaultConfiguration");
        return isConfigured();
    }

    private void buildPathSet() {
        File oc4jhome = new File(oc4jProps.getLocalInstDir());
        new StringBuffer();

        // the old/saved pathset
        PathSet oldPs = oc4jwsPS;

        //  empty pathset and repopulate
		debug("OC4JWebServerSetup : buildPathSet");
        // A new set with the same name replaces the static one rather than being cleared, so a set
        // obtained earlier from getServletApiPathSet keeps its old entries.
        oc4jwsPS = new PathSet(oldPs.getName());
        // Only the top level of the install directory is scanned; files in subdirectories are not
        // added.
        File[] listJars = oc4jhome.listFiles(new OC4JJarFilter());
        for ( int i=0; i < listJars.length; i++)
            oc4jwsPS.addEntries(new Url(listJars[i]));
    }
    public boolean configure() {
	    debug("OC4JWebServerSetup : configure()");
        String instDir = oc4jProps.getLocalInstDir();
        // A null or non-directory install path returns false before the path set is touched, so
        // the previous entries stay in place.
        if (instDir == null || !new File(instDir).isDirectory()) return false;
        buildPathSet();
        return isConfigured();
    }

    private void debug(String message) {

    }

    public String fixupClassPath(String classPath) {
	     debug("OC4JWebServerSetup : fixupClassPath-->"+classPath);
        return classPath;
    }

    public String getClassPath() {
	     if ( !isConfigured() ) return "";
        Url[] cpUrls = oc4jwsPS.getFullClassPath();
        String classPath = Url.getPath(cpUrls);
	     debug("OC4JWebServerSetup : getClassPath()-->"+classPath.replace(';',File.pathSeparatorChar));
        // Every ';' in the joined path becomes the platform separator, so "a.jar;b.jar" becomes
        // "a.jar:b.jar" on Unix and stays unchanged on Windows.
        return classPath.replace(';',File.pathSeparatorChar);
    }

    public DeploymentDescriptorSupport[] getDeploymentDescriptors() {
	debug("OC4JWebServerSetup : getDeploymentDescriptors");
	// Returns the same shared array on every call, holding one WebXmlSupport instance.
	return STANDARD_DD;
    }

    public String getJspClassPath() {
	debug("OC4JWebServerSetup : getJspClassPath");
	// Reads the same path set as getClassPath, so JSP compilation and the running server see the
	// same entries.
	if ( !isConfigured() ) return "";
        Url[] cpUrls = oc4jwsPS.getFullClassPath();
        String classPath = Url.getPath(cpUrls);
	debug("OC4JWebServerSetup : getJspClassPath"+classPath.replace(';',File.pathSeparatorChar));
        return classPath.replace(';',File.pathSeparatorChar);
    }

    public JspCompiler getJspCompiler() {
	debug("OC4JWebServerSetup : getJspCompiler");
	// A new compiler on each call, each given the shared properties.
	return new OJSPCompiler(oc4jProps);
    }
    public String getJspImplementationClass() {
	debug("in getJspImplementationClass");
	return "com.orionserver.http.OrionHttpJspPage";
    }

    public String[] getPackages() {
	String[] pak = new String[1];
	pak[0] = new String ( "com.evermind.server");
	debug("OC4JWebServerSetup : getPackages()");
	return pak;
    }

    public PathSet getServletApiPathSet() {
	debug(new StringBuffer().append("OC4JWebServerSetup : getServletApiPathSet-->").append(oc4jwsPS).toString());
        return oc4jwsPS;
    }

    /**
     * Together with getServletMinorVersion, this reports Servlet API 2.3.
     */
    public int getServletMajorVersion() {
        return 2;
    }

    public int getServletMinorVersion() {
        return 3;
    }

    public String getSourcePath() {
	debug("OC4JWebServerSetup : getSourcePath()");
        return "";
    }

    /**
     * Reports configured without checking the install directory or the path set. This is why
     * attemptDefaultConfiguration returns true, and why configure returns true whenever it gets
     * past its directory check.
     */
    public boolean isConfigured() {
	boolean setup =false;
	debug("OC4JWebServerSetup : isConfigured");
        // Always reported as configured
        return true;
    }

    public ServerStarter newStarter() {
	debug("in newStarter");
        // A new starter on each call, built on the shared properties.
        return new OC4JWebServerStarter(oc4jProps);
    }

}
