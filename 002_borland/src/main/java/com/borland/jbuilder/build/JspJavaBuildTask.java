package com.borland.jbuilder.build;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.build.BuildProcess;
import com.borland.primetime.build.BuildTask;
import com.borland.primetime.build.ClassOutputEvent;
import com.borland.primetime.node.Node;
import com.borland.primetime.vfs.Url;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/**
 * Compiles the Java sources a JSP compiler generated for JSPs into the JSP class output
 * directory, with the project's class path. Each generated source is kept with the JSP it
 * came from, so a failure names the JSP.
 */
public class JspJavaBuildTask extends BuildTask
{
  private String jspJavaSourcePath;
  private String jspJavaOutputPath;
  private String encoding;
  private Url sourceDestinationDir;
  /** Generated Java source -> the JSP node it was generated from, in the order added. */
  private Map<Url, Node> buildSources = new LinkedHashMap<Url, Node>();

  /** The directory below the project's generated sources where the JSP's Java was generated. */
  public void setJspJavaSourcePath(String path)
  {
    jspJavaSourcePath = path;
  }

  /** The directory the compiled classes go to. */
  public void setJspJavaOutputPath(String path)
  {
    jspJavaOutputPath = path;
  }

  /** The encoding of the generated sources; null for the platform's. */
  public void setEncoding(String encoding)
  {
    this.encoding = encoding;
  }

  /** The JSP compiler's own Java source directory, searched for generated sources too; may be null. */
  public void setSourceDestinationDir(Url url)
  {
    sourceDestinationDir = url;
  }

  public void addBuildSource(Node jspNode, Url javaUrl)
  {
    buildSources.put(javaUrl, jspNode);
  }

  public boolean build(BuildProcess proc)
  {
    if (buildSources.isEmpty() || jspJavaOutputPath == null)
      return true;
    JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
    if (compiler == null)
    {
      proc.fireBuildStatus("no Java compiler", true);
      return false;
    }
    File outDir = new File(jspJavaOutputPath);
    outDir.mkdirs();

    List<String> args = new ArrayList<String>();
    args.add("-d");
    args.add(outDir.getPath());
    if (encoding != null)
    {
      args.add("-encoding");
      args.add(encoding);
    }
    StringBuilder sourcePath = new StringBuilder();
    if (jspJavaSourcePath != null)
      sourcePath.append(jspJavaSourcePath);
    if (sourceDestinationDir != null)
      sourcePath.append(sourcePath.length() > 0 ? File.pathSeparator : "").append(sourceDestinationDir.getFileObject().getPath());
    if (sourcePath.length() > 0)
    {
      args.add("-sourcepath");
      args.add(sourcePath.toString());
    }
    String classPath = outDir.getPath();
    if (proc.getProject() instanceof JBProject)
      classPath = classPath + File.pathSeparator + Url.getPath(((JBProject)proc.getProject()).getPaths().getFullClassPath());
    args.add("-classpath");
    args.add(classPath);
    for (Url javaUrl : buildSources.keySet())
      args.add(javaUrl.getFileObject().getPath());

    ByteArrayOutputStream errors = new ByteArrayOutputStream();
    long started = System.currentTimeMillis();
    int result = compiler.run(null, errors, errors, args.toArray(new String[args.size()]));
    for (String line : errors.toString().split("\\R"))
    {
      if (line.length() > 0)
        proc.addMessage(line);
    }
    if (result != 0)
    {
      for (Map.Entry<Url, Node> entry : buildSources.entrySet())
        proc.fireBuildStatus(entry.getValue().getDisplayName() + ": " + entry.getKey().getFullName(), true);
      return false;
    }
    fireClassOutput(proc, outDir, "", started);
    return true;
  }

  /** Tells the build of each class file written by this compile. */
  private void fireClassOutput(BuildProcess proc, File dir, String packagePrefix, long since)
  {
    File[] files = dir.listFiles();
    if (files == null)
      return;
    for (File file : files)
    {
      if (file.isDirectory())
        fireClassOutput(proc, file, packagePrefix + file.getName() + ".", since);
      else if (file.getName().endsWith(".class") && file.lastModified() >= since - 1000)
      {
        String name = file.getName();
        proc.fireBuildOutputEvent(new ClassOutputEvent(packagePrefix + name.substring(0, name.length() - ".class".length()),
                                                       new Url(file), true));
      }
    }
  }
}
