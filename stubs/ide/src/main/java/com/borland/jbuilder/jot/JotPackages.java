// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jot;

import com.borland.jbuilder.jot.src.SrcFile;
import com.borland.primetime.vfs.Url;
import java.io.File;
import java.util.ArrayList;

/** The packages of a project's source roots. */
public class JotPackages {
  /** getFilesArray: only the package's own files. */
  public static final int PACKAGE_ONLY = 1;
  /** getFilesArray: the package's files and those of its subpackages. */
  public static final int WITH_SUBPACKAGES = 2;

  private final Url[] sourceRoots;

  public JotPackages(Url[] sourceRoots) {
    this.sourceRoots = sourceRoots;
  }

  /** The .java files of the package (with its subpackages when mode is WITH_SUBPACKAGES). */
  public ArrayList getFilesArray(String packageName, int mode) {
    ArrayList<SrcFile> files = new ArrayList<SrcFile>();
    for (Url root : sourceRoots) {
      File dir = root.getRelativeUrl(packageName.replace('.', '/')).getFileObject();
      collect(dir, mode == WITH_SUBPACKAGES, files);
    }
    return files;
  }

  private static void collect(File dir, boolean deep, ArrayList<SrcFile> files) {
    File[] list = dir.listFiles();
    if (list == null)
      return;
    java.util.Arrays.sort(list);
    for (File file : list) {
      if (file.isFile() && file.getName().endsWith(".java"))
        files.add(new SrcFile(new Url(file)));
    }
    if (deep) {
      for (File file : list) {
        if (file.isDirectory())
          collect(file, true, files);
      }
    }
  }
}
