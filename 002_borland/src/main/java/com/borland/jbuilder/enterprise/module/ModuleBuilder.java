/*
 * Registers a builder that turns module nodes of a JBProject into make and clean tasks and writes
 * them out as Ant targets. For each module node visited, updateBuildProcess refreshes the node's
 * caches and decides whether zipped and exploded archiving run. It then adds validation, clean,
 * extra, post-compile and post-archive tasks, and feeds the module's Java sources to the shared
 * javacompile task. The projectBuild flag is cleared by beginUpdateBuildProcess and set when a
 * Project node is visited. Module nodes visited after that node in the same pass are therefore
 * treated as part of a project build. antify asks each module's deploy service to write Ant
 * targets and adds a delete of the module's archive.
 */
package com.borland.jbuilder.enterprise.module;

import com.borland.jbuilder.build.AntExporter;
import com.borland.jbuilder.build.JavaBuilder;
import com.borland.jbuilder.build.JavaCompileTask;
import com.borland.jbuilder.build.ProjectBuilder;
import com.borland.jbuilder.info.JBuilderInfo;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.PackageFilterRules;
import com.borland.jbuilder.repository.SourceEntry;
import com.borland.jbuilder.server.DeployService;
import com.borland.jbuilder.server.Service;
import com.borland.primetime.build.AntDocument;
import com.borland.primetime.build.AntExportable;
import com.borland.primetime.build.BuildProcess;
import com.borland.primetime.build.BuildPropertyGroup;
import com.borland.primetime.build.BuilderManager;
import com.borland.primetime.build.CodeGenerator;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.properties.PropertyPageFactory;
import com.borland.primetime.util.Profiler;
import com.borland.primetime.util.Strings;
import com.borland.primetime.util.logging.IdeLog;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builder for module nodes.
 * Each enabled module node contributes its build tasks to the make process.
 */
public class ModuleBuilder extends CodeGenerator implements AntExportable
{
  /** Do we have active project build? */
  private boolean projectBuild;

  /** Invoked by run-time of JBuilder to initialise the open tool.
   */
  public static void initOpenTool(byte major, byte minor)
  {
    // The builder is registered only when this check passes; otherwise module nodes contribute
    // nothing to builds.
    if (JBuilderInfo.isGenericValueEnabled())
    {
      BuilderManager.registerBuilder(new ModuleBuilder());
    }
  }

  public void beginUpdateBuildProcess(BuildProcess process)
  {
    // The same builder instance serves every build process, so without this reset an earlier
    // project build would keep limiting later single-module makes to the buildWithProject rules.
    projectBuild = false;
  }

  /** Record the given module node creating a build task to validate its
   * deployment descriptor if there is not already such a build task for the
   * given module node's build target. */
  private void addModuleNodeBuildTask(BuildProcess process, ModuleNode moduleNode)
  {
    // If the node has no target, the archiver's target is used; if the archiver class cannot be
    // loaded, the exception is only logged and the null target becomes the lookup key below.
    String buildTarget = moduleNode.getBuildTarget();
    if (buildTarget == null)
    {
      try
      {
        buildTarget = moduleNode.getArchiver().getBuildTarget(); // ensure non-null build target
      }
	    catch (ClassNotFoundException ex)
      {
        IdeLog.debugStackTrace(ex);
      }
    }
    // One validation task is shared per build target: every module node with the same target is
    // added to the task created for the first of them.
    ModuleNodeDescriptorValidationBuildTask moduleNodeBuildTask = (ModuleNodeDescriptorValidationBuildTask)process.getFirstBuildTask(
      buildTarget, ModuleNodeDescriptorValidationBuildTask.class);
    if (moduleNodeBuildTask == null)
    {
      moduleNodeBuildTask = (ModuleNodeDescriptorValidationBuildTask)process.createTask(
        ModuleNodeDescriptorValidationBuildTask.class, buildTarget);
    }
    moduleNodeBuildTask.addModuleNode(moduleNode);
  }

  /**
   * Every return path of updateBuildProcess calls stopWithStatus(1), so each start is paired with
   * a stop.
   */
  private static final Profiler updateProfiler = Profiler.instance("ModuleBuilder.updateBuildProcess()");
  public void updateBuildProcess(BuildProcess process, Node node)
  {
    updateProfiler.start();
    // Only builds of JBProject projects are handled, and read-only nodes are skipped.
    if ((!(process.getProject() instanceof JBProject)) ||
        node.isReadOnly())
    {
      updateProfiler.stopWithStatus(1);
      return;
    }

    // Once set, the flag stays true for the rest of this pass, so later module nodes obey their
    // buildWithProject rules.
    if (node instanceof Project)
    {
      projectBuild = true;
    }

    Service service = null;
    ModuleNode moduleNode = null;
    if (node instanceof ModuleNode)
    {
      moduleNode = (ModuleNode)node;
      service = moduleNode.getDeployServiceOrAssociatedService(process.getProject());
    }
    // A node adds no tasks if it is not a module, has no deploy or associated service for the
    // project, or is not enabled for the SKU.
    if ((moduleNode == null) ||
        (service == null) ||
        (!moduleNode.isEnabledForSku()))
    {
      updateProfiler.stopWithStatus(1);
      return;
    }

    moduleNode.clearBuildCaches(); // ensure the node information is current

    ModuleBuildRule zipBuildRule = moduleNode.getZippedArchiveBuildRule();
    ModuleBuildRule explodedBuildRule = moduleNode.getExplodedArchiveBuildRule();

    // A direct module make builds both archives; a project build builds each archive only if its
    // rule opts in. For example, projectBuild true, zip rule true and exploded rule false gives
    // zip archiving only.
    boolean performZipArchiving =
      ((!projectBuild) || zipBuildRule.buildWithProject());
    boolean performExplodedArchiving =
      ((!projectBuild) || explodedBuildRule.buildWithProject());

    // With neither archive requested, the node adds nothing and the preparation indicator is never
    // started.
    if (!(performZipArchiving || performExplodedArchiving))
    {
      updateProfiler.stopWithStatus(1);
      return;
    }

    moduleNode.startIndicateModuleNodeBuildPreparation(Strings.format(
      Res._PreparingModuleNodeBuildMessage, moduleNode.getName()));
    boolean cancelled = false;

    // javaClasses stays null when the module does not archive Java classes, and the task-update
    // calls below then receive null.
    String javaClasses[] = null;
    ArrayList moduleSpecificJavaSources = new ArrayList();
    if (moduleNode.addJavaClassesToArchive())
    {
      // Also fills moduleSpecificJavaSources; when that list is non-empty, it is used instead of
      // javaClasses to feed the compiler.
      javaClasses = moduleNode.getFilteredJavaClassesToBuild(
        process, moduleSpecificJavaSources);
      cancelled = moduleNode.checkModuleNodeBuildPreparationCancelled(process);
    }

    // A cancel during class filtering ends the indicator and adds no build tasks at all.
    if (cancelled)
    {
      moduleNode.endIndicateModuleNodeBuildPreparation();
      updateProfiler.stopWithStatus(1);
      return;
    }

    // The archive tasks are registered before the compile sources, so a cancel in the source loops
    // below still leaves these tasks in place.
    addModuleNodeBuildTask(process, moduleNode);
    moduleNode.updateCleanBuildTask(process, javaClasses, performZipArchiving);
    moduleNode.addExtraBuildTasks(process, javaClasses,
      performZipArchiving, performExplodedArchiving);
    moduleNode.updatePostCompileBuildTask(process, javaClasses,
      performZipArchiving, performExplodedArchiving);
    moduleNode.updatePostArchiveTask(process, javaClasses,
      performZipArchiving, performExplodedArchiving);

    if (moduleNode.addJavaClassesToArchive())
    {
      // add everything that could be built by a project build to the java
      // compiler
      JavaCompileTask javaCompileTask = JavaBuilder.
        getJavaCompileBuildTask(process, "javacompile");

      // Sources are added to the shared javacompile task only when class filtering ran and the
      // module belongs to a JBProject.
      if ((javaClasses != null) &&
          (moduleNode.getProject() instanceof JBProject))
      {
        moduleNode.showModuleNodeBuildPreparationStatus(
          Res._FindingModuleSpecificJavaClassesToBuildMessage);
        JBProject project = (JBProject)moduleNode.getProject();
        // Setting IGNORE_FILTERS on the process makes addSourceToCompile skip the package filter
        // check.
        boolean normalBuild =
          (process.getProperty(ProjectBuilder.IGNORE_FILTERS) == null);
        if (moduleSpecificJavaSources.size() > 0)
        {
          // The cancel check runs in the loop update, after each source is added, so a cancel
          // stops the loop once the current source is done.
          for (Iterator javaSourceIt = moduleSpecificJavaSources.iterator();
               (javaSourceIt.hasNext()) && (!cancelled);
               cancelled = moduleNode.checkModuleNodeBuildPreparationCancelled(process))
          {
            addSourceToCompile((Url)javaSourceIt.next(), javaCompileTask,
              project, normalBuild);
          }
        }
        else // no module-specific Java sources
        {
          // Without module-specific sources, each class name is mapped back to a source Url; a
          // null Url is ignored by addSourceToCompile.
          for (int javaIndex = 0;
               (javaIndex < javaClasses.length) && (!cancelled);
               cancelled = moduleNode.checkModuleNodeBuildPreparationCancelled(process),
               javaIndex++)
          {
            addSourceToCompile(moduleNode.getJavaSourceUrlFromClassName(
              javaClasses[javaIndex], project), javaCompileTask, project,
              normalBuild);
          }
        }
      }
    }

    moduleNode.endIndicateModuleNodeBuildPreparation();

    updateProfiler.stopWithStatus(1);
  }

  /**
   * Adds an existing project source to the compile task when its package passes the project's
   * filter rules, or always when filters are ignored. A Url that no longer exists is removed from
   * the task instead.
   */
  private void addSourceToCompile(Url url, JavaCompileTask javaCompileTask,
    JBProject jbProject, boolean normalBuild)
  {
    if (url != null)
    {
      if (VFS.exists(url))
      {
        SourceEntry src = jbProject.getRepository().getSourceEntry(url);
        if ((src != null) && (src.isProjectSource()))
        {
          PackageFilterRules rules = jbProject.getPackageFilterRules();
          // The test reduces to: not a normal build, or the package is included.
          if (!normalBuild ||
              (normalBuild &&
               rules.isPackageIncluded(src.getPackage().getName())))
          {
            javaCompileTask.addBuildSource(url);
          }
        }
      }
      else
      {
        javaCompileTask.removeBuildSource(url);
      }
    }
  }

  public boolean isMakeable(Node node)
  {
    return (node instanceof ModuleNode) &&
      ((ModuleNode)node).isMakeable();
  }

  /**
   * Cleaning is offered for exactly the nodes that can be made.
   */
  public boolean isCleanable(Node node)
  {
    return isMakeable(node);
  }

  /**
   * Only makeable module nodes get the build property page, with the node itself as the context
   * node; any other object gets null.
   */
  public PropertyPageFactory getPageFactory(Object object)
  {
    final String propertyPageName = BuildPropertyGroup.PAGE_NAME;
    PropertyPageFactory propFactory = null;
    if ((object instanceof ModuleNode) &&
        ((ModuleNode)object).isMakeable())
    {
      final ModuleNode moduleNode = (ModuleNode)object;
      propFactory = new PropertyPageFactory(propertyPageName)
      {
        public Node[] getContextNodes()
        {
          return new Node[] {moduleNode};
        }
      };
    }
    return propFactory;
  }

  public void beginAntify(AntDocument document)
  {
    // nothing to do.
  }

  public void antify(AntDocument document)
  {
    // Only AntExporter documents are handled; any other AntDocument gets nothing from this
    // builder.
    if (document instanceof AntExporter)
    {
      AntExporter exporter = (AntExporter)document;
      Node[] moduleNodes = exporter.findNodes(ModuleNode.class,
        false);
      for (int i = 0; i < moduleNodes.length; i++)
      {
        ModuleNode node = (ModuleNode)moduleNodes[i];
        DeployService service = DeployService.getService(
          exporter.getProj(), node);
        // Modules without a deploy service are skipped, so no targets or archive delete are
        // written for them.
        if (service != null)
        {
          service.antify(exporter, node, node.getBuildTarget());
	        exporter.createDelete(node.getArchiveUrl());
        }
      }
    }
  }

  public void endAntify(AntDocument antDocument)
  {
  }

}
