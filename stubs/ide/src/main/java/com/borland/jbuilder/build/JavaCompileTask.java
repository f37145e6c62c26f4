// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.build;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.build.BuildProcess;
import com.borland.primetime.build.BuildTask;
import com.borland.primetime.build.ClassOutputEvent;
import com.borland.primetime.vfs.Url;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/**
 * Compiles its Java sources with the JDK's compiler into the project's out path, with the
 * project's class path plus the added entries; tells the build of each class file written.
 */
public class JavaCompileTask extends BuildTask {
  private final List<Url> sources = new ArrayList<Url>();
  private final List<Url> classPath = new ArrayList<Url>();

  public void addBuildSource(Url url) {
    if (!sources.contains(url))
      sources.add(url);
  }

  public void removeBuildSource(Url url) {
    sources.remove(url);
  }

  public Url[] getBuildSources() {
    return sources.toArray(new Url[0]);
  }

  public void appendToClassPath(Url[] urls) {
    for (Url url : urls) {
      if (!classPath.contains(url))
        classPath.add(url);
    }
  }

  public boolean build(BuildProcess process) {
    if (sources.isEmpty())
      return true;
    JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
    if (compiler == null) {
      process.fireBuildStatus("no Java compiler", true);
      return false;
    }
    List<Url> path = new ArrayList<Url>();
    File out;
    if (process.getProject() instanceof JBProject) {
      JBProject project = (JBProject) process.getProject();
      out = project.getPaths().getOutPath().getFileObject();
      for (Url url : project.getPaths().getFullClassPath())
        path.add(url);
    } else {
      out = process.getProject().getProjectPath().getRelativeUrl("classes").getFileObject();
    }
    path.addAll(classPath);
    out.mkdirs();
    Map<String, Long> before = classFiles(out);
    List<String> args = new ArrayList<String>();
    args.add("-d");
    args.add(out.getPath());
    args.add("-classpath");
    args.add(Url.getPath(path.toArray(new Url[0])));
    for (Url source : sources)
      args.add(source.getFileObject().getPath());
    int result = compiler.run(null, null, null, args.toArray(new String[0]));
    for (Map.Entry<String, Long> entry : classFiles(out).entrySet()) {
      Long old = before.get(entry.getKey());
      if (old == null || old.longValue() != entry.getValue().longValue()) {
        String relative = entry.getKey();
        String className = relative.substring(0, relative.length() - ".class".length()).replace('/', '.');
        process.fireBuildOutputEvent(new ClassOutputEvent(className, new Url(new File(out, relative)), true));
      }
    }
    if (result != 0)
      process.fireBuildStatus("Java compile failed", true);
    return result == 0;
  }

  private static Map<String, Long> classFiles(File root) {
    Map<String, Long> files = new HashMap<String, Long>();
    collect(root, "", files);
    return files;
  }

  private static void collect(File dir, String prefix, Map<String, Long> files) {
    File[] list = dir.listFiles();
    if (list == null)
      return;
    for (File file : list) {
      if (file.isDirectory())
        collect(file, prefix + file.getName() + "/", files);
      else if (file.getName().endsWith(".class"))
        files.put(prefix + file.getName(), file.lastModified());
    }
  }
}
