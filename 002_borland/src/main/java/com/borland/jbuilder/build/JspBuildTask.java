package com.borland.jbuilder.build;

import com.borland.jbuilder.enterprise.descriptor.web.wrapper.WebAppWrapper;
import com.borland.jbuilder.enterprise.module.ModuleModificationType;
import com.borland.jbuilder.enterprise.module.ModuleNode;
import com.borland.jbuilder.enterprise.module.ModulePropertyGroup;
import com.borland.jbuilder.enterprise.module.web.WebModuleArchiver;
import com.borland.jbuilder.enterprise.module.web.WebModuleNode;
import com.borland.jbuilder.enterprise.module.web.WebModuleType;
import com.borland.jbuilder.enterprise.module.web.WebModuleUtils;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.jbuilder.node.JspFileNode;
import com.borland.jbuilder.node.PackageFilterRules;
import com.borland.jbuilder.paths.PathSet;
import com.borland.jbuilder.repository.ClassEntry;
import com.borland.jbuilder.repository.Repository;
import com.borland.jbuilder.runtime.servlet.ServerDescriptor;
import com.borland.jbuilder.server.JspServletService;
import com.borland.jbuilder.server.ServerPropertyGroup;
import com.borland.jbuilder.server.ServiceUnavailableException;
import com.borland.primetime.build.BuildListener;
import com.borland.primetime.build.BuildOutputEvent;
import com.borland.primetime.build.BuildProcess;
import com.borland.primetime.build.BuildWarning;
import com.borland.primetime.build.ClassOutputEvent;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.util.GeneratedFile;
import com.borland.primetime.util.Strings;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compiles JSP files in an external Java process, hands each generated Java source to a
 * JspJavaBuildTask, and copies class files that JSPs reference into web module directories.
 */
public class JspBuildTask extends ExternalJavaProcessBuildTask
{
  public static final String JSP_CACHE = "jsp cache";
  public static final String GEN_DIR_SUBDIR = ".jsp";
  public static final String DEFAULT_SUBDIR = ".default";
  public static final String GENERATED_KEY = "Jspc";

  protected JspCompiler jspCompiler;
  /**
   * Per-build cache of each JSP's referenced class names. It is cleared when the listener is
   * registered and again when the build finishes.
   */
  protected Map<JspFileNode,String []> jspReferencedClassesMap = new HashMap<JspFileNode,String []> ();
  /**
   * Filled on first use by findJspFileNodes and reset to null in buildFinish, so each build scans
   * the project again.
   */
  List<JspFileNode> jspFileNodes = null; // all the JSP file nodes

  protected static final String BUILD_TASK_PREFIX = "JspBuildTask.";

  /**
   * Lets addBuildSource pass each url to the superclass once. When it is empty, build() compiles
   * nothing.
   */
  Set<Url> buildSourceUrls = new HashSet<Url>(); // includes jsp fragments
  private Set<WebModuleNode> webModuleNodes = new HashSet<WebModuleNode>();
  /**
   * Filled by the build listener with the output urls of classes that JSPs reference.
   * deploySingleClasses copies them into web modules.
   */
  List<Url> outputUrls = new ArrayList<Url> ();

  public JspBuildTask()
  {
    super(GENERATED_KEY);
  }

  /**
   *   Call this variant for build tasks which will be used with filenodes, as apposed to with projects.
   * The project will be used to lookup compiler specifications (similar to a ServletService)
   * @param project Project
   */
  public JspBuildTask(JBProject project)
  {
    super(GENERATED_KEY);
    setProject(project);
  }

  /**
   * When the JSP servlet service is unavailable, the compiler stays null and isReady() is false.
   * Parse error setup and configure then never run.
   */
  public void setProject(JBProject project)
  {
    ServerDescriptor sd = null;
    try
    {
      JspServletService jspServletService = ServerPropertyGroup.getJspServletService(project);
      jspCompiler = jspServletService.getJspCompiler();
      sd = jspServletService.initServerDescriptor(project);
    }
    catch(ServiceUnavailableException ex)
    {
      jspCompiler = null;
    }
    
    if (isReady())
    {
      parseError = jspCompiler.getParseError();
      jspCompiler.configure(project, sd);
    }
  }

  public JspCompiler getJspCompiler()
  {
    return jspCompiler;
  }

  protected boolean isReady()
  {
    return jspCompiler != null && jspCompiler.isReady();
  }

  /**
   *
   * @param jspFileUrl Url - url of a input jsp
   * @return String - the context path for the jsp
   */
  public static String getContextPath(JBProject proj, Url jspFileUrl)
  {
    WebAppWrapper webapp = WebModuleUtils.matchWebAppWrapper(proj, jspFileUrl);
    if(webapp == null)
    {
      throw new BuildWarning(JspCompiler.NO_WEBAPP_FOR_JSP, jspFileUrl);
    }
    return webapp.getContextPath();
  }

  /**
   * Get the context root of the web app that "owns" the supplied file.
   * @param jspFileUrl Url - url of a input jsp
   * @return Url - the context root of the web app
   */
  public static Url getContextRoot(JBProject proj, Url jspFileUrl)
  {
    Url ctxRoot = null;
    WebAppWrapper webapp = WebModuleUtils.matchWebAppWrapper(proj, jspFileUrl);
    if(webapp != null)
    {
      ctxRoot = webapp.getRootDirectory(proj);
    }
    // A matching web app with no root directory fails the same way as having no web app at all.
    if(ctxRoot == null)
    {
      throw new BuildWarning(JspCompiler.NO_WEBAPP_FOR_JSP, jspFileUrl);
    }
    return ctxRoot;
  }

  /**
   * Prepends the JSP compiler and project class path to the compiler's VM parameters.
   * 
   * @return String[] VM parameters
   */
  protected String[] getVMParameters(Url jspFileUrl)
  {
    JBProject proj = (JBProject)currProj;
    Url outDir = getTempOutputUrl(jspFileUrl);
    String[] cp1 = jspCompiler.getJspCompilerVMParameters(jspFileUrl, outDir);
    String classpath = BorlandCompileBuildTask.pathFromUrls(proj.getPaths().getFullClassPath());
    // The result is "-classpath", the quoted class path, then the compiler's own parameters. Three
    // compiler parameters give five entries.
    String[] cp2 = new String[cp1.length + 2];
    cp2[0] = "-classpath";
    // The quotes keep a class path containing spaces as one argument. The compiler's class path
    // comes before the project's, so it is searched first.
    cp2[1] = '\"' + jspCompiler.getClassPath() + File.pathSeparatorChar + classpath + '\"';
    for(int i = 0; i < cp1.length; i++)
      cp2[i + 2] = cp1[i];
    return cp2;
  }

  /**
   * Inplmentation of ExternalJavaProcessBuildTask.getMainClass()
   *
   * @return String - set to be compiler interface
   */
  protected String getMainClass()
  {
    return jspCompiler.getJspCompilerMainClass();
  }

  protected String[] getArguments(Url jspFileUrl)
  {
    Url outDir = getTempOutputUrl(jspFileUrl);
    return jspCompiler.getJspCompilerArguments(jspFileUrl, outDir);
  }

  /**
   * Get the temporary, immediate-after-generation JSP output url below the
   * project's temp directory.
   * @return Url
   */
  private Url getTempOutputUrl(Url jspFileUrl)
  {
    // Example: a JSP in context "/shop" compiles to <temp dir>/.jsp/shop.
    return BuildUtil.getTempDirUrl((JBProject)currProj).getRelativeUrl(getRelativePathToRoot(currProj, jspFileUrl));
  }

  /**
   * Builds the path from the generated subdirectory and the context subdirectory.
   *
   * @return String - Something like .jsp/myContext
   */
  public static String getRelativePathToRoot(Project proj, Url sourceFileUrl)
  {
    // The context path is appended as it stands, so a non-empty path must begin with "/". Example:
    // "/shop" gives ".jsp/shop" and "" gives ".jsp/.default".
    String ctxSub = contextSubdirectory(getContextPath((JBProject)proj, sourceFileUrl));
    return GEN_DIR_SUBDIR + ctxSub;
  }

  /**
   * Helper method to return ctx subdirectory.
   *
   * If contextPath is empty use /.default otherwise pass contextPath back.
   *
   * @return String - contextPath or "/.default"
   */
  public static String contextSubdirectory(String contextPath)
  {
    // contextPath must not be null. Only the empty string maps to the default subdirectory.
    if (contextPath.length() == 0)
      return "/" + DEFAULT_SUBDIR;
    else
      return contextPath;
  }

  /**
   * Adds each build source only once.
   *
   * @param url Url
   */
  public void addBuildSource(Url url)
  {
    if (!buildSourceUrls.contains(url ))
    {
      super.addBuildSource(url);
      buildSourceUrls.add(url);
    }
  }

  /**
   * Both deploy steps run before the empty-source check, so web modules are updated even when
   * there are no JSPs to compile.
   */
  public boolean build(BuildProcess proc)
  {
    // handle non-project classes
    deploySingleClasses(proc);
    // handle web module classes
    deployWebModuleClasses(proc);

    // no files to compile
    if (buildSourceUrls.size() == 0)
    {
      return true;
    }

    // if the compiler is not ready here then we can't compile
    if (isReady())
    {
      return super.build(proc);
    }
    else
    {
      return true;
    }
  }

  protected void buildGeneratedFiles(BuildProcess proc, Node node)
  {
    JspJavaBuildTask jjbt = null; // task for compile from java to class
    Url jspFileUrl = ((FileNode)node).getUrl();

    Url javaClassOutputUrl = getJavaClassOutputUrl(jspFileUrl);
    String javaClassOutputFile = javaClassOutputUrl.getFile();
    Url generatedClassUrl = getGeneratedOutputUrl(jspFileUrl);
    String generatedFile = generatedClassUrl.getFile();

    // Skip class output paths starting with "["
    if (javaClassOutputFile != null && javaClassOutputFile.startsWith("["))
      return;

    // The JspJavaBuildTask is fetched only when the JSP has a display child. Every child must be a
    // JavaFileNode or the cast fails.
    Node[] children = node.getDisplayChildren();
    for (int i = 0; i < children.length; ++i)
    {
      Node child = children[i];
      if (jjbt == null)
      {
        jjbt = JspBuilder.getJspJavaForJsp(proc, (FileNode)node);
        jjbt.setJspJavaSourcePath(generatedFile);
        jjbt.setJspJavaOutputPath(javaClassOutputFile);

        jjbt.setEncoding(jspCompiler.getEncoding());

        // Pass the java source target directory down to JspJavaBuildTask.
        Url javaOutDir = jspCompiler.getJavaSourceTargetDirectory(jspFileUrl);
        jjbt.setSourceDestinationDir(javaOutDir);
      }
      Url beanUrl = ( (JavaFileNode)child).getUrl();
      jjbt.addBuildSource(node, beanUrl);
    }
  }

  /**
   * Returns false when the class file is read-only or its path starts with "[". Returns true when
   * the class file is missing. Otherwise it rebuilds only if the JSP is strictly newer, so equal
   * timestamps do not rebuild.
   */
  protected boolean needsRebuild(FileNode node)
  {
    boolean rebuild = false;
    // Don't rebuild when the class file can't be written
    Url classFile = getClassFileUrl(node.getUrl());
    if (VFS.isReadOnly(classFile))
      return false;
    else if (classFile.getFile().startsWith("["))
      return false;
    if(VFS.exists(classFile))
    {          
      rebuild =  node.getUrl().getFileObject().lastModified() > VFS.getLastModified(classFile);
    }
    else
    {
      rebuild = true;
    }
    return rebuild;
  }

  protected String getJavaTarget()
  {
    return "postjavacompile";
  }

  private Url getClassFileUrl(Url jspFileUrl)
  {
    Url classFilePath = getJavaClassOutputUrl(jspFileUrl);
    String qualifiedClassName = jspCompiler.getJavaClassName(jspFileUrl);
    // Example: class name "a.b.C" resolves to a/b/C.class below the class output directory.
    return classFilePath.getRelativeUrl(qualifiedClassName.replace('.', '/') + ".class");
  }

  private Url getJavaClassOutputUrl(Url jspFileUrl)
  {
    return getJavaClassTargetDirectory(jspCompiler, jspFileUrl, (JBProject)currProj);
  }

  /**
   * Resolves the module's class directory through the index.jsp url in its module directory.
   * Throws ServiceUnavailableException when the service supplies no compiler.
   */
  static Url getModuleClassTargetUrl(WebModuleNode moduleNode) throws ServiceUnavailableException
  {
    JBProject project = (JBProject)moduleNode.getProject();
    Url moduleIndexJspUrl = getModuleIndexJspUrl(moduleNode);
    JspServletService jspServletService = ServerPropertyGroup.getJspServletService(project);
    JspCompiler jspCompiler = jspServletService.getJspCompiler();
    if (jspCompiler != null)
      jspCompiler.configure(project, jspServletService.initServerDescriptor(project));
    else
      throw new ServiceUnavailableException(0);
    
    return getJavaClassTargetDirectory(jspCompiler, moduleIndexJspUrl, project);
  }

  /**
   * Return either the compiler's java class target directory
   * or a Url derived from the project out directory, the "jsp cache" directory
   * and the context subdirectory.
   *
   * @param jspCompiler JspCompiler
   * @param jspFileUrl Url
   * @param proj Project
   * @throws BuildWarning if no web app matches the jsp
   * @return Url
   */
  public static Url getJavaClassTargetDirectory(JspCompiler jspCompiler, Url jspFileUrl, JBProject proj)
      throws BuildWarning
  {
    // A directory reported by the compiler wins. Otherwise the path is <out path>/jsp
    // cache/<context>, e.g. "jsp cache/shop" or "jsp cache/.default".
    Url url = jspCompiler.getJavaClassTargetDirectory(jspFileUrl);
    if (url == null)
    {
      String ctxSub = contextSubdirectory(getContextPath(proj, jspFileUrl));
      url = proj.getPaths().getOutPath().getRelativeUrl(JSP_CACHE + ctxSub);
    }
    return url;
  }

  /**
   * Return the Url for the output of the jsp java code genration, below the
   * project's generated directory.
   *
   * @param jspFileUrl Url
   * @return Url
   */
  private Url getGeneratedOutputUrl(Url jspFileUrl)
  {
    return getGeneratedDirUrl(jspFileUrl, (JBProject)currProj);
  }

  static Url getGeneratedDirUrl(Url jspFileUrl, JBProject proj)
  {
    return BuildUtil.getGeneratedDir(proj).getRelativeUrl(getRelativePathToRoot(proj, jspFileUrl));
  }

  static Url getModuleGeneratedUrl(WebModuleNode moduleNode)
  {
    return getGeneratedDirUrl(getModuleIndexJspUrl(moduleNode), (JBProject)moduleNode.getProject());
  }

  private static Url getModuleIndexJspUrl(WebModuleNode moduleNode)
  {
    return moduleNode.getModuleDirectoryUrl().getRelativeUrl("index.jsp");
  }

  public void addWebModuleNode(WebModuleNode mnode)
  {
    this.webModuleNodes.add(mnode);
  }

  /**
   * Find the project-modified web modules and copy single, new class files into them.
   */
  protected void deploySingleClasses(BuildProcess proc)
  {
    // Modules added through addWebModuleNode are removed here because deployWebModuleClasses
    // writes them whole. Only modules set to build an exploded archive are kept.
    ModuleNode[] moduleNodes = ModulePropertyGroup.getModuleNodes(proc.getProject(),
        WebModuleType.getModuleType(), ModuleModificationType.MODIFICATION_DIRECTORY);

    // Filter out modules w/o instructions to auto deploy
    List<ModuleNode> filteredNodes = new LinkedList<ModuleNode> (Arrays.asList(moduleNodes));
    filteredNodes.removeAll(webModuleNodes);
    Iterator<ModuleNode> iter = filteredNodes.iterator();
    while (iter.hasNext())
    {
      ModuleNode mnode = iter.next();
      if (!mnode.getBuildExplodedArchive())
        iter.remove();
    }

    // No project JSP modules
    if (filteredNodes.size() == 0)
      return;

    // Build URL[] from the results
    Url[] moduleClassUrls = new Url[filteredNodes.size()];
    Iterator<ModuleNode> iter2 = filteredNodes.iterator();
    for (int j = 0; j < moduleClassUrls.length; j++)
    {
      // Assumes every module of WebModuleType is a WebModuleNode.
      WebModuleNode wnode = (WebModuleNode) iter2.next();
      Url modDir = wnode.getDescriptorsDirectoryUrl();
      moduleClassUrls[j] = modDir.getRelativeUrl("classes");
    }
    // The proj Url (not .jsp)
    Url parent = ((JBProject)proc.getProject()).getPaths().getOutPath();
    // For each output
    for (int i = 0; i < outputUrls.size(); i++)
    {
      Url sourceUrl = outputUrls.get(i);

      // For each module requiring redeploy (only if the output is in the outpath)
      for (int j = 0; j < moduleClassUrls.length; j++)
      {
        // Outputs outside the project out path are not copied. Each copy keeps its path relative
        // to the out path. Example: <out>/x/A.class goes to <descriptors>/classes/x/A.class.
        if (parent.isParentOf(sourceUrl))
        {
          Url deployUrl = moduleClassUrls[j].getRelativeUrl(parent.getRelativePath(sourceUrl));
          GeneratedFile.copyFile(sourceUrl, deployUrl);
        }
      }
    }
  }

  /**
   * Write the module directories of the added web modules
   */
  protected void deployWebModuleClasses(BuildProcess proc)
  {
    WebModuleArchiver moduleArchiver = new WebModuleArchiver();
    for (WebModuleNode moduleToWriteNode : webModuleNodes)
    {
      if (moduleToWriteNode.getBuildExplodedArchive())
      { 
        proc.fireBuildStatus( Strings.format(Res._CopyingClassesToWebModule, moduleToWriteNode.getDisplayName()), false);
        moduleArchiver.writeModuleDirectory(moduleToWriteNode, proc);
      }
    }
  }

  /**
   * Registers a listener which listens for all class output events.  If the class output event corresponds
   * to a class which is referenced in a JspFileNode's getReferencedNames, its output url is recorded
   * for deployment into web modules.
   *
   * @param proc The build process which is being listened to for finished referenced classes.
   */
  void registerBuildListener(BuildProcess proc)
  {
    // Starts each build with an empty reference cache.
    jspReferencedClassesMap.clear();

    proc.addBuildListener(new BuildListener()
    {
      public void buildOutputEvent(BuildProcess proc, BuildOutputEvent event)
      {
        if (event.isCreated() && event instanceof ClassOutputEvent)
        {
          boolean foundMatch = false;
          List<JspFileNode> nodesToSearch = new ArrayList<JspFileNode> ();

          // Build-source JSPs are checked first. Those that fail to match are excluded from the
          // project-wide search that follows.
          boolean explicitBuild = buildSourceUrls.size() > 0;
          if (explicitBuild)
          {
            // Search build sources first
            Iterator<Url> iter = buildSourceUrls.iterator();
            while (iter.hasNext() && !foundMatch)
            {
              Url url = iter.next();
              Node node = proc.getProject().findNode(url);
              if (node instanceof JspFileNode)
              {
                JspFileNode jspNode = (JspFileNode) node;
                if (matchesNode(jspNode, (ClassOutputEvent) event))
                  foundMatch = true;
                else
                  nodesToSearch.add(jspNode);
              }
            }
          }
          // Then search everything if we didn't find a match
          if (!foundMatch)
          {
            List<JspFileNode> jspFileNodes = findJspFileNodes(proc.getProject());
            jspFileNodes.removeAll(nodesToSearch);
            Iterator<JspFileNode> iter2 = jspFileNodes.iterator();
            while (iter2.hasNext() && !foundMatch)
            {
              JspFileNode jspFileNode = iter2.next();
              if (matchesNode(jspFileNode, (ClassOutputEvent) event))
                foundMatch = true;
            }
          }
        }
      }

      private boolean matchesNode(JspFileNode jspFileNode, ClassOutputEvent event)
      {
        boolean foundMatch = false;

        WebModuleNode mnode = jspFileNode.getWebModuleNode();
        // A JSP in a module that does not use module-specific classes counts as a match. No output
        // is recorded for it, and the search for this event stops.
        if (mnode != null && !ModulePropertyGroup.USE_MODULE_SPECIFIC_JAVA_CLASSES_TO_BUILD.getBoolean(mnode))
          foundMatch = true;

        if (!foundMatch)
        {
          String buildClassName = event.getClassName();
          String[] refNames = getReferencedClassNames(jspFileNode);
          Set<String> refClassNames = new HashSet<String> (refNames == null ? new ArrayList<String> () : Arrays.<String> asList(refNames));
          if (refClassNames.contains(buildClassName))
          {
            outputUrls.add(event.getOutputUrl());
            foundMatch = true;
          }
        }
        return foundMatch;
      }

      /**
       * Removes the listener when the build is done and clears the cached referenced classes
       * and JSP file nodes so they are looked up again on the next build.
       */
      public void buildFinish(BuildProcess proc)
      {
        proc.removeBuildListener(this);
        jspReferencedClassesMap.clear();
        jspFileNodes = null;
      }
    });

  }

  /**
   * Adds the project sources of a Jsp's referenced classes to the java compile task.
   *
   * @param jspFileNode The jsp file node object which is being parsed to find bean classnames.
   */
  public void addJspReferencedClassesToBuild(JspFileNode jspFileNode, BuildProcess proc)
  {
    String[] classnames = getReferencedClassNames(jspFileNode);
    // A null array means no references, and nothing is added to the compile task.
    if (classnames != null)
    {
      JBProject proj = (JBProject) jspFileNode.getProject();
      Repository repos = proj.getRepository();

      JavaCompileTask jct = JavaBuilder.getJavaCompileBuildTask(proc, "javacompile");
      if (getJspCompiler() != null)
        jct.appendToClassPath(PathSet.pathFromString(getJspCompiler().getClassPath(), true));
      // Apply the project's package filters unless the build ignores them
      PackageFilterRules filterRules = proj.getPackageFilterRules();
      // Filtering applies unless the build sets IGNORE_FILTERS. A class is added only if it is a
      // project class, passes the filters, and has a source file.
      boolean doFilter = proc.getProperty(ProjectBuilder.IGNORE_FILTERS) == null;

      for (String className : classnames)
      {
        ClassEntry entry = repos.getClassEntry(className);
        if (entry != null && entry.isProjectClass() &&
            (!doFilter || doFilter && filterRules.isPackageIncluded(entry.getPackage().getName())))
        {
          Url sourceFileUrl = entry.getSource().getFile();
          if (sourceFileUrl != null)
            jct.addBuildSource(sourceFileUrl);
        }
      }
    }
  }

  private List<JspFileNode> findJspFileNodes(Project proj)
  {
    if (jspFileNodes == null)
    {
      jspFileNodes = new ArrayList<JspFileNode> ();
      // Only nodes whose url exists and is a file are kept. Directories and missing files are
      // dropped.
      Node[] nodes = proj.findAnyNodes(JspFileNode.class);
      if (nodes != null && nodes.length > 0)
      {
        for (int i = 0; i < nodes.length; i++)
        {
          Url url = ((JspFileNode) nodes[i]).getUrl();
          if (VFS.exists(url))
            if (VFS.isFile(url)) // filter out nodes that are not files
              jspFileNodes.add((JspFileNode) nodes[i]);
        }
      }
    }
    return jspFileNodes;
  }

  private String[] getReferencedClassNames(JspFileNode jspFileNode)
  {
    // A null result is stored, but it reads back as a miss, so such a JSP is asked again on every
    // call.
    String[] classnames = jspReferencedClassesMap.get(jspFileNode);
    if (classnames == null)
    {
      // this builds the named references
      classnames = jspFileNode.getReferencedClassNames();
      jspReferencedClassesMap.put(jspFileNode, classnames);
    }
    return classnames;
  }

}
