// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.util;

import com.borland.primetime.vfs.Url;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Files the build makes. */
public class GeneratedFile {
  /** Copies the file, making the target's folder. */
  public static void copyFile(Url from, Url to) {
    java.io.File target = to.getFileObject();
    if (target.getParentFile() != null)
      target.getParentFile().mkdirs();
    try {
      Files.copy(from.getFileObject().toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING,
          StandardCopyOption.COPY_ATTRIBUTES);
    } catch (IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }
}
