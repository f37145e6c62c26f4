package com.borland.jbuilder.enterprise.module.application;

import com.borland.primetime.util.Strings;
import com.borland.primetime.util.XmlJdomUtil;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.jdom.DocType;
import org.jdom.Document;
import org.jdom.JDOMException;

/** An external EJB jar that will be incorporated into the application archive.*/
public class EjbJar extends ExternalFile implements VersionedModule
{
  /**
   * Text preceding the version in an EJB DTD public ID, e.g. "-//Sun Microsystems, Inc.//DTD
   * Enterprise JavaBeans 1.1//EN" yields "1.1".
   */
  private static final String ejbDtdPrefix = "DTD Enterprise JavaBeans ";
  
  /**
   * Construct a new <code>EjbJar</code> object with the specified <code>Url</code>.
   * @param ejbJarUrl Url of ejb jar file.
   */
  public EjbJar(Url ejbJarUrl)
  {
    this(ejbJarUrl, null);
  }

  public EjbJar(Url ejbJarUrl, String altUri)
  {
    super(ejbJarUrl, altUri);
  }
  
  public String getModuleName()
  {
    return Strings.format(Res._ExternalEjbJarFormat, toString());
  }
  
  /**
   * Get the J2EE version of the ejb-jar.xml deployment descriptor.
   * Note, this method is synchronous, so it may block for some time while
   * the ejb-jar.xml is parsed using JDom.
   * @return J2EE version of the ejb-jar.xml deployment descriptor.
   */
  public String getJ2eeVersion()
  {
    // Default kept when the descriptor is missing or unparsable, has no DOCTYPE or public ID, or
    // the ID lacks the EJB prefix.
    String j2eeVersion = "2.0";
    Document doc = loadDescriptor();
    if (doc != null)
    {
      DocType docType = doc.getDocType();
      if (docType != null)
      {
        String publicID = docType.getPublicID();
        if (publicID != null)
        {
          int offset = publicID.indexOf(ejbDtdPrefix);
          if (offset > -1)
          {
            // The version runs from the end of the prefix up to the next "//".
            j2eeVersion = publicID.substring(offset + ejbDtdPrefix.length(),
                                             publicID.indexOf("//", offset));
          }
        }
      }
    }
    return j2eeVersion;
  }

  private Document loadDescriptor()
  {
    Document doc = null;
    // The descriptor is looked up relative to this jar's Url.
    Url descriptorUrl = getUrl().getRelativeUrl("]/META-INF/ejb-jar.xml");
    if (VFS.exists(descriptorUrl))
    {
      InputStream stream = null;
      try
      {
        // Read and parse errors are printed and yield a null document.
        doc = XmlJdomUtil.loadDocument(VFS.getBuffer(descriptorUrl).
                                       getInputStream());
      }
      catch (IOException ex)
      {
        System.err.println(Strings.format(Res._UnableToRetrieveInputStreamForFile, descriptorUrl.getFile()));
        ex.printStackTrace();
      }
      catch (JDOMException ex)
      {
        System.err.println(Strings.format(Res._UnableToLoadDocumentFromFile, descriptorUrl.getFile()));
        ex.printStackTrace();
      }
    }
    return doc;
  }

  /**
   * Null input gives null; otherwise only EjbJar entries are kept in their original order,
   * possibly none.
   */
  public static EjbJar[] toEjbJars(ExternalFile[] externalFiles)
  {
    EjbJar[] ejbJars = null;
    if (externalFiles != null)
    {
      ArrayList list = new ArrayList();
      for (int i = 0; i < externalFiles.length; i++)
      {
        if (externalFiles[i] instanceof EjbJar)
        {
          list.add(externalFiles[i]);
        }
      }
      ejbJars = (EjbJar[])list.toArray(new EjbJar[list.size()]);
    }
    return ejbJars;
  }

}
