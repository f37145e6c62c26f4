// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.module.web;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.build.BuildProcess;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/** Writes a web module's folder: the project's classes go into WEB-INF/classes. */
public class WebModuleArchiver {
  public void writeModuleDirectory(WebModuleNode module, BuildProcess process) {
    if (!(module.getProject() instanceof JBProject))
      return;
    Path from = ((JBProject) module.getProject()).getPaths().getOutPath().getFileObject().toPath();
    Path to = module.getDescriptorsDirectoryUrl().getRelativeUrl("classes").getFileObject().toPath();
    if (!Files.isDirectory(from))
      return;
    try (Stream<Path> files = Files.walk(from)) {
      for (Path file : (Iterable<Path>) files::iterator) {
        if (!Files.isRegularFile(file))
          continue;
        Path target = to.resolve(from.relativize(file).toString());
        Files.createDirectories(target.getParent());
        Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
      }
    } catch (IOException e) {
      process.fireBuildStatus("cannot write " + to + ": " + e.getMessage(), true);
    }
  }
}
