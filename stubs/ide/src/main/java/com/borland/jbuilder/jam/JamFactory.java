// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jam;

import com.borland.primetime.vfs.Url;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

/** Finds classes of a project's class path (its output and libraries). */
public class JamFactory {
  private final Url[] classPath;

  public JamFactory(Url[] classPath) {
    this.classPath = classPath;
  }

  /** The class, or null when it is not on the class path. */
  public JamClass getClass(String name) {
    URL[] urls = new URL[classPath.length];
    try {
      for (int i = 0; i < classPath.length; i++)
        urls[i] = classPath[i].getFileObject().toURI().toURL();
    } catch (MalformedURLException e) {
      return null;
    }
    try (URLClassLoader loader = new URLClassLoader(urls, JamFactory.class.getClassLoader())) {
      return new JamClass(Class.forName(name, false, loader));
    } catch (ClassNotFoundException | LinkageError | java.io.IOException e) {
      return null;
    }
  }
}
