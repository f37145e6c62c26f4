/*
 * Runs the module builder and the descriptor validation task over an EJB module node in a
 * temporary project whose server property names a server that is registered once for the class
 * with a deploy service. Each test builds its own module through module(), so the project file,
 * the module file and the META-INF folder all sit under that test's temporary root. The tests
 * check three things. Updating a build process adds no targets. Building a second time over a
 * broken descriptor fails with one message. Ant export writes two lines while the project names
 * the server, and none once the name is cleared.
 */
package com.borland.jbuilder.enterprise.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.borland.jbuilder.build.AntExporter;
import com.borland.jbuilder.enterprise.module.ejb.EjbModuleNode;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.server.DeployService;
import com.borland.jbuilder.server.Server;
import com.borland.jbuilder.server.ServerManager;
import com.borland.primetime.build.BuildProcess;
import com.borland.primetime.vfs.Url;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The module build as the registered builder runs it (behind the edition gate that registers it). */
public class ModuleBuilderTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Registered once for the whole class; module() sets the project's server property to this exact
   * name, so every module built there resolves to this server and its deploy service.
   */
  @BeforeClass
  public static void registerServer() {
    Server server = new Server("Module test server", "1.0");
    server.addService(new DeployService(server));
    ServerManager.registerServer(server);
  }

  /**
   * The module file beans.ejbgrpx sits next to app.jpx in the temporary root, and the validation
   * test writes its descriptors into beans/META-INF beside it.
   */
  private EjbModuleNode module() throws Exception {
    JBProject project = new JBProject(new Url(new File(tmp.getRoot(), "app.jpx")));
    project.setAutoProperty("server", "name", "Module test server");
    return new EjbModuleNode(project, project, new Url(new File(tmp.getRoot(), "beans.ejbgrpx")));
  }

  @Test
  public void aModuleOfThisEditionAddsNoBuildTasks() throws Exception {
    EjbModuleNode module = module();
    // Precondition: the module does resolve a deploy service, so an empty target list below comes
    // from the module's edition check and not from the lack of a service.
    assertNotNull(module.getDeployServiceOrAssociatedService(module.getProject()));
    BuildProcess process = new BuildProcess(module.getProject());
    ModuleBuilder builder = new ModuleBuilder();
    // The begin call comes first; then the project and the module are each offered to the builder
    // on the same process.
    builder.beginUpdateBuildProcess(process);
    builder.updateBuildProcess(process, module.getProject());
    builder.updateBuildProcess(process, module);
    // The build goes as far as the edition check of the module, which this edition does not pass.
    assertTrue(process.getTargets().isEmpty());
  }

  @Test
  public void aMalformedDescriptorFailsTheModulesValidation() throws Exception {
    EjbModuleNode module = module();
    File metaInf = new File(tmp.getRoot(), "beans/META-INF");
    metaInf.mkdirs();
    Files.write(new File(metaInf, "ejb-jar.xml").toPath(),
        "<!DOCTYPE ejb-jar SYSTEM \"missing-ejb-jar.dtd\">\n<ejb-jar><enterprise-beans/></ejb-jar>\n".getBytes(StandardCharsets.UTF_8));
    BuildProcess process = new BuildProcess(module.getProject());
    ModuleNodeDescriptorValidationBuildTask task = (ModuleNodeDescriptorValidationBuildTask)
        process.createTask(ModuleNodeDescriptorValidationBuildTask.class, "package");
    task.addModuleNode(module);
    // Only ejb-jar.xml exists so far, and its DOCTYPE names a DTD file that is not there, yet the
    // build succeeds, so an unresolvable DTD alone does not fail validation.
    assertTrue(process.build());

    Files.write(new File(metaInf, "weblogic-ejb-jar.xml").toPath(),
        "<weblogic-ejb-jar>\n<weblogic-enterprise-bean>\n</weblogic-ejb-jar>\n".getBytes(StandardCharsets.UTF_8));
    assertFalse(process.build());
    assertEquals(1, process.getMessages().size());
    assertTrue(process.getMessages().get(0).toString().contains("weblogic-ejb-jar.xml:3:"));
  }

  @Test
  public void exportsDeployAndCleanOfModulesWithADeployService() throws Exception {
    EjbModuleNode module = module();
    AntExporter exporter = new AntExporter(module.getProject());
    new ModuleBuilder().antify(exporter);
    assertEquals(2, exporter.getLines().size());
    // Only the second exported line is checked, and it must contain the full name of the module's
    // archive Url.
    assertTrue(exporter.getLines().get(1).contains(module.getArchiveUrl().getFullName()));

    // With the server name cleared, the project names no server, and antify is expected to export
    // nothing at all.
    module.getProject().setAutoProperty("server", "name", null);
    exporter = new AntExporter(module.getProject());
    new ModuleBuilder().antify(exporter);
    assertTrue(exporter.getLines().isEmpty());
  }
}
