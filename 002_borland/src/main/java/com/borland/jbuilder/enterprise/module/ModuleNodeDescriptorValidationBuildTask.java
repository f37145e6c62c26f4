package com.borland.jbuilder.enterprise.module;

import com.borland.primetime.build.BuildProcess;
import com.borland.primetime.build.BuildTask;
import com.borland.primetime.vfs.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Checks, before the modules of a build target are archived, that the deployment descriptors of
 * each module (the XML files of its META-INF and WEB-INF folders) are well-formed; a broken one
 * is reported with its line and fails the build.
 */
public class ModuleNodeDescriptorValidationBuildTask extends BuildTask
{
  static final String[] DESCRIPTOR_FOLDERS = {"META-INF", "WEB-INF"};

  private List<ModuleNode> moduleNodes = new ArrayList<ModuleNode>();

  public void addModuleNode(ModuleNode moduleNode)
  {
    if (!moduleNodes.contains(moduleNode))
      moduleNodes.add(moduleNode);
  }

  public boolean build(BuildProcess process)
  {
    boolean valid = true;
    for (ModuleNode moduleNode : moduleNodes)
    {
      Url moduleDir = moduleNode.getModuleDirectoryUrl();
      if (moduleDir == null)
        continue;
      for (String folder : DESCRIPTOR_FOLDERS)
      {
        File[] files = moduleDir.getRelativeUrl(folder).getFileObject().listFiles();
        for (int i = 0; files != null && i < files.length; i++)
        {
          if (files[i].isFile() && files[i].getName().toLowerCase().endsWith(".xml"))
            valid &= validate(process, moduleNode, files[i]);
        }
      }
    }
    return valid;
  }

  private boolean validate(BuildProcess process, ModuleNode moduleNode, File descriptor)
  {
    try
    {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(true);
      // Well-formedness only: the DTDs the descriptors name are not fetched.
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      factory.newSAXParser().parse(new InputSource(descriptor.toURI().toString()), new DefaultHandler());
      return true;
    }
    catch (SAXParseException ex)
    {
      process.fireBuildStatus(moduleNode.getDisplayName() + ": " + descriptor.getPath() + ":" + ex.getLineNumber() + ": "
                              + ex.getMessage(), true);
      return false;
    }
    catch (Exception ex)
    {
      process.fireBuildStatus(moduleNode.getDisplayName() + ": " + descriptor.getPath() + ": " + ex.getMessage(), true);
      return false;
    }
  }
}
