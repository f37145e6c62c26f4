/*
 * Tests JspBuilder on one JSP page in a temporary project, with the JSP compiler that a test
 * server hands out. The server is registered once, before all tests, and its JSP service returns a
 * new StandInJspCompiler each time it is asked. Each test builds a new project and page through
 * webPage, lets JspBuilder add its tasks to a new BuildProcess, and runs build. It then checks the
 * result, the BuildMessages that buildMessages collects, or the files written to the temporary and
 * output folders. The compiler runs StandInJspc by class name in an external JVM, and its parse
 * error turns matching output lines into messages.
 */
package com.borland.jbuilder.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.borland.jbuilder.enterprise.module.web.WebModuleNode;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JspFileNode;
import com.borland.jbuilder.runtime.jsp.JspSourceBridge;
import com.borland.jbuilder.runtime.servlet.ServerDescriptor;
import com.borland.jbuilder.server.JspServletService;
import com.borland.jbuilder.server.Server;
import com.borland.jbuilder.server.ServerManager;
import com.borland.primetime.build.BuildProcess;
import com.borland.primetime.vfs.Url;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A JSP build of one page through a server's JSP compiler, which runs the stand-in translator
 * StandInJspc in an external JVM and turns its error lines into build messages.
 */
public class JspBuildTaskTest {
  /**
   * webPage writes this name into each project's server property, so it has to equal the name that
   * registerServer registers.
   */
  static final String SERVER = "JSP test server";

  /**
   * Gives each test its own empty root, so projects, pages and outputs from one test never reach
   * another.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** The compiler a server's JSP service hands the build: StandInJspc with its error format. */
  static class StandInJspCompiler implements JspCompiler {
    /**
     * The three groups are the file path, the line number and the message: "Error:
     * /x/shop/cart.jsp: Line #3: unterminated scriptlet" gives "/x/shop/cart.jsp", "3" and
     * "unterminated scriptlet".
     */
    static final Pattern ERROR = Pattern.compile("Error: (.*): Line #(\\d+): (.*)");
    /**
     * getJavaSourceTargetDirectory reads this, so configure has to run before that method.
     */
    JBProject project;

    public void configure(JBProject project, ServerDescriptor descriptor) {
      this.project = project;
    }

    public String getClassPath() {
      try {
        // The folder or jar that StandInJspc was loaded from, as a file path, so that the external
        // JVM can load the class named by getJspCompilerMainClass.
        return Paths.get(StandInJspc.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
      }
      catch (Exception ex) {
        // No checked exception can be declared here, so a failed URI conversion is rethrown
        // unchecked.
        throw new IllegalStateException(ex);
      }
    }

    public String getEncoding() {
      return "UTF-8";
    }

    public String getJavaClassName(Url jspUrl) {
      // For example, "cart.jsp" becomes "_cart_jsp", the name the tests look for as _cart_jsp.java
      // and _cart_jsp.class.
      return "_" + jspUrl.getName().replace('.', '_');
    }

    public Url[] getJavaClassTargetDirectories() {
      return Url.EMPTY_ARRAY;
    }

    public Url getJavaClassTargetDirectory(Url jspUrl) {
      // Null names no class folder, and the tests then expect the class under <out path>/jsp
      // cache/<context>.
      return null;
    }

    /** StandInJspc writes the Java into the folder the build hands it: the context's below the temporary folder. */
    public Url getJavaSourceTargetDirectory(Url jspUrl) {
      // The page's path relative to the root, resolved below the build's temporary folder;
      // aGoodPageTranslatesIntoTheContextsGeneratedFolder checks that the Java appears there.
      return BuildUtil.getTempDirUrl(project).getRelativeUrl(JspBuildTask.getRelativePathToRoot(project, jspUrl));
    }

    public String[] getJspCompilerArguments(Url jspUrl, Url rootTempDirectory) {
      // Two positional arguments: the page's file path, then the temporary root folder.
      return new String[] {jspUrl.getFileObject().getPath(), rootTempDirectory.getFileObject().getPath()};
    }

    public String[] getJspCompilerArgumentsForWebApp(Url rootWebAppDirectory, Url rootTempDirectory) {
      return new String[0];
    }

    public String getJspCompilerMainClass() {
      return StandInJspc.class.getName();
    }

    public String[] getJspCompilerVMParameters(Url jspUrl, Url rootTempDirectory) {
      // A JVM option for the external process that sets the thread stack size to one megabyte.
      return new String[] {"-Xss1m"};
    }

    public String[] getJspCompilerVMParametersForWebApp(Url rootWebAppDirectory, Url rootTempDirectory) {
      return new String[0];
    }

    public JspSourceBridge getJspSourceBridge() {
      return null;
    }

    public Url getJspSourceFile(Url classUrl) {
      return null;
    }

    public ParseError getParseError() {
      return new ParseError() {
        // A line that does not match gives null, so only matching lines become messages. The path
        // is cut down to its file name, which yields "cart.jsp:3: unterminated scriptlet".
        public BuildMessage parseErrorLine(String line, boolean isErrorLine) {
          Matcher m = ERROR.matcher(line);
          return m.matches() ? new BuildMessage(new File(m.group(1)).getName() + ":" + m.group(2) + ": " + m.group(3)) : null;
        }
      };
    }

    public boolean isReady() {
      return true;
    }

    public boolean isWebAppCompiler() {
      return false;
    }
  }

  @BeforeClass
  public static void registerServer() {
    // The server is registered once for the whole class; projects find it through the SERVER name.
    Server server = new Server(SERVER, "1.0");
    server.addService(new JspServletService(server) {
      // A new instance on each call, so the project stored by configure belongs to a single
      // compiler.
      public JspCompiler getJspCompiler() {
        return new StandInJspCompiler();
      }
    });
    ServerManager.registerServer(server);
  }

  private JspFileNode webPage(String text) throws Exception {
    JBProject project = new JBProject(new Url(new File(tmp.getRoot(), "shop.jpx")));
    project.setAutoProperty("server", "name", SERVER);
    // The module and the page folder are both named shop, which gives the tests the context
    // "/shop".
    WebModuleNode module = new WebModuleNode(project, project, new Url(new File(tmp.getRoot(), "shop.wm")));
    File page = new File(tmp.getRoot(), "shop/cart.jsp");
    page.getParentFile().mkdirs();
    // Written as UTF-8 to match getEncoding.
    Files.write(page.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return new JspFileNode(project, module, new Url(page));
  }

  private static List<BuildMessage> buildMessages(BuildProcess process) {
    List<BuildMessage> found = new ArrayList<BuildMessage>();
    // Only BuildMessage entries are kept, so the tests count compiler messages and nothing else.
    for (Object message : process.getMessages()) {
      if (message instanceof BuildMessage)
        found.add((BuildMessage) message);
    }
    return found;
  }

  @Test
  public void aParseErrorOfTheCompilerBecomesABuildMessage() throws Exception {
    JspFileNode page = webPage("<html>\n<body>\n<% int items = 0;\n</body>\n</html>\n");
    BuildProcess process = new BuildProcess(page.getProject());
    new JspBuilder().updateBuildProcess(process, page);

    // build returns false once the compiler has reported an error.
    assertFalse(process.build());
    List<BuildMessage> messages = buildMessages(process);
    assertEquals(1, messages.size());
    assertEquals("cart.jsp:3: unterminated scriptlet", messages.get(0).getText());
  }

  @Test
  public void aGoodPageTranslatesIntoTheContextsGeneratedFolder() throws Exception {
    JspFileNode page = webPage("<html><body><%= 1 + 2 %></body></html>\n");
    BuildProcess process = new BuildProcess(page.getProject());
    new JspBuilder().updateBuildProcess(process, page);

    assertTrue(process.build());
    assertTrue(buildMessages(process).isEmpty());
    // The context "/shop" compiles below the build's temporary folder in .jsp/shop.
    File out = BuildUtil.getTempDirUrl((JBProject) page.getProject()).getRelativeUrl(".jsp/shop").getFileObject();
    assertTrue(new File(out, "_cart_jsp.java").isFile());
  }

  @Test
  public void theJavaGeneratedForAPageIsCompiledAfterTheJspTask() throws Exception {
    JspFileNode page = webPage("<html><body><%= 1 + 2 %></body></html>\n");
    JBProject project = (JBProject) page.getProject();
    BuildProcess process = new BuildProcess(project);
    new JspBuilder().updateBuildProcess(process, page);

    assertTrue(process.build());
    // The class is found in the output folder only if the Java that the JSP task generated was
    // compiled afterwards.
    assertTrue(project.getPaths().getOutPath().getRelativeUrl("jsp cache/shop/_cart_jsp.class").getFileObject().isFile());
  }

  @Test
  public void thePageIsLeftAloneWhileItsClassIsNewer() throws Exception {
    // This page cannot be translated, so a successful build with no messages shows that the JSP
    // task skipped it.
    JspFileNode page = webPage("<html><% broken\n");
    JBProject project = (JBProject) page.getProject();
    // The class lands in <out path>/jsp cache/<context> when the compiler names no folder.
    File classFile = project.getPaths().getOutPath().getRelativeUrl("jsp cache/shop/_cart_jsp.class").getFileObject();
    classFile.getParentFile().mkdirs();
    Files.write(classFile.toPath(), new byte[0]);
    // Makes the class ten seconds newer than the page, which marks the page as up to date.
    classFile.setLastModified(page.getUrl().getFileObject().lastModified() + 10000);

    BuildProcess process = new BuildProcess(project);
    new JspBuilder().updateBuildProcess(process, page);
    assertTrue(process.build());
    assertTrue(buildMessages(process).isEmpty());
  }

  @Test
  public void theBeansAPageUsesAreCompiledAndCopiedIntoTheExplodedModule() throws Exception {
    JspFileNode page = webPage("<jsp:useBean id=\"cart\" class=\"shop.Cart\"/>\n<html></html>\n");
    JBProject project = (JBProject) page.getProject();
    // An exploded module with its own classes, so the bean's class is also expected under
    // shop/WEB-INF/classes.
    project.setAutoProperty("module:shop", "exploded", "true");
    project.setAutoProperty("module:shop", "moduleSpecificClasses", "true");
    // Source of shop.Cart, the class named in the page's useBean tag.
    File bean = new File(tmp.getRoot(), "src/shop/Cart.java");
    bean.getParentFile().mkdirs();
    Files.write(bean.toPath(), "package shop;\npublic class Cart {}\n".getBytes(StandardCharsets.UTF_8));
    // What the host's JSP parser finds in the page.
    project.getSourceInfoManager().get(page).setReferencedClassNames(new String[] {"shop.Cart", "java.util.List"});

    BuildProcess process = new BuildProcess(project);
    new JspBuilder().updateBuildProcess(process, page);
    assertTrue(process.build());

    assertTrue(project.getPaths().getOutPath().getRelativeUrl("shop/Cart.class").getFileObject().isFile());
    assertTrue(new File(tmp.getRoot(), "shop/WEB-INF/classes/shop/Cart.class").isFile());
  }

  @Test
  public void excludedPackagesAreNotCompiledForThePage() throws Exception {
    JspFileNode page = webPage("<html></html>\n");
    JBProject project = (JBProject) page.getProject();
    // Excluding the package shop keeps shop.Cart out of the javacompile task, which then has zero
    // sources.
    project.setAutoProperty("sys", "ExcludedPackages", "shop");
    File bean = new File(tmp.getRoot(), "src/shop/Cart.java");
    bean.getParentFile().mkdirs();
    Files.write(bean.toPath(), "package shop;\npublic class Cart {}\n".getBytes(StandardCharsets.UTF_8));
    project.getSourceInfoManager().get(page).setReferencedClassNames(new String[] {"shop.Cart"});

    BuildProcess process = new BuildProcess(project);
    new JspBuilder().updateBuildProcess(process, page);
    // Only the planned task is inspected here; the build is never run.
    JavaCompileTask compile = (JavaCompileTask) process.getFirstBuildTask("javacompile", JavaCompileTask.class);
    assertEquals(0, compile.getBuildSources().length);
    // A build that ignores the filters compiles it.
    process = new BuildProcess(project);
    // Under IGNORE_FILTERS the same page produces a compile task with one source, the excluded
    // class.
    process.setProperty(ProjectBuilder.IGNORE_FILTERS, Boolean.TRUE);
    new JspBuilder().updateBuildProcess(process, page);
    compile = (JavaCompileTask) process.getFirstBuildTask("javacompile", JavaCompileTask.class);
    assertEquals(1, compile.getBuildSources().length);
  }
}
