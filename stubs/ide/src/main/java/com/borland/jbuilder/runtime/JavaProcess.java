// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.runtime;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A Java program run by the host: the JDK's java with class path, VM parameters, main class and
 * parameters (space-separated, double quotes group); its output lines are kept.
 */
public class JavaProcess {
  private Process process;
  private final List<String> output = new CopyOnWriteArrayList<String>();
  private int exitCode = -1;

  public void start(File jdkHome, String mainClass, String classPath, String vmParameters, String parameters,
      String[] environment, File workingDirectory) {
    List<String> command = new ArrayList<String>();
    command.add(new File(new File(jdkHome, "bin"), "java").getPath());
    if (classPath != null && classPath.length() > 0) {
      command.add("-classpath");
      command.add(classPath);
    }
    command.addAll(split(vmParameters));
    command.add(mainClass);
    command.addAll(split(parameters));
    ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
    if (workingDirectory != null)
      builder.directory(workingDirectory);
    try {
      process = builder.start();
      try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
        String line;
        while ((line = in.readLine()) != null)
          output.add(line);
      }
      exitCode = process.waitFor();
    } catch (IOException e) {
      output.add(e.toString());
      exitCode = -1;
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      exitCode = -1;
    }
  }

  /** Splits at spaces; double quotes keep spaces inside one part. */
  public static List<String> split(String text) {
    List<String> parts = new ArrayList<String>();
    if (text == null)
      return parts;
    StringBuilder part = new StringBuilder();
    boolean quoted = false;
    boolean any = false;
    for (char c : text.toCharArray()) {
      if (c == '"') {
        quoted = !quoted;
        any = true;
      } else if (Character.isWhitespace(c) && !quoted) {
        if (any)
          parts.add(part.toString());
        part.setLength(0);
        any = false;
      } else {
        part.append(c);
        any = true;
      }
    }
    if (any)
      parts.add(part.toString());
    return parts;
  }

  /** The exit code of the finished program (-1 when it did not run). */
  public int getProcessExitCode() {
    return exitCode;
  }

  public List<String> getOutput() {
    return new ArrayList<String>(output);
  }
}
