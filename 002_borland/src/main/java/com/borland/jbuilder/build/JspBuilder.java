package com.borland.jbuilder.build;

import com.borland.jbuilder.enterprise.module.web.WebModuleNode;
import com.borland.jbuilder.info.JBuilderInfo;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JspFileNode;
import com.borland.primetime.build.BuildProcess;
import com.borland.primetime.build.BuilderManager;
import com.borland.primetime.build.CodeGenerator;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;

import java.util.HashMap;
import java.util.Map;

/**
 * The builder of JSP files: it puts the project's JSPs (or the JSP being made) into one
 * JspBuildTask, after the Java compile of the beans they reference, and gives each JSP its own
 * JspJavaBuildTask for the Java its compiler generates.
 */
public class JspBuilder extends CodeGenerator
{
  /** The target the JSPs are compiled in: after the referenced classes, before their generated Java. */
  public static final String JSP_TARGET = "javacompile";
  static final String JSP_JAVA_TASKS = "JspBuilder.jspJavaTasks";

  public static void initOpenTool(byte majorVersion, byte minorVersion)
  {
    // Registered like the JSP file node: only when generic values are enabled.
    if (JBuilderInfo.isGenericValueEnabled())
    {
      BuilderManager.registerBuilder(new JspBuilder());
    }
  }

  public boolean isMakeable(Node node)
  {
    return node instanceof JspFileNode || node instanceof WebModuleNode;
  }

  public void updateBuildProcess(BuildProcess proc, Node node)
  {
    if (!(node.getProject() instanceof JBProject))
      return;
    if (node instanceof JspFileNode)
    {
      addJsp(proc, (JspFileNode)node);
    }
    else if (node instanceof WebModuleNode)
    {
      getJspBuildTask(proc, (JBProject)node.getProject()).addWebModuleNode((WebModuleNode)node);
    }
    else if (node instanceof Project)
    {
      Node[] jsps = ((Project)node).findAnyNodes(JspFileNode.class);
      for (int i = 0; jsps != null && i < jsps.length; i++)
        addJsp(proc, (JspFileNode)jsps[i]);
    }
  }

  private void addJsp(BuildProcess proc, JspFileNode jsp)
  {
    JspBuildTask task = getJspBuildTask(proc, (JBProject)jsp.getProject());
    task.addBuildSource(jsp.getUrl());
    task.addJspReferencedClassesToBuild(jsp, proc);
  }

  /** The build's JSP task, made (after the Java compile task of the target) when there is none. */
  static JspBuildTask getJspBuildTask(BuildProcess proc, JBProject project)
  {
    JspBuildTask task = (JspBuildTask)proc.getFirstBuildTask(JSP_TARGET, JspBuildTask.class);
    if (task == null)
    {
      JavaBuilder.getJavaCompileBuildTask(proc, JSP_TARGET);
      task = (JspBuildTask)proc.createTask(JspBuildTask.class, JSP_TARGET);
      task.setProject(project);
      // Listens from now on, so the classes the JSPs reference are seen when the Java compile
      // before the task writes them.
      task.registerBuildListener(proc);
    }
    return task;
  }

  /**
   * The task that compiles the Java generated for the JSP, one per JSP, in the JSP task's
   * Java target.
   */
  public static JspJavaBuildTask getJspJavaForJsp(BuildProcess proc, FileNode jspNode)
  {
    Map<FileNode, JspJavaBuildTask> tasks = (Map<FileNode, JspJavaBuildTask>)proc.getProperty(JSP_JAVA_TASKS);
    if (tasks == null)
    {
      tasks = new HashMap<FileNode, JspJavaBuildTask>();
      proc.setProperty(JSP_JAVA_TASKS, tasks);
    }
    JspJavaBuildTask task = tasks.get(jspNode);
    if (task == null)
    {
      task = (JspJavaBuildTask)proc.createTask(JspJavaBuildTask.class, "postjavacompile");
      tasks.put(jspNode, task);
    }
    return task;
  }
}
