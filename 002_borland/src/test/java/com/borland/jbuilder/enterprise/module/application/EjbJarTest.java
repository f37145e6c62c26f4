/*
 * Builds small EJB jars in a temporary folder and checks what EjbJar reads from them. It reads the
 * EJB version from the descriptor's DOCTYPE public id and names the module after the archive's
 * file name. It also filters EjbJar instances out of a mixed ExternalFile array. A jar with no
 * descriptor, a schema-based descriptor and an unparsable one all give the 2.0 default.
 */
package com.borland.jbuilder.enterprise.module.application;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.borland.primetime.vfs.Url;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EjbJarTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** An EJB jar whose META-INF/ejb-jar.xml is the text (none when null), as the archive Url. */
  private Url ejbJar(String name, String descriptor) throws Exception {
    File jar = new File(tmp.getRoot(), name);
    // Try-with-resources closes the zip stream, so the entries and the central directory are
    // written before EjbJar opens the file.
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar))) {
      out.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
      out.write("Manifest-Version: 1.0\n".getBytes(StandardCharsets.UTF_8));
      if (descriptor != null) {
        out.putNextEntry(new ZipEntry("META-INF/ejb-jar.xml"));
        out.write(descriptor.getBytes(StandardCharsets.UTF_8));
      }
    }
    return new Url("zip", "[" + jar.getAbsolutePath());
  }

  /** A descriptor with the DOCTYPE of the EJB version; the DTD is a local empty file. */
  private String descriptor(String ejbVersion) throws Exception {
    // The DTD is an empty local file, so parsing the DOCTYPE needs no network; createNewFile just
    // returns false when a second descriptor in the same test reuses the file.
    File dtd = new File(tmp.getRoot(), "empty.dtd");
    dtd.createNewFile();
    return "<?xml version=\"1.0\"?>\n<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans "
        + ejbVersion + "//EN\" \"" + dtd.toURI() + "\">\n<ejb-jar><enterprise-beans/></ejb-jar>\n";
  }

  @Test
  public void takesTheVersionFromTheDescriptorsPublicId() throws Exception {
    assertEquals("1.1", new EjbJar(ejbJar("old.jar", descriptor("1.1"))).getJ2eeVersion());
    assertEquals("2.0", new EjbJar(ejbJar("new.jar", descriptor("2.0"))).getJ2eeVersion());
  }

  @Test
  public void defaultsTo20WithoutADoctypeOrDescriptor() throws Exception {
    assertEquals("2.0", new EjbJar(ejbJar("none.jar", null)).getJ2eeVersion());
    // A schema-based descriptor with version 2.1 and no DOCTYPE still reports 2.0, so the version
    // attribute is not what is read.
    assertEquals("2.0", new EjbJar(ejbJar("schema.jar",
        "<ejb-jar xmlns=\"http://java.sun.com/xml/ns/j2ee\" version=\"2.1\"/>")).getJ2eeVersion());
    // "<ejb-jar>" is never closed and cannot be parsed, yet it still yields the 2.0 default rather
    // than an error.
    assertEquals("2.0", new EjbJar(ejbJar("broken.jar", "<ejb-jar>")).getJ2eeVersion());
  }

  @Test
  public void namesTheModuleByItsArchiveUri() throws Exception {
    Url url = ejbJar("beans.jar", null);
    // The expected name is the resource format with {0} replaced by the jar's file name,
    // beans.jar, not its full path.
    assertEquals(Res._ExternalEjbJarFormat.replace("{0}", "beans.jar"), new EjbJar(url).getModuleName());
    // With the two-argument constructor, toString returns the given string as it is.
    assertEquals("lib/other.jar", new EjbJar(url, "lib/other.jar").toString());
  }

  @Test
  public void keepsOnlyTheEjbJarsOfTheExternalFiles() throws Exception {
    EjbJar a = new EjbJar(ejbJar("a.jar", null));
    EjbJar b = new EjbJar(ejbJar("b.jar", null));
    // A plain ExternalFile for a .war is dropped, while the EjbJars keep their input order, a
    // before b.
    ExternalFile other = new ExternalFile(new Url(new File(tmp.getRoot(), "x.war")), null);
    assertArrayEquals(new EjbJar[] {a, b}, EjbJar.toEjbJars(new ExternalFile[] {a, other, b}));
    // Null input gives null back, not an empty array.
    assertNull(EjbJar.toEjbJars(null));
  }
}
