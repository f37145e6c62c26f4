/*
 * Keeps the list of Axis server entries that the registry browser shows, and asks a server which
 * services it publishes. The entries live in one vector: initProvider fills it from
 * AxisServers.xml in a given directory, or with one default local server when that fails.
 * addServerInfo, RemoveServerInfo and SaveServerInfos rewrite the file after each change.
 * getServiceInfos runs Axis's AdminClient list command through an AxisClassLoader, with the JNDI
 * system properties blanked and the thread's context loader swapped for the call. It then turns
 * each RPC or EJB service in the reply into a WSDLServiceInfo.
 */
package com.borland.jbuilder.webservices.toolkits.axis.registry;

import com.borland.jbuilder.webservices.registry.plugin.WSDLServerInfo;
import com.borland.jbuilder.webservices.registry.plugin.WSDLServerProvider;
import com.borland.jbuilder.webservices.registry.plugin.WSDLServiceInfo;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;

import java.io.File;
import java.io.OutputStream;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.Vector;

import javax.naming.Context;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A WSDLServerProvider for Axis servers, used by the Registry Browser.
 * <p/>
 * It keeps the list of configured servers and
 * provides the Service implementation information from the WSDL server.
 */
public class AxisServers implements WSDLServerProvider
{

   /**
    * Holds WSDLServerInfo objects in display order. getWSDLServerInfos hands out this same vector,
    * and loading appends to it without clearing it first.
    */
   protected Vector serverInfos = new Vector();

   public static AxisServers getWsdlServerProvider()
   {
      return instance;
   }

   /**
    * Shared instance; the constructor ignores its argument, so configFile stays null until
    * initProvider sets it.
    */
   static AxisServers instance = new AxisServers(null);

   public AxisServers(File configFile)
   {
   }

   File configFile;

   /**
    * ConfFile names a directory, and the file used is AxisServers.xml inside it. With a null
    * directory configFile keeps its old value, which is null on a fresh instance, so loadConfig
    * adds the default server. The add, remove and save methods write to configFile, so they rely
    * on this having run first.
    */
   public void initProvider(File ConfFile)
   {
      try
      {
         if (ConfFile != null)
            configFile = new File(ConfFile.getAbsolutePath() + System.getProperty("file.separator") + "AxisServers.xml");

         loadConfig();
      }
      catch (Exception ex)
      {
         addDefaultServer();
      }
   }

   public Vector getWSDLServerInfos()
   {
      return serverInfos;
   }

   /**
    * The new entry gets this object as its provider, which loaded and default entries do not. Its
    * URL puts the resource text Res._insertContextMsg in the context position, and the file is
    * rewritten at once.
    */
   public WSDLServerInfo addServerInfo(String name)
   {
      String strCntxttxt = Res._insertContextMsg;
      WSDLServerInfo serv = new WSDLServerInfo();
      serv.setProvider(this);
      serv.setName(name);

      String s = "http://localhost:8080/" + strCntxttxt + "/services";
      serv.setServerURL(s);

      serverInfos.add(serv);
      saveConfig();
      return serv;
   }

   public void SaveServerInfos()
   {
      saveConfig();
   }

   public String getDisplayName()
   {
      return Res._AxisServer;
   }

   /**
    * Vector.remove drops only the first entry equal to info, and the file is rewritten even when
    * nothing matched.
    */
   public void RemoveServerInfo(WSDLServerInfo info)
   {
      serverInfos.remove(info);
      saveConfig();
   }


   /**
    * Blocks on a call to the server. Failures in the call are printed rather than thrown, and
    * parse errors are printed too, so the caller gets an empty or partly filled vector.
    */
   public Vector getServiceInfos(WSDLServerInfo axisserver) throws Exception
   {
      Vector vec = new Vector();
      String result = null;

      String[] varargs = new String[]
      {
         "-l" + axisserver.getServerURL(),
         "list"
      };

         // save the JNDI factory settings so they can be restored after the admin call
      Properties props = System.getProperties();
      String strAxisInitial = props.getProperty(Context.INITIAL_CONTEXT_FACTORY);
      // The null flags let the finally block remove a key that was absent before, instead of
      // leaving it set to an empty string.
      boolean bAxisInitialNull = (strAxisInitial == null);
      String strAxisPkgs = props.getProperty(Context.URL_PKG_PREFIXES);
      boolean bAxisPkgsNull = (strAxisPkgs == null);
      ClassLoader contextLoader = Thread.currentThread().getContextClassLoader();

      try
      {
            //blank them out
         System.getProperties().setProperty(Context.INITIAL_CONTEXT_FACTORY, "");
         System.getProperties().setProperty(Context.URL_PKG_PREFIXES, "");

         try
         {
            // Classes outside the Axis jars fall back to this class's own loader.
            ClassLoader loader = new AxisClassLoader(this.getClass().getClassLoader());
            // Axis and its logging look classes up through the thread's context loader: it must be
            // this one, not one that sees other copies of them (the program's own commons-logging).
            Thread.currentThread().setContextClassLoader(loader);
            // Loaded by name and called through reflection, so AdminClient and the classes it uses
            // are resolved by the Axis loader.
            Class serviceAdminclass = loader.loadClass("org.apache.axis.client.AdminClient");
            Constructor constructor = serviceAdminclass.getConstructor((Class[]) null);
            Object dfltCons = constructor.newInstance();

            // The String[] is wrapped in an Object[] so that invoke passes it as the single
            // argument of process.
            Method method = serviceAdminclass.getDeclaredMethod("process", new Class[]
            {String[].class});
            Object axisResult = method.invoke(dfltCons, new Object[]
            {varargs});
            result = (String) axisResult;
         }
         catch (Exception e)
         {
            throw e;
         }

         if (result != null)
         {
            parseServiceInfos(vec, result, axisserver);
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
      finally
      {
         // Runs on success and failure alike, so the context loader and both JNDI properties are
         // back to their earlier state before the vector is returned.
         Thread.currentThread().setContextClassLoader(contextLoader);
         //restore them
         if (!bAxisInitialNull)
            System.getProperties().setProperty(Context.INITIAL_CONTEXT_FACTORY, strAxisInitial);
         else
            System.getProperties().remove(Context.INITIAL_CONTEXT_FACTORY);

         if (!bAxisPkgsNull)
            System.getProperties().setProperty(Context.URL_PKG_PREFIXES, strAxisPkgs);
         else
            System.getProperties().remove(Context.URL_PKG_PREFIXES);
      }

      return vec;
   }

   private void parseServiceInfos(Vector retvec, String serviceList, WSDLServerInfo dikserver)
   {
      Document document = null;
      StringReader stringReader = new StringReader(serviceList);
      InputSource source = new InputSource(stringReader);

      try
      {
         DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
         // Axis 1.4 answers with prefixed names (ns1:service); the element is matched by its local name.
         dbf.setNamespaceAware(true);
         // the service list comes from a remote server; don't resolve external entities
         try
         {
            // A parser that does not support one of these features throws here, and parsing goes
            // on without that setting.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         }
         catch (ParserConfigurationException pce)
         {
         }
         DocumentBuilder db = dbf.newDocumentBuilder();
         document = db.parse(source);
         if (document != null)
         {
            Element rootElement = document.getDocumentElement();
            NodeList ItemNodes = rootElement.getChildNodes();

            for (int i = 0; i < ItemNodes.getLength(); i++)
            {
               Node temp = ItemNodes.item(i);
               if (temp.getNodeType() != Node.ELEMENT_NODE)
                  continue;

               if (temp.getLocalName() != null && temp.getLocalName().equals("service"))
               {
                  NamedNodeMap attrs = temp.getAttributes();
                  
                  Node providerAttr = attrs.getNamedItem("provider");
                  if (providerAttr == null)
                     continue;

                  // Services with any other provider are skipped, and so are service elements
                  // without a name attribute.
                  if (!providerAttr.getNodeValue().equals("java:RPC") && !providerAttr.getNodeValue().equals("java:EJB"))
                     continue;
                  
                  Node nameAttr = attrs.getNamedItem("name");
                  if (nameAttr != null)
                  {
                     String svcURLPrefix = dikserver.getServerURL() + "/";
                     String svcName = nameAttr.getNodeValue();
                     WSDLServiceInfo info = new WSDLServiceInfo(svcName, svcURLPrefix + svcName + "?" + "wsdl", svcURLPrefix + svcName);
                     retvec.add(info);
                  }
               }
            }
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }


   /**
    * Rebuilds the whole file from the vector: an AxisServers root holding one AxisServer per
    * entry, each with a Name and, when its URL is set, a SiteURL. Errors are only printed.
    */
   private void saveConfig()
   {
      try
      {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         DocumentBuilder builder = factory.newDocumentBuilder();
         Document document = builder.newDocument();

         Node serversroot = document.createElement("AxisServers");
         document.appendChild(serversroot);

         for (int i = 0; i < serverInfos.size(); i++)
         {
            Node servernode = null;
            WSDLServerInfo serviceinfo = (WSDLServerInfo) serverInfos.elementAt(i);
            Node servernewnode = document.createElement("AxisServer");

            Node nameNode = document.createElement("Name");
            servernewnode.appendChild(nameNode);

            Node name = document.createTextNode(serviceinfo.getName());
            nameNode.appendChild(name);

            serversroot.appendChild(servernewnode);
            if (serviceinfo.getServerURL() != null)
            {
               name = document.createTextNode(serviceinfo.getServerURL());
               Node siteurlNode = document.createElement("SiteURL");
               siteurlNode.appendChild(name);
               servernewnode.appendChild(siteurlNode);
            }
         }
         writeDocument(document, configFile);
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * Serializes through an identity Transformer with indentation on, writing to the VFS output
    * stream for the file's Url; errors are printed, not thrown.
    */
   private void writeDocument(Document document, File file)
   {
      OutputStream outstream = null;

      try
      {
         Url url = new Url(file);
         outstream = VFS.getOutputStream(url);

         TransformerFactory factory = TransformerFactory.newInstance();
         Transformer transformer = factory.newTransformer();
         Properties outFormat = new Properties();
         outFormat.put(OutputKeys.INDENT, "yes");
         transformer.setOutputProperties(outFormat);

         DOMSource source = new DOMSource(document);
         StreamResult result = new StreamResult(outstream);

         transformer.transform(source, result);
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
      finally
      {
         try
         {
            outstream.close();
         }
         catch (Exception ex)
         {
            ex.printStackTrace();
         }

      }
   }

   /**
    * Each element child of the root that has children becomes one entry, whatever its tag. Name
    * and SiteURL are read from the first matching descendant, and when that holds several text
    * nodes the last one wins. A missing or unreadable file gives the single default entry instead,
    * but a valid file with an empty root gives no entries.
    */
   private void loadConfig()
   {
      if (configFile != null)
      {
         Document document = null;

         try
         {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(configFile);
         }
         catch (Exception ex)
         {
            document = null;
         }
         if (document != null)
         {
            Element rootElement = document.getDocumentElement();
            NodeList nodes = rootElement.getChildNodes();

            for (int index = 0; index < nodes.getLength(); index++)
            {
               Node node = nodes.item(index);
               if (node.getNodeType() != Node.ELEMENT_NODE)
                  continue;
               if (!node.hasChildNodes())
                  continue;

               Element serverNode = (Element) node;
               WSDLServerInfo info = new WSDLServerInfo();

               NodeList children = serverNode.getElementsByTagName("Name");
               if (children.getLength() > 0)
               {
                  NodeList textnodes = children.item(0).getChildNodes();
                  for (int j = 0; j < textnodes.getLength(); j++)
                  {
                     if (textnodes.item(j).getNodeType() == Node.TEXT_NODE)
                        info.setName(textnodes.item(j).getNodeValue().trim());
                  }
               }
               children = serverNode.getElementsByTagName("SiteURL");
               if (children.getLength() > 0)
               {
                  NodeList textnodes = children.item(0).getChildNodes();
                  for (int j = 0; j < textnodes.getLength(); j++)
                  {
                     if (textnodes.item(j).getNodeType() == Node.TEXT_NODE)
                        info.setServerURL(textnodes.item(j).getNodeValue().trim());
                  }
               }
               serverInfos.add(info);
            }
         }
         else
            addDefaultServer();
      }
      else
         addDefaultServer();
   }

   /**
    * Not written to disk here, so the file is created only by a later add, remove or save.
    */
   private void addDefaultServer()
   {
      WSDLServerInfo info = new WSDLServerInfo();
      info.setName(Res._AxisDefault);
      info.setServerURL("http://localhost:8080/axis/services");
      serverInfos.add(info);
   }


}
