// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.build;

import com.borland.primetime.build.BuildProcess;
import com.borland.primetime.build.BuildTask;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Url;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * A build task that runs a Java program once per build source: it starts a JVM (the host's java)
 * with the VM parameters, main class and arguments the subclass computes for the source, in the
 * host's working folder; each output line goes through parseError into the build's messages. A source
 * is built when needsRebuild says so; after it, buildGeneratedFiles handles what was made.
 */
public abstract class ExternalJavaProcessBuildTask extends BuildTask {
  private final String name;
  private final List<Url> buildSources = new ArrayList<Url>();
  protected Project currProj;
  protected ParseError parseError;

  public ExternalJavaProcessBuildTask(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void addBuildSource(Url url) {
    buildSources.add(url);
  }

  public Url[] getBuildSources() {
    return buildSources.toArray(new Url[0]);
  }

  protected abstract String getMainClass();

  protected abstract String[] getArguments(Url source);

  protected String[] getVMParameters(Url source) {
    return new String[0];
  }

  protected boolean isReady() {
    return true;
  }

  protected boolean needsRebuild(FileNode node) {
    return true;
  }

  protected void buildGeneratedFiles(BuildProcess process, Node node) {
  }

  /** The target of the tasks made for the generated files. */
  protected String getJavaTarget() {
    return "javacompile";
  }

  /** Called at the start of build; subclasses hook listeners here. */
  void registerBuildListener(BuildProcess process) {
  }

  public boolean build(BuildProcess process) {
    currProj = process.getProject();
    registerBuildListener(process);
    if (!isReady())
      return true;
    boolean ok = true;
    for (Url source : getBuildSources()) {
      FileNode node = currProj.getNode(source);
      if (!needsRebuild(node))
        continue;
      if (runJava(process, source) != 0) {
        ok = false;
        continue;
      }
      buildGeneratedFiles(process, node);
    }
    return ok;
  }

  /** Runs the program for the source; its exit code. */
  protected int runJava(BuildProcess process, Url source) {
    List<String> command = new ArrayList<String>();
    command.add(new File(new File(System.getProperty("java.home"), "bin"), "java").getPath());
    for (String parameter : getVMParameters(source))
      command.add(unquote(parameter));
    command.add(getMainClass());
    for (String argument : getArguments(source))
      command.add(unquote(argument));
    ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
    try {
      Process running = builder.start();
      try (BufferedReader out = new BufferedReader(new InputStreamReader(running.getInputStream()))) {
        String line;
        while ((line = out.readLine()) != null) {
          Object message = parseError == null ? line : parseError.parseErrorLine(line, false);
          if (message != null)
            process.addMessage(message);
        }
      }
      return running.waitFor();
    } catch (IOException e) {
      process.fireBuildStatus(name + ": " + e.getMessage(), true);
      return -1;
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return -1;
    }
  }

  private static String unquote(String text) {
    if (text != null && text.length() >= 2 && text.startsWith("\"") && text.endsWith("\""))
      return text.substring(1, text.length() - 1);
    return text;
  }
}
