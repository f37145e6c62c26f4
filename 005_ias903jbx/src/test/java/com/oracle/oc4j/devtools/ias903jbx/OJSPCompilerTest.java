/*
 * Runs the plug-in's JSP compiler setup the way the host's JSP build does. It asks the project's
 * JSP servlet service for its JspCompiler, takes the translator's main class, class path and
 * arguments, and starts the translator in a separate JVM. The first test translates a page whose
 * loop is never closed and checks that ParseError turns exactly one output line into a build
 * message. The second translates a valid page with page-directive imports and compiles the
 * generated Java with the platform compiler.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.borland.jbuilder.build.BuildMessage;
import com.borland.jbuilder.build.JspCompiler;
import com.borland.jbuilder.build.ParseError;
import com.borland.jbuilder.enterprise.module.web.WebModuleNode;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.runtime.JavaProcess;
import com.borland.jbuilder.server.ServerPropertyGroup;
import com.borland.primetime.vfs.Url;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.tools.ToolProvider;

import org.junit.Test;

/**
 * A JSP translated with the server's translator the way the host's JSP build runs it, and the
 * translator's complaints turned into build messages; a good page's Java compiles.
 */
public class OJSPCompilerTest {

  @Test
  public void translatorProblemsBecomeBuildMessages() throws Exception {
    Oc4jFixture.server();
    Oc4jFixture.home(Oc4jFixture.freePort());
    JBProject project = Oc4jFixture.project("pages.jpx");
    // The page must sit under the web module's folder, because the class name is derived from its
    // path there.
    WebModuleNode web = new WebModuleNode(project, project, project.getProjectPath().getRelativeUrl("shop.webgrpx"));
    File page = new File(web.getModuleDirectoryUrl().getFileObject(), "orders/list.jsp");
    page.getParentFile().mkdirs();
    Files.write(page.toPath(), "<html>\n<%@ page import=\"java.util.*\" %>\n<% for (int i = 0; i < 3; i++) {\n</html>\n"
                .getBytes(StandardCharsets.UTF_8));
    Url jsp = new Url(page);

    JspCompiler compiler = ServerPropertyGroup.getJspServletService(project).getJspCompiler();
    compiler.configure(project, null);
    // The class name is the page's path under the module folder with slashes as dots and no
    // extension: orders/list.jsp gives orders.list.
    assertEquals("orders.list", compiler.getJavaClassName(jsp));
    String[] arguments = compiler.getJspCompilerArguments(jsp, null);
    // The arguments are joined with no separator, so any spacing between them has to be inside the
    // arguments themselves.
    StringBuffer line = new StringBuffer();
    for (int i = 0; i < arguments.length; i++)
      line.append(arguments[i]);
    JavaProcess translator = new JavaProcess();
    // The JVM is started from the current java.home with no VM parameters and no working folder of
    // its own.
    translator.start(new File(System.getProperty("java.home")), compiler.getJspCompilerMainClass(), compiler.getClassPath(),
                     "", line.toString(), null, null);

    ParseError parser = compiler.getParseError();
    List<String> messages = new ArrayList<String>();
    List<String> output = translator.getOutput();
    // Every output line goes through the parser; a line that is not an error gives null and is
    // dropped.
    for (int i = 0; i < output.size(); i++) {
      BuildMessage message = parser.parseErrorLine(output.get(i), true);
      if (message != null)
        messages.add(message.getText());
    }
    assertEquals(output.toString(), 1, messages.size());
    // The single message must name the page's absolute path and end with the line number, here
    // "Line # 3".
    assertTrue(messages.get(0), messages.get(0).contains(page.getAbsolutePath()) && messages.get(0).endsWith("Line # 3"));
    // The translator signals the failure by exiting with code 1.
    assertEquals(1, translator.getProcessExitCode());
    // A progress line such as "Translating ..." must not turn into a message.
    assertNull(parser.parseErrorLine("Translating orders/list.jsp", false));
  }

  @Test
  public void theImportsOfAPageDirectiveReachThePagesJava() throws Exception {
    Oc4jFixture.server();
    Oc4jFixture.home(Oc4jFixture.freePort());
    JBProject project = Oc4jFixture.project("imports.jpx");
    WebModuleNode web = new WebModuleNode(project, project, project.getProjectPath().getRelativeUrl("shop.webgrpx"));
    File page = new File(web.getModuleDirectoryUrl().getFileObject(), "orders/roots.jsp");
    page.getParentFile().mkdirs();
    // The body uses List and File without package names. The generated Java therefore compiles
    // only if both imports from the directive reach it.
    Files.write(page.toPath(), ("<html>\n<%@ page import=\"java.util.List, java.io.*\" %>\n"
                + "<body><% List<File> roots = java.util.Arrays.asList(File.listRoots()); %><%= roots.size() %></body>\n</html>\n")
                .getBytes(StandardCharsets.UTF_8));
    Url jsp = new Url(page);

    JspCompiler compiler = ServerPropertyGroup.getJspServletService(project).getJspCompiler();
    compiler.configure(project, null);
    // orders.roots becomes orders/roots.java, the path of the generated source relative to the
    // translator's working folder.
    String java = compiler.getJavaClassName(jsp).replace('.', '/') + ".java";
    String[] arguments = compiler.getJspCompilerArguments(jsp, null);
    // The translator leaves the Java in its working folder, from where the make compiles it.
    File folder = Files.createTempDirectory("jsp").toFile();
    JavaProcess translator = new JavaProcess();
    translator.start(new File(System.getProperty("java.home")), compiler.getJspCompilerMainClass(), compiler.getClassPath(),
                     "", arguments[0] + arguments[1], null, folder);
    assertEquals(translator.getOutput().toString(), 0, translator.getProcessExitCode());
    // The platform compiler returns 0 on success; -d writes the classes into the same folder.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", folder.getPath(), new File(folder, java).getPath()));
  }
}
