/*
 * Connects an application server to the IDE's EJB tooling. It reports the server's default names,
 * class paths, start parameters and capabilities, builds run configurations that deploy or
 * undeploy an archive through the server's admin console class, and shuts the local server down.
 * initOpenTool stores the shared IDE properties object in a static field and then registers one
 * instance, and many methods build paths from that object's install directory.
 * getDeployRunConfiguration records the archive and connection values it used in instance fields,
 * and finishDeployAction reads and clears them afterwards, so the two must run in that order on
 * the same instance. A lone WAR is first wrapped into a generated EAR beside it.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import com.borland.jbuilder.enterprise.ejb.AppServer;
import com.borland.jbuilder.enterprise.ejb.AppServerManager;
import com.borland.jbuilder.enterprise.module.ModuleNode;
import com.borland.jbuilder.enterprise.module.ModuleStubsBuildTask;
import com.borland.jbuilder.enterprise.module.application.ApplicationModuleType;
import com.borland.jbuilder.enterprise.module.ejb.EjbModuleNode;
import com.borland.jbuilder.jot.JotClassSource;
import com.borland.jbuilder.jot.JotCodeBlock;
import com.borland.jbuilder.jot.JotMarker;
import com.borland.jbuilder.jot.JotMethodSource;
import com.borland.jbuilder.jot.JotVariableDeclaration;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JarFileNode;
import com.borland.jbuilder.paths.JDKPathSet;
import com.borland.jbuilder.runtime.ApplicationRunner;
import com.borland.jbuilder.runtime.JavaProcess;
import com.borland.jbuilder.runtime.RunJavaProcessTracker;
import com.borland.jbuilder.runtime.ejb.DeployJavaProcessTracker;
import com.borland.jbuilder.runtime.servlet.ServerSetup;
import com.borland.jbuilder.server.DeployService;
import com.borland.jbuilder.server.legacy.LegacyJspServletService;
import com.borland.jbuilder.wizard.ejbclient.EjbTestClientState;
import com.borland.primetime.PrimeTime;
import com.borland.primetime.build.BuildProcess;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.properties.GlobalBooleanProperty;
import com.borland.primetime.properties.MultipleNodeProperty;
import com.borland.primetime.runtime.RunConfiguration;
import com.borland.primetime.util.RegularExpression;
import com.borland.primetime.util.xmlcatalog.XmlCatalogPropertyGroup;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.ui.UrlChooser;

import java.awt.Component;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.zip.ZipFile;

import javax.swing.JOptionPane;

/**
 * Server plugin instance. The shared properties object is static, while the home directory, the
 * last deployed archive and its connection values belong to each instance.
 */
public class OC4JAppServer extends AppServer
{
  /**
   * Passed to the superclass constructor and returned by both getDefaultName and
   * getDefaultServerName.
   */
  static final String OC4J_DEFAULT_APPSERV_NAME  = "Oracle Application Server";
  /**
   * Returned by getDefaultVersion and joined after the short name in getShortName.
   */
  static final String OC4J_DEFAULT_VERSION       = "10g (9.0.4)";
  static final String OC4J_SHORT_APPSERV_NAME    = "OracleAS";

  /**
   * Path of the archive named in the last run configuration built by getDeployRunConfiguration.
   * finishDeployAction reads it and sets it back to null, so a second finish call with no new
   * deploy does nothing.
   */
  private String earDeployed = null;
  // Host, port, user, password, deployment name and web site used for that deploy run.
  private String[] earDeployedConn = null;
  /**
   * Set from the install directory in the constructor and replaced by setHomeDirectory.
   * getDefaultHomeDirectory and isSetup check it before they fall back to the install directory.
   */
  private Url m_homeDirectory = null;            //If non-null, the minimal directory for the app server.
  /**
   * Filled by updateResourceBundle. deploy reads its dialog title from it.
   */
  protected ResourceBundle m_rBundle = null;

  /**
   * Stays null until initOpenTool runs with major version 4. The constructor, customizeParameters
   * and the default path methods test for null, but deploy configuration, finishDeployAction and
   * shutdown read it directly and so assume initOpenTool has run.
   */
  private static OC4JIDEProperties oc4jProps = null;
  /**
   * WAR node used as a fallback when getDeployRunConfiguration receives no nodes. It is cleared
   * whenever at least one node is passed.
   */
  private com.borland.primetime.node.FileNode warNode = null;

  //===========================================================================
  //========================CONSTRUCTOR========================================
  //===========================================================================
  public OC4JAppServer()
  {
    // Registers the instance under the default server name before any other setup.
    super(OC4J_DEFAULT_APPSERV_NAME);
    // Loads the bundle for the default locale, so m_rBundle is ready before deploy needs a dialog
    // title.
    updateResourceBundle(Locale.getDefault());

    // An instance built before initOpenTool has set the properties keeps a null home directory.
    // initOpenTool sets them first, so the instance it registers picks up the install directory.
    if (oc4jProps != null) {
      String instDir = oc4jProps.getLocalInstDir();
      if ((instDir != null) && (!instDir.equals("")))
        m_homeDirectory = new Url( "file", instDir );
    }
  }

  /**
   * Offers the chooser only an EAR filter, and only when the project has a deploy service for
   * application modules.
   */
  public void applyDeployUrlFilters(UrlChooser chooser, Project project)
  {
    // EAR deployment
    DeployService deployService = DeployService.getService(project, ApplicationModuleType.getModuleType());
    if (deployService != null)
      deployService.checkUrlFilter(chooser, "ear", "Enterprise archive (*.ear)", project);
    
    // No WAR deployment
  }

  /**
   * Class loaded by name on first use in getDeployRunConfiguration and then reused.
   */
  static Class deployRunnerClass = null;

  /**
   * Filled on first use in initOpenTool for the XML catalog mapping.
   */
  static Class oc4jAppServerClass = null;

  /**
   * Filled on first use in initOpenTool, and shared by its three web server registrations.
   */
  static Class oc4jWebServerSetupClass = null;

  // Loads a class by name, turning a missing class into a NoClassDefFoundError.
  static Class classForName(String name) {
    try {
      // The unchecked error lets this call sit inside the conditional expressions in initOpenTool
      // without a try block.
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  //===========================================================================
  //====APPSERVER interface methods=======================================
  //===========================================================================
    public String createClientGetInitialContext( EjbTestClientState state, JotClassSource source)
    {
      // Generates a getInitialContext method in the test client source that builds a JNDI
      // environment Hashtable and returns a new InitialContext. It returns the method name so the
      // caller can emit a call to it.
      String methodName = "getInitialContext";
      String methodDescription = null;

      JotMethodSource method = source.addMethod( methodDescription, false, "Context", methodName );
      source.addBlankLine( method, true );
      JBProject project = state.getProject();

      // These defaults stay in place when there is no project, when a property is missing, or when
      // its trimmed value is the literal text "null".
      String hostname = "localhost";
      String ormiport = "23791";
      String username = "your_SECURITY_PRINCIPAL";
      String password = "your_SECURITY_CREDENTIALS";
	  String sapp = "";

	  if (project != null) {
		  // Each of the four properties is accepted only if it is non-null and its trimmed value
		  // is not "null". The untrimmed value is what gets stored.
		  if ((project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.HOSTNAME) != null)
			  && (!project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.HOSTNAME).trim().equals("null"))){
			  hostname = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.HOSTNAME);
		  }

		  if ((project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.RMIPORT) != null)
			  && (!project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.RMIPORT).trim().equals("null"))){
			  ormiport = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.RMIPORT);
		  }

		  if ((project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.USERNAME) != null)
			  && (!project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.USERNAME).trim().equals("null"))){
			  username = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.USERNAME);
		  }

		  if ((project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.PASSWORD) != null)
			  && (!project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.PASSWORD).trim().equals("null"))){
			  password = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.PASSWORD);
		  }
	  }

      method.setModifiers( 2 );
      // The generated method declares throws Exception, so callers of the test client must handle
      // it.
      method.addThrowSpecifier(null, false, "Exception");
      JotCodeBlock codeBlock = method.getCodeBlock();

      // The Hashtable type name comes from getMinimalClassType for the source's declaring file,
      // and the variable is named env.
      JotVariableDeclaration InitialContextV = codeBlock.addVariableDeclaration(null, false,
          EjbTestClientState.getMinimalClassType("java.util.Hashtable", source.getDeclaringFile()), "env");
      InitialContextV.setInitializer("new Hashtable()");

      // The factory class name goes into the generated source as a string literal.
      codeBlock.addStatement( null, false, "env.put(Context.INITIAL_CONTEXT_FACTORY,\"com.evermind.server.rmi.RMIInitialContextFactory\")" );
      // The user name and password are placed verbatim between quotes in the generated code, so
      // the credentials end up in the client source.
      codeBlock.addStatement( null, false, "env.put(Context.SECURITY_PRINCIPAL,\""+username+"\")" );
      codeBlock.addStatement( null, false, "env.put(Context.SECURITY_CREDENTIALS,\""+password+"\")" );
      // Provider URL of the form ormi://host:port/application
      codeBlock.addStatement( null, false,
        "env.put(Context.PROVIDER_URL, \"ormi://" + hostname + ":" + ormiport +
          "/" + sapp +
          "\")" );

      JotMarker marker = codeBlock.addReturnStatement( null, false, "new InitialContext(env)" );
      codeBlock.addBlankLine( marker, true );
      return( methodName );
    }
  //===========================================================================
  //===========================================================================
  public String customizeParameters(String parameters, java.util.ArrayList ejbJarUrls, Project project, Map runConfig)
    {
      // With no shared properties there is no install directory to resolve against, so the
      // parameters pass through unchanged.
      if (oc4jProps == null) return parameters;

      StringBuffer currentParameters = new StringBuffer();
      // Requires the parameters to contain "-config" followed by a path that ends in ".xml". The
      // prefix kept here runs up to and including the seven characters of "-config".
      currentParameters.append(parameters.substring(0, parameters.indexOf("-config")+7));
      int i = currentParameters.length();
      // Takes the text from just after "-config" to the end of the first ".xml", searched without
      // regard to case. For " -config config/server.xml -x" this gives " config/server.xml".
      String pathS = parameters.substring(i,(parameters.toLowerCase().indexOf(".xml") +4) );
      i+=pathS.length();
      File path = new File(pathS.trim());
      // A relative config path is resolved against the install directory, and the remaining
      // parameters are appended after it. With install directory /opt/srv the example becomes "
      // -config /opt/srv/config/server.xml  -x".
      if (!path.isAbsolute())
        {
          path = new File( oc4jProps.getLocalInstDir(), pathS.trim());
          currentParameters.append(" "+path.getAbsolutePath()+" ");
          String ends = parameters.substring(i, parameters.length());
          currentParameters.append(ends);
        } else {
          // An absolute path needs no change, so the original string is returned.
          return parameters;
        }
   return currentParameters.toString();
  }
  //===========================================================================
  //===========================================================================
    public String customizeVmParameters(String parameters, java.util.ArrayList ejbJarUrls, Project project, Map runConfig)
  {
    // No VM parameters are added or changed.
    return parameters;
  }
  //===========================================================================
  //===========================================================================
  public void debug(String message) {if (PrimeTime.isVerbose()) { }}

  public void deploy(String[] archivePaths)
    {
      // Needs an active browser that has an active project, whose display name titles the
      // deployment.
      Browser browser = Browser.getActiveBrowser();
      OC4JEJBDeployerDeployDialog dd =
        new OC4JEJBDeployerDeployDialog( browser,
                                        m_rBundle.getString( "OC4J Deployment Tool" ),
                                        browser.getActiveProject().getDisplayName(),
                                        archivePaths );
      // The dialog decides through its toShow flag whether it is shown at all.
      if (dd.toShow) dd.show();
    }

  /**
   * Runs after the deploy process. It acts only when getDeployRunConfiguration recorded an EAR and
   * the process exited with 0. It then starts one Oc4jAdminConsole process per .war entry in that
   * EAR to bind it as a web app, with connection values read from the project properties, or the
   * values used for the deploy when no host is set there.
   */
  public void finishDeployAction(DeployJavaProcessTracker tracker, JBProject project)
    {
      java.util.zip.ZipFile eFile = null;
      java.util.zip.ZipEntry ze = null;
      String earFile = null;

      JavaProcess jp = tracker.getJavaProcess();

      String depName = null;
      String webName = null;
      String webAppName = null;
      String rmiPort = null;
      String tarPath = null;
      String hostname = null;
      String usrName = null;
      String password = null;

      // The host JDK and the admin.jar in the install directory are reused for every bind process
      // started below.
      File jdkhome = JDKPathSet.getHostJDK().getHomePath().getFileObject();
      String adminJar = new File(oc4jProps.getLocalInstDir(), "admin.jar").getAbsolutePath();

      hostname = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.HOSTNAME);
      usrName = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.USERNAME);
      password = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.PASSWORD);
      rmiPort = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.RMIPORT);
      tarPath = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.TARPATH);
      depName = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.DEPLNAME);
      webName = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.WEBNAME);
      // The recorded archive is read and cleared before the exit code is checked, so a failed
      // deploy also clears it.
      earFile = earDeployed;
      earDeployed = null;

      // Nothing is bound when no archive was recorded since the last call, or when the deploy
      // process exited with a nonzero code.
      if ((earFile == null) || (jp.getProcessExitCode() != 0))
        //if Deployment is NOT successfull
          return;

      // When the project has no host, all six values come from the array getDeployRunConfiguration
      // recorded, replacing any other project values as well.
      if ((hostname == null) || (hostname.trim().length() == 0)) {
        hostname = earDeployedConn[0];
        rmiPort = earDeployedConn[1];
        usrName = earDeployedConn[2];
        password = earDeployedConn[3];
        depName = earDeployedConn[4];
        webName = earDeployedConn[5];
      }

      // An archive that cannot be opened ends the action silently.
      try{
        eFile = new ZipFile(earFile);
      }
      catch (IOException ioe){
        return;
      }

      Enumeration e = eFile.entries();

      // bind webapps for each war inside ear, path = /context
      while ( e.hasMoreElements() ) {
        ze = (java.util.zip.ZipEntry)e.nextElement();
        String zipFileName = ze.getName();
        // Only entries whose names end in ".war", in any case, are bound. The web app name is the
        // text before the first ".war", so "shop.war" gives "shop" and "web/shop.war" gives
        // "web/shop".
        if (!zipFileName.toLowerCase().endsWith(".war")) {
          continue;
        } else {
          webAppName = zipFileName.substring(0,zipFileName.toLowerCase().indexOf(".war"));
        }

        StringBuffer params = new StringBuffer();
        params.append("ormi://" + hostname + ":" + rmiPort + " ");
        params.append(usrName + " " + password + " ");
        params.append("-bindWebApp " + depName + " ");
        params.append("" + webAppName + " " + webName + " " +"\"/" + webAppName +"\" " );

        // Each WAR gets its own process from the tracker, started with admin.jar as its class path
        // in the IDE's working directory.
        jp = tracker.createJavaProcess();
        jp.start(jdkhome,
            "com.evermind.client.orion.Oc4jAdminConsole",
                 adminJar,
                 "",
                 params.toString(),
                 null,
                 new File(System.getProperty("user.dir"))
                 );
      }

      // Errors on close are ignored because the binds have already been started.
      try {
        eFile.close();
      } catch (IOException ioe) {
      }
    }

  public GlobalBooleanProperty getAddProjectClassPathOnDeployGlobalProperty()
  {
    return null;
  }

  public MultipleNodeProperty getAddProjectClassPathOnDeployNodeProperty()
  {
    return null;
  }

  /**
   * Returns EAR node names from the application module deploy service. The list is empty when
   * there is no project, no service, or no names.
   */
  public java.util.List getAllDeployableNodeNames(Project project, boolean useOutputDirectory)
  {
    java.util.List deployableNodeNames = new ArrayList();
    java.util.List nodePaths = null;
    if (project == null) return deployableNodeNames;
    DeployService deployService = DeployService.getService( project, ApplicationModuleType.getModuleType());
    if( deployService != null ) {
      nodePaths = deployService.getAllDeployableEarNodeNames( project, useOutputDirectory );
      if( nodePaths != null ) {
        deployableNodeNames.addAll( nodePaths );
      }
    }
    return deployableNodeNames;
  }

  public java.util.List getAllDeployableNodes(Project project)
  {
    java.util.List deployableNodes = new ArrayList();
    // A null project yields null here, while a missing service or missing nodes yields an empty
    // list.
    if (project == null ) return null;
    java.util.List nodes = null;
    DeployService deployService = DeployService.getService( project, ApplicationModuleType.getModuleType());
    if( deployService != null ) {
      nodes = deployService.getAllDeployableEarNodes( project );
      if( nodes != null ) {
        deployableNodes.addAll( nodes );
      }
    }
    return deployableNodes;
  }

  public Url[] getClassPath()
    {
      // An empty configured class path falls back to getDefaultClassPath, which can itself return
      // null.
      Url[] myClassPath = super.getClassPath();
      if (myClassPath.length == 0)
        {
          return getDefaultClassPath();
        }
      return myClassPath;

    }

  public Url[] getClientLibraryClassPath(String pathEJBC)
    {
      File oc4jhome = null;
      // Returns null when the path is null, or when listing it finds no files the jar filter
      // accepts, for example when the path is not a directory.
      if (pathEJBC == null) return null;

      oc4jhome = new File(pathEJBC);

      File[] listJars = oc4jhome.listFiles(new OC4JJarFilter());
      if (listJars == null || listJars.length == 0)
        {
          return null;
        }
      // Four extra slots hold the lib jars appended after the listed ones, so two listed jars give
      // an array of six.
      Url[] aurl = new Url[listJars.length+4];

      for (int i = 0; i < listJars.length; i++) {
        if ((listJars[i] != null) && (!listJars[i].equals(""))) {
          // Each entry is a zip Url whose bracketed path uses forward slashes. On Windows,
          // C:\srv\a.jar becomes [C:/srv/a.jar].
          aurl[i] =   new Url("zip", "["+listJars[i].getAbsolutePath().replace('\\','/')+"]");
        }
      }
      // The lib jars are added by fixed name, whether or not they exist.
      aurl[listJars.length] =
        new Url("zip", "["+new File(pathEJBC+"/lib/ejb.jar").getAbsolutePath().replace('\\','/')+"]");
      aurl[listJars.length+1] =
        new Url("zip", "["+new File(pathEJBC+"/lib/servlet.jar").getAbsolutePath().replace('\\','/')+"]");
      aurl[listJars.length+2] =
        new Url("zip", "["+new File(pathEJBC+"/lib/jms.jar").getAbsolutePath().replace('\\','/')+"]");
      aurl[listJars.length+3] =
        new Url("zip", "["+new File(pathEJBC+"/lib/jta.jar").getAbsolutePath().replace('\\','/')+"]");

      return  aurl;
    }

  public Node getCompanionNode(Node node)
  {
    // The companion node is resolved by the deploy service's EAR rules.
    return DeployService.getEarCompanionNode(node);
  }
  //===========================================================================
  //===========================================================================

  public com.borland.primetime.util.RegularExpression[] getCustomDescriptorFilePatterns(ModuleNode moduleNode)
  {
    // The leading asterisk lets each pattern match the server-specific EJB or web descriptor under
    // any prefix or path.
    RegularExpression[] filePatterns =
      new com.borland.primetime.util.RegularExpression[2];
    filePatterns[0] = new com.borland.primetime.util.RegularExpression( "*orion-ejb-jar.xml" );
    filePatterns[1] = new com.borland.primetime.util.RegularExpression( "*orion-web.xml" );
    return  filePatterns;
  }
  //===========================================================================
  //===========================================================================
    public String getDefaultClassName()
    {
      // Main class used when the server is run from the IDE.
      return "com.evermind.server.OC4JServer";
    }
  //===========================================================================
  //===========================================================================
  public Url[] getDefaultClassPath()
  {
    // The first slot holds the install directory as a file Url. It is returned alone when the
    // server is not set up, the directory does not exist, or no jars are found.
    Url[] aurl = new Url[1];

    // With no shared properties there is no default class path, and null is returned.
    if (oc4jProps == null) return null;
    // An empty install directory leaves the single slot null.
    if ((oc4jProps.getLocalInstDir() != null)
      && (!oc4jProps.getLocalInstDir().equals("")))
        aurl[0] = new Url( "file", oc4jProps.getLocalInstDir() );
    if (!isSetup())
      {
        return  aurl;
      }

    File oc4jhome = new File(oc4jProps.getLocalInstDir());

    if (!oc4jhome.exists())
      {
        return aurl;
      }

    File[] listJars = oc4jhome.listFiles(new OC4JJarFilter());
    if (listJars.length == 0)
      {
        return aurl;
      }
    // The full list holds the listed jars plus five lib jars, one more than the client path
    // because it includes ojsp.jar. The install directory entry is not carried over, so three jars
    // give eight entries.
    aurl = new Url[listJars.length+5];

    for (int i = 0; i < listJars.length; i++)
      {
        debug("  "+listJars[i].toString());
        if ((listJars[i] == null) || (listJars[i].equals("")))
          {
            continue;
          }
        aurl[i] = new Url("zip", "["+listJars[i].getAbsolutePath().replace('\\','/')+"]");
      }

    aurl[listJars.length] =
       new Url( "zip", "["+(new File(oc4jProps.getLocalInstDir()+"/lib/ojsp.jar")).getAbsolutePath().replace('\\','/')+"]");
    aurl[listJars.length+1] =
        new Url("zip", "[" + (new File(oc4jProps.getLocalInstDir() + "/lib/ejb.jar")).getAbsolutePath().replace('\\','/') + "]");
    aurl[listJars.length+2] =
      new Url("zip", "[" + (new File(oc4jProps.getLocalInstDir() + "/lib/servlet.jar")).getAbsolutePath().replace('\\','/') + "]");
    aurl[listJars.length+3] =
      new Url("zip", "[" + (new File(oc4jProps.getLocalInstDir() + "/lib/jms.jar")).getAbsolutePath().replace('\\','/') + "]");
    aurl[listJars.length+4] =
      new Url("zip", "[" + (new File(oc4jProps.getLocalInstDir() + "/lib/jta.jar")).getAbsolutePath().replace('\\','/') + "]");
    return  aurl;
  }
  //===========================================================================
  //===========================================================================
  public Url getDefaultHomeDirectory()
  {
    // An explicit home directory wins, then the install directory as a file Url, and otherwise
    // null.
    if (m_homeDirectory != null)
      return m_homeDirectory;

    if (oc4jProps == null) return null;
    String instDir = oc4jProps.getLocalInstDir();
    if ((instDir != null) && (!instDir.equals("")))
      {
        return new Url("file", instDir);
      }
    return null;
  }
  //===========================================================================
  //===========================================================================

    public String getDefaultName() {
      return OC4J_DEFAULT_APPSERV_NAME;
    }
  //===========================================================================
  //===========================================================================
    public String getDefaultNecessaryParameters()
    {
      return "";
    }
  //===========================================================================
  //===========================================================================
    public String getDefaultNecessaryVmParameters()
    {
      return "";
    }
  //===========================================================================
  //===========================================================================
 public String getDefaultParameters()
  {
    // With no install directory the config path stays relative, as " -config config/server.xml",
    // which customizeParameters can resolve later. Otherwise the path is made absolute, for
    // example " -config /opt/srv/config/server.xml".
    String configP = "";

    // With no shared properties there are no default parameters, and null is returned.
    if (oc4jProps == null) return null;
    String instDir = oc4jProps.getLocalInstDir();
    if ((instDir == null) || (instDir.length() == 0))
      {
        configP = new String(" -config config"+File.separator+"server.xml");
      }
    else
      {
      File conFile =
        new File(oc4jProps.getLocalInstDir(), "config"+File.separator+"server.xml");
      configP = new String(" -config "+conFile.getAbsolutePath());
      }
      return configP;
    }
  //===========================================================================
  //===========================================================================

  public String getDefaultServerName()
    {
      return OC4J_DEFAULT_APPSERV_NAME;
    }
  //===========================================================================
  //===========================================================================

  public String getDefaultVersion()
  {
    return OC4J_DEFAULT_VERSION;
  }
  //===========================================================================
  //===========================================================================
   public String getDefaultVmParameters()
   {
     return "";
   }

  //===========================================================================
  //===========================================================================
    public com.borland.primetime.properties.PropertyPageFactory getDeployPropertyPageFactory(
        FileNode node)
    {
      // War files not deployable
      if (node.getDisplayName().trim().toLowerCase().endsWith(".war"))
        return null;

      return new OC4JAppServerPropertyPageFactory();
    }
  //===========================================================================
  //===========================================================================
    public RunConfiguration getDeployRunConfiguration( java.util.ArrayList nodes,
        int deployAction, com.borland.jbuilder.node.JBProject project)
    {
      new OC4JAppServerPropertyPageFactory().createPropertyPage();

      boolean warDeploy = false;
      // The project's host property decides below whether the connection values come from the
      // project or from a registered container.
      String hostname  = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.HOSTNAME);
      String displayName = "";

      // If there is no deployable node, return null to indicate error.
      if (nodes.size() < 1)
      {
        // If nodes.size < 1 and warNode isn't null then they've clicked on
        // war, without an ear file, so we deploy the WAR. Otherwise, return null.
        if (warNode == null)
          return null;
        else
          nodes.add(warNode);
      }
      else
           warNode = null;

      //Check the first node from nodes.
      String earFile;
      // Only the first node is examined and deployed. A WAR is wrapped into an EAR, and anything
      // else is deployed as given.
      if (((FileNode)nodes.get(0)).getLongDisplayName().trim().toLowerCase().endsWith(".war"))
      {
        displayName = ((FileNode)nodes.get(0)).getDisplayName().trim();
        String warFile = ((FileNode)nodes.get(0)).getLongDisplayName().trim();
        // The EAR is created next to the WAR under the same base name, so C:/p/shop.war becomes
        // C:/p/shop.ear.
        earFile = warFile.substring(0,warFile.length()-4) + ".ear";
        // Wrap the .war into a new .ear next to it, built from absolute paths.

        String path = warFile;
        // Looking for absolute path of the war file
        if (path.indexOf(displayName) > -1)
           path = path.substring(0,path.lastIndexOf(displayName));
        // Absolute path of what we will create.
        java.lang.String cDisplayName = path + java.io.File.separator + "application.xml";
        // A temporary application.xml is written in the WAR's directory, copied into the EAR, and
        // deleted after a successful build.
        java.io.File applicationXML = new java.io.File(cDisplayName);
        java.io.FileWriter fileWriter = null;
        java.util.jar.JarOutputStream earJarO = null;
        java.io.FileInputStream fileInputStream = null;

        try {
            applicationXML.createNewFile();
            fileWriter = new java.io.FileWriter(applicationXML);
            String XMLString = "";
            XMLString += "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
            XMLString +="<!DOCTYPE application PUBLIC \"-//Sun Microsystems, Inc.//DTD J2EE Application 1.3//EN\" \"http://java.sun.com/dtd/application_1_3.dtd\">\n";
            XMLString +="<application>\n";
            XMLString +="   <display-name>PluginWrapEarFile</display-name>\n";
            XMLString +="   <module>\n";
            XMLString +="      <web>\n";
            // The web-uri names the WAR entry added below, and the context root is the file name
            // without its last four characters, so "shop.war" gives "shop".
            XMLString +="          <web-uri>"+displayName+"</web-uri>\n";
            XMLString +="          <context-root>"+displayName.substring(0, displayName.length()-4)+"</context-root>\n";
            XMLString +="     </web>\n";
            XMLString +="  </module>\n";
            XMLString +="</application>";

            fileWriter.write(XMLString);
            fileWriter.flush();
            fileWriter.close();

            // Any existing EAR of that name is deleted and recreated, so its earlier contents are
            // lost.
            java.io.File earJarFile = new java.io.File(earFile);
            earJarFile.delete();
            earJarFile.createNewFile();
            earJarO =
              new java.util.jar.JarOutputStream(new java.io.FileOutputStream(earJarFile));

            // Add application.xml into the jar file (as Zip written)
            // from cDisplayName to META-INF
            java.lang.String path2list = "META-INF/application.xml";
            fileInputStream = new java.io.FileInputStream(applicationXML);
            // The descriptor is placed at META-INF/application.xml, where the EAR's module list is
            // read from.
            earJarO.putNextEntry(new java.util.jar.JarEntry(path2list));

            // The copy reads and writes one byte at a time until read returns -1.
            byte ch[] = new byte[1];
            int offset = 0;
            int ret = fileInputStream.read(ch);

            while (ret != -1)
            {
              earJarO.write(ch, offset, 1);
              ret = fileInputStream.read(ch);
            }

            fileInputStream.close();
            earJarO.closeEntry();

            // Add the whole war file as zip/binary into the jar file.
            path2list = displayName;
            fileInputStream = new java.io.FileInputStream(warFile);

            // The WAR entry sits at the archive root under its display name, matching the web-uri
            // in the descriptor.
            earJarO.putNextEntry(new java.util.jar.JarEntry(path2list));
            ch = new byte[1];
            ret = fileInputStream.read(ch);
            offset = 0;
            while (ret != -1)
            {
              earJarO.write(ch, offset, 1);
              ret = fileInputStream.read(ch);
            }
            fileInputStream.close();
            earJarO.closeEntry();

            // The new .ear file now represents the war file.
            earJarO.close();
            applicationXML.delete();
        } catch(Exception eee) {
          try {
            if (fileWriter != null) fileWriter.close();
          } catch (IOException ioe) {
          }
          try {
            if (fileInputStream != null) fileInputStream.close();
          } catch (IOException ioe) {
          }
          try {
            if (earJarO != null) earJarO.close();
          } catch (IOException ioe) {
          }
          return  null;
        }
       // Marks the wrapped case, so the deploy command also binds the web app.
       warDeploy = true;
      }
      else
      {
        // Otherwise, still use the .ear to proceed deploying.
        earFile = ((FileNode)nodes.get(0)).getLongDisplayName();
      }

      //Now that we know what to deploy we create the Java Process.
      RunConfiguration rconfig = null;
      String usrName = null;
      String password = null;
      String tarPath = null;
      String depName = null;
      String webName = null;
      String rmiPort = null;

      // With no project host, the connection comes from a registered container: the default
      // deployment target, or the first registered one if that is blank.
      if ((hostname == null) || (hostname.trim().length() == 0))
        {
          // get vector of registered containers
          Vector vec = oc4jProps.getRegisteredContainers();
          // With no registered containers the user is asked to register one, and null is returned.
          if (vec.size() == 0)
            {
              //no deployment targets registered popup an error and return null
              JOptionPane.showConfirmDialog(Browser.getActiveBrowser(),
                "Register a deployment Target using Tools/Configure Servers...",
                "Error!",
                JOptionPane.DEFAULT_OPTION);
              return null;
            }
          String defDepl = oc4jProps.getDefDeploymentTarget();
          if (defDepl.trim().equals(""))
            defDepl = (String) vec.elementAt(0);
          OC4JContainerProperties ocp = new OC4JContainerProperties(defDepl);

          hostname = ocp.getHostIP();
          rmiPort = ocp.getPortNumber();

          // The deployment name is the file name after the last slash or backslash, minus its last
          // four characters, so C:\p\shop.ear gives "shop".
          if (earFile.lastIndexOf("/") >= 0)
            depName = earFile.substring(earFile.lastIndexOf("/") + 1,
                earFile.length() - 4);
          else if (earFile.lastIndexOf("\\") >= 0)
            depName = earFile.substring(earFile.lastIndexOf("\\") + 1,
                earFile.length() - 4);
          else
            depName = earFile.substring(0, earFile.length() - 4);

          usrName = ocp.getUserID();
          password = ocp.getPassword();
          tarPath = ocp.getTargetPathD();
          // Container targets always bind to this fixed web site name.
          webName = "http-web-site";
        }
      else
        {
         // A non-blank project host means every other value is taken from the project's deploy
         // properties.
         usrName = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.USERNAME);
         password = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.PASSWORD);
         tarPath = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.TARPATH);
         depName = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.DEPLNAME);
         webName = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.WEBNAME);
         rmiPort = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.RMIPORT);
        }

      rconfig = new RunConfiguration( project, -1 );

      String adminJar = new File(oc4jProps.getLocalInstDir(), "admin.jar").getAbsolutePath();
      // The admin jar is quoted on the class path, so an install path with spaces still works.
      String vmParam = "-classpath \"" + adminJar + "\"";
      String param = "";

      // deploy action 4 is undeploy
      if (deployAction != 4)
      {
        param = " ormi://" + hostname + ":" + rmiPort +" ";
        param += usrName + " " + password + " ";
        param += "-deploy -file \"" + earFile + "\" "
              + "-deploymentName " + depName + " "
              + (tarPath.length() > 0? "-targetPath " + tarPath + " " : "");

       // A wrapped WAR is bound in the same command, using the name without ".war" as both the web
       // app name and its context.
       if (warDeploy) {
         param += " -bindWebApp " + depName + " "
               + displayName.substring(0, displayName.length()-4) + " "
               + webName + " "
               + displayName.substring(0, displayName.length()-4);
       }
      }
      else
       if (warDeploy) {
         // A wrapped WAR is undeployed by its deployment name, like an EAR.
         param =  " ormi://" + hostname + ":" + rmiPort +" ";
         param += usrName + " " + password + " ";
         param += "-undeploy " + depName;
      } else {
        param =  " ormi://" + hostname + ":" + rmiPort +" ";
        param += usrName + " " + password + " ";
        param += "-undeploy " + depName;
      }

      // Saved run properties are loaded first, and the runner type, main class and arguments set
      // below then replace theirs.
      rconfig.readProperties();
      Map runMap = rconfig.getMap();

      if (deployRunnerClass == null) {
        deployRunnerClass = classForName( "com.borland.jbuilder.runtime.DeployRunner" );
      }

      // The runnable type is stored by class name, so the runner class only has to load, not be
      // instantiated here.
      RunConfiguration.RUNNABLE_TYPE.setValue( runMap, deployRunnerClass.getName() );
      ApplicationRunner.CLASS.setValue(runMap, "com.evermind.client.orion.Oc4jAdminConsole");
      ApplicationRunner.PARAMETERS.setValue( runMap, param );

      ApplicationRunner.VM_PARAMETERS.setValue(runMap, vmParam);

      // The archive and connection values are recorded for finishDeployAction, for undeploy
      // actions as well as deploys.
      earDeployed = earFile;
      earDeployedConn = new String[] { hostname, rmiPort, usrName, password, depName, webName };
      return rconfig;
    }

  /**
   * Returns null when the node's project has no deploy service for application modules.
   */
  public FileNode getDeployableNode(Node node)
  {
    FileNode deployableNode = null;
    DeployService deployService =
      DeployService.getService( node.getProject(), ApplicationModuleType.getModuleType());
    if( deployService != null ) {
      deployableNode = deployService.getDeployableEarNode( node );
    }
    return deployableNode;
  }
  //===========================================================================

    public int getEjbCompliance()
    {
      return 3;
    }

  //===========================================================================
  public Url getHomeDirectory()
  {
    // The superclass home is used only when there is neither an explicit home directory nor an
    // install directory.
    if (getDefaultHomeDirectory() != null) return getDefaultHomeDirectory();
    else return super.getHomeDirectory();
  }
  //===========================================================================
  //===========================================================================

    public String getShortName() {
      // Joins the short name and the default version with a space.
      return OC4J_SHORT_APPSERV_NAME + " " + OC4J_DEFAULT_VERSION;
    }

  //===========================================================================
  //===========================================================================
    /*
     *  A single ear or war node supports all deploy actions (7).
     */

    public int getSupportedDeployActions(ArrayList nodes) {
      for (Iterator nodeIter = nodes.iterator(); nodeIter.hasNext(); ) {
        nodeIter.next();
      }

      // Only a selection of exactly one node that is an EAR or a WAR supports deploy actions. Any
      // other selection returns 0.
      if (nodes.size() == 1) {
        Node node = (Node)nodes.get( 0 );
        if (DeployService.isEarNode(node)
            || DeployService.isWarNode(node)) {
          return 7;
        }
      }
      return 0;
    }
  //===========================================================================
  //===========================================================================
    public ServerSetup getWebServer()
    {
      // A new setup object, bound to this server, is created on every call.
      return new OC4JWebServerSetup(this);
    }
  //===========================================================================

    public static void initOpenTool(byte major, byte minor) {

      // Only register for OpenTools major version 4.
      if (major != 4) {
        return;
      }

      // The properties must be stored before the instance below is constructed, because its
      // constructor reads the install directory from them.
      oc4jProps = OC4JIDEProperties.singleton();

      // The ternary loads and caches the web server setup class on first use. It is registered
      // with default port 8080 and host 127.0.0.1.
      LegacyJspServletService.addDefaultPort(oc4jWebServerSetupClass == null ? oc4jWebServerSetupClass = classForName("com.oracle.oc4j.devtools.ias903jbx.OC4JWebServerSetup") : oc4jWebServerSetupClass, 8080);
      LegacyJspServletService.addDefaultHostname(oc4jWebServerSetupClass == null ? oc4jWebServerSetupClass = classForName("com.oracle.oc4j.devtools.ias903jbx.OC4JWebServerSetup") : oc4jWebServerSetupClass, "127.0.0.1");
      // Tells the web service not to search for an unused port for this setup class.
      LegacyJspServletService.addCanNotSearchForUnusedPort(oc4jWebServerSetupClass == null ? oc4jWebServerSetupClass = classForName("com.oracle.oc4j.devtools.ias903jbx.OC4JWebServerSetup") : oc4jWebServerSetupClass);

      // Adds a default XML catalog system mapping for DTD ids under this prefix, tied to this
      // class and the "dtd" argument.
      XmlCatalogPropertyGroup.addDefaultSystemMapping("http://xmlns.oracle.com/ias/dtds/", oc4jAppServerClass == null ? oc4jAppServerClass = classForName("com.oracle.oc4j.devtools.ias903jbx.OC4JAppServer") : oc4jAppServerClass, "dtd");

      // Register Appserver instance
      AppServerManager.registerAppServer( new OC4JAppServer() );
    }

  //===========================================================================
  //===========================================================================
  public boolean isEarOrWarNodeOrCompanionNodeDeployable( Node node )
  {
    // Only EAR nodes count as deployable, so WAR nodes and other nodes return false.
    return DeployService.isEarNode(node);
  }

  //===========================================================================
  //===========================================================================
  public boolean isNodeOrCompanionNodeDeployable( Node node )
  {
    // Applies the same EAR-only rule as the method above.
    return DeployService.isEarNode(node);
  }

  //===========================================================================
  //===========================================================================
  public boolean isSetup()
    {
      // An explicit home directory is checked first, then the install directory, and each must
      // pass the setup page's directory check.
      if (m_homeDirectory != null && OC4JSetupPropertyPage.isValidInstDir(m_homeDirectory.getFile()))
          return true;

      if (oc4jProps != null)
      {

    String instDir = oc4jProps.getLocalInstDir();
      if ((instDir != null) && OC4JSetupPropertyPage.isValidInstDir(instDir)) return true;
      }

      return false;
    }

  //===========================================================================
  //===========================================================================
    public String isValidSetupDirectory(String pathSetup) {
      // A null result means the directory is valid. Otherwise the message names the missing server
      // jar.
      if (OC4JSetupPropertyPage.isValidInstDir(pathSetup)) {
        return null;
      } else {
        return "Invalid OC4J installation directory.\noc4j.jar does not exist.";
      }
    }

  //===========================================================================
  //===========================================================================
    public boolean isWebServerSetupSeparate() {
      return false;
    }
  //===========================================================================
  //===========================================================================

  public void postProcessBuild(BuildProcess buildProcess, EjbModuleNode moduleNode,
      JarFileNode jarFileNode)
  {
    debug(" OC4JAppServerTargeting.postProcessBuild ");
    // Delegates the post-build step to the superclass unchanged.
    super.postProcessBuild(buildProcess, moduleNode, jarFileNode);
  }
  //===========================================================================
  //===========================================================================

    public void preProcessBuild(EjbModuleNode moduleNode)
    {
      debug( " OC4JAppServer.preProcessBuild " );
    // Delegates the pre-build step to the superclass unchanged.
    super.preProcessBuild( moduleNode );
    }
  //===========================================================================
  //===========================================================================
    public void setHomeDirectory(Url newHomeDirectory)
    {
      // Both the superclass and the local field are updated, so getDefaultHomeDirectory and
      // isSetup prefer the new directory.
      super.setHomeDirectory(newHomeDirectory);
      m_homeDirectory = newHomeDirectory;
    }

  //===========================================================================
  //===========================================================================
   public void updateSetup( Component parent )
   {
   }


  //===========================================================================
  //===========================================================================

    protected void updateResourceBundle(Locale loc) {
      // A null locale selects the default bundle. A failure for a specific locale is retried
      // without a locale, and that retry can itself throw.
      try {
        if (loc != null)
          m_rBundle =
          ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle", loc);
        else
          m_rBundle =
          ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle");
      }
      catch (Exception eee) {
        m_rBundle = ResourceBundle.getBundle("com.oracle.oc4j.devtools.ias903jbx.resource.OC4J2PluginBundle");
      }
    }

  //===========================================================================
  //===========================================================================
    public void updatePostCompileBuildTask(ModuleStubsBuildTask task, EjbModuleNode
        moduleNode)
    {
      debug(" OC4JAppServerTargeting.updatePostCompileBuildTask ");
      // Delegates the post-compile build task to the superclass unchanged.
      super.updatePostCompileBuildTask(task, moduleNode);
    }

  //===========================================================================
  public boolean shutdown( Project project, Map properties, RunJavaProcessTracker runJavaProcessTracker)
  {
    // Runs the admin jar with the host JDK's java executable against the server on localhost.
    String adminJar = new File(oc4jProps.getLocalInstDir(), "admin.jar").getAbsolutePath();
    String javaexe = JDKPathSet.getHostJDK().getHomePath().getFileObject().getAbsolutePath()
           + File.separator + "bin" + File.separator + "java";

    String rmiPort = project.getAutoProperty(OC4JAppServerPropertyPage.OC4JDEPLOY, OC4JAppServerPropertyPage.RMIPORT);

    String url = "ormi://localhost";
    if (rmiPort != null) url = url + ":" + rmiPort;
    // The admin console logs in as "admin" with the locally stored admin password. String.valueOf
    // turns a null password into the text "null".
    String[] cmd = { javaexe, "-jar", adminJar, url, "admin",
                     String.valueOf(oc4jProps.getLocalAdminPassword()), "-shutdown" };

    Runtime r = Runtime.getRuntime();

    String lineRead = null;

    Process p = null;
    BufferedReader errRead = null;
    try {
      p = r.exec(cmd);
      errRead =
        new BufferedReader(new InputStreamReader(new DataInputStream(new BufferedInputStream(p.getErrorStream()))));
      // Reads only the first line of the error stream, which waits until the process writes a line
      // or closes the stream. No error output counts as a successful shutdown.
      lineRead = errRead.readLine();
      if (lineRead == null)
        return true;
      debug(lineRead);
      return false;
    } catch (java.io.IOException ioe) {
      // A failure to start the process or to read its output reports the shutdown as failed.
      return false;
    } finally {
      if (errRead != null) {
        try {
          errRead.close();
        } catch (java.io.IOException ce) {
        }
      }
      // The process is destroyed once its error output has been checked, whatever the result.
      if (p != null) p.destroy();
    }
  }

    public int[] supportedEjbSpecifications()
    {
      // Lists the same single value that getEjbCompliance returns.
      int[] ret = new int[1];
      ret[0] = 3;
      return ret;
    }
  //===========================================================================
  //===========================================================================

    public boolean supportsCmp1xRelations()
    {
      return false;
    }
  //===========================================================================
  //===========================================================================
    public boolean supportsDeployEjbsAtAppServerStartup()
    {
      return false;
    }
  //===========================================================================
  //===========================================================================

  public boolean supportsEjb20Cmp()
  {
    // EJB 2.0 CMP and message-driven beans are supported, while CMP 1.x relations, pool names,
    // primitive primary keys and minimal jars are not.
    return true;
  }
  //===========================================================================
  //===========================================================================
  public boolean supportsMessageDrivenBeans()
  {
    return true;
  }


  public boolean supportsMinimalJars()
    {
      return false;
    }
  //===========================================================================
  //===========================================================================

  public boolean supportsPoolNames()
  {
    return false;
  }

  //===========================================================================
  //===========================================================================
    public boolean supportsPrimitivePrimaryKeys()
    {
      return false;
    }


  //===========================================================================
}
