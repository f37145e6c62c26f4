/*
 * Checks that Start.initOpenTools gives one report line for each class that Start.openToolClasses
 * finds through the same class loader, with lines and class names matched by position.
 */
package com.borland.primetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class StartTest {
  @Test
  public void callsInitOpenToolOnEveryManifestClassAndReportsEach() throws Exception {
    ClassLoader loader = getClass().getClassLoader();
    List<String> names = Start.openToolClasses(loader);
    List<String> lines = Start.initOpenTools(loader);
    assertEquals(names.size(), lines.size());
    // A line passes when it ends with its class name or contains that name followed by a colon.
    for (int i = 0; i < names.size(); i++)
      assertTrue(lines.get(i), lines.get(i).endsWith(names.get(i)) || lines.get(i).contains(names.get(i) + ":"));
  }
}
