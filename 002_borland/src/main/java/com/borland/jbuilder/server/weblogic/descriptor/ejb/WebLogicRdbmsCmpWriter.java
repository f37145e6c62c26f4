package com.borland.jbuilder.server.weblogic.descriptor.ejb;

import com.borland.jbuilder.enterprise.descriptor.Domains;
import com.borland.jbuilder.enterprise.module.ejb.EjbModuleNode;
import com.borland.jbuilder.info.JBuilderInfo;
import com.borland.jbuilder.server.weblogic.descriptor.common.WebLogicHelper;
import com.borland.primetime.util.xmlcatalog.XmlCatalogPropertyGroup;
import com.borland.primetime.vfs.BufferUpdater;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.xmt.reader.XmtReaderException;
import com.borland.primetime.xmt.writer.XmtAbstractUrlsWriter;
import com.borland.primetime.xmt.writer.XmtWriterContext;
import com.borland.primetime.xmt.writer.XmtWriterException;
import com.borland.primetime.xmt.writer.XmtWriterManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.jdom.DocType;

/**
 * Writes the WebLogic RDBMS-CMP descriptors of an EJB module: the storage files the module's
 * weblogic-ejb-jar.xml names (the same ones WeblogicRdbmsCmpReader reads), each regenerated from
 * the model by its own WebLogicRdbmsCmpBufferUpdater.
 */
public class WebLogicRdbmsCmpWriter extends XmtAbstractUrlsWriter
{
  public static final DocType DOC_TYPE_WEBLOGIC_CMP_RDBMS11_600 = new DocType("weblogic-rdbms-jar",
      "-//BEA Systems, Inc.//DTD WebLogic 6.0.0 EJB 1.1 RDBMS Persistence//EN",
      "http://www.bea.com/servers/wls600/dtd/weblogic-rdbms11-persistence-600.dtd");
  public static final DocType DOC_TYPE_WEBLOGIC_CMP_RDBMS_610 = new DocType("weblogic-rdbms-jar",
      "-//BEA Systems, Inc.//DTD WebLogic 6.0.0 EJB RDBMS Persistence//EN",
      "http://www.bea.com/servers/wls600/dtd/weblogic-rdbms20-persistence-600.dtd");
  public static final DocType DOC_TYPE_WEBLOGIC_CMP_RDBMS_700 = new DocType("weblogic-rdbms-jar",
      "-//BEA Systems, Inc.//DTD WebLogic 7.0.0 EJB RDBMS Persistence//EN",
      "http://www.bea.com/servers/wls700/dtd/weblogic-rdbms20-persistence-700.dtd");
  public static final DocType DOC_TYPE_WEBLOGIC_CMP_RDBMS_810 = new DocType("weblogic-rdbms-jar",
      "-//BEA Systems, Inc.//DTD WebLogic 8.1.0 EJB RDBMS Persistence//EN",
      "http://www.bea.com/servers/wls810/dtd/weblogic-rdbms20-persistence-810.dtd");

  public static void initOpenTool(byte major, byte minor)
  {
    // Registered like its reader: only when generic values are enabled.
    if (JBuilderInfo.isGenericValueEnabled())
    {
      registerDocTypes();
      XmtWriterManager.registerWriter(new WebLogicRdbmsCmpWriter(), Domains.EJB);
    }
  }

  /** The DTD shipped for the doc types; descriptors are read without validation. */
  static final String DTD_RESOURCE = "weblogic-rdbms-persistence.dtd";

  /**
   * Maps the system ids of the doc types to the DTD shipped here in the XML catalog, so reading a
   * descriptor fetches no DTD.
   */
  public static void registerDocTypes()
  {
    DocType[] docTypes = {DOC_TYPE_WEBLOGIC_CMP_RDBMS11_600, DOC_TYPE_WEBLOGIC_CMP_RDBMS_610,
                          DOC_TYPE_WEBLOGIC_CMP_RDBMS_700, DOC_TYPE_WEBLOGIC_CMP_RDBMS_810};
    for (int i = 0; i < docTypes.length; i++)
      XmlCatalogPropertyGroup.addDefaultSystemMapping(docTypes[i].getSystemID(), WebLogicRdbmsCmpWriter.class, DTD_RESOURCE);
  }

  public boolean canWrite(XmtWriterContext context) throws XmtWriterException
  {
    return WebLogicHelper.isWeblogicServer(context.getNode()) && context.getNode() instanceof EjbModuleNode;
  }

  /** The storage files the module's beans name, or the default descriptor when none does. */
  protected List resolveUrls(XmtWriterContext context) throws XmtWriterException
  {
    try
    {
      List urls = new ArrayList(new HashSet(WeblogicRdbmsCmpReader.getRdbmsStorageUrls(context).values()));
      if (!urls.isEmpty())
        return urls;
    }
    catch (XmtReaderException ex)
    {
      throw new XmtWriterException(ex.getMessage(), ex);
    }
    return Collections.singletonList(((EjbModuleNode)context.getNode()).getModuleDirectoryUrl()
                                     .getRelativeUrl(WeblogicRdbmsCmpReader.WEBLOGIC_RDBMS_CMP_XML_PATH));
  }

  protected BufferUpdater resolveBufferUpdater(XmtWriterContext context, Url url) throws XmtWriterException
  {
    return new WebLogicRdbmsCmpBufferUpdater(context, url);
  }
}
