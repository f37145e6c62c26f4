/*
 * Loads classes and resources from a fixed list of Axis jars under the install root's lib/ws-axis
 * directory, reached as zip Urls through the VFS layer. findClass takes the first jar in list
 * order that holds the class entry and defines the class from its bytes; on a miss or any failure
 * it asks the parent given at construction. findResource searches the same jars in the same order.
 */
package com.borland.jbuilder.webservices.toolkits.axis.registry;

import com.borland.primetime.properties.PropertyManager;
import com.borland.primetime.util.Streams;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;

import java.io.InputStream;
import java.net.URL;

public class AxisClassLoader
        extends ClassLoader
{
    public AxisClassLoader()
    {
    }

    /**
     * Search order for both find methods; when two jars hold the same path, the earlier one wins.
     */
    Url[] urls = defaultUrls;

    public AxisClassLoader(ClassLoader _parent)
    {
        // With a null super-parent only the bootstrap loader comes before findClass, so Axis
        // classes come from these jars first and the given loader is asked only after they miss.
        super(null);
        parent = _parent;
    }

    ClassLoader parent;

    private static Url installRoot = PropertyManager.getInstallRootUrl();
    private static Url[] defaultUrls = new Url[]
    {
       new Url("zip", "[" +
              installRoot.getRelativeUrl("lib/ws-axis/axis.jar").getFile() +
              "]/"),
       new Url("zip", "[" +
              installRoot.getRelativeUrl("lib/ws-axis/axis-ant.jar").getFile() +
              "]/"),
       new Url("zip", "[" +
              installRoot.getRelativeUrl("lib/ws-axis/commons-discovery-0.2.jar").getFile() +
              "]/"),
       new Url("zip", "[" +
              installRoot.getRelativeUrl("lib/ws-axis/commons-logging-1.0.4.jar").getFile() +
              "]/"),
       new Url("zip", "[" +
              installRoot.getRelativeUrl("lib/ws-axis/ews-1.0.jar").getFile() +
              "]/"),
       new Url("zip", "[" +
              installRoot.getRelativeUrl("lib/ws-axis/jaxrpc.jar").getFile() +
              "]/"),
       new Url("zip", "[" +
              installRoot.getRelativeUrl("lib/ws-axis/log4j-1.2.8.jar").getFile() +
              "]/"),
       new Url("zip", "[" +
              installRoot.getRelativeUrl("lib/ws-axis/saaj.jar").getFile() +
              "]/"),
       new Url("zip", "[" +
              installRoot.getRelativeUrl("lib/ws-axis/wsdl4j-1.5.1.jar").getFile() +
              "]/")
    };

    protected Class findClass(String name) throws ClassNotFoundException
    {
        // For example, org.apache.axis.client.AdminClient becomes
        // org/apache/axis/client/AdminClient.class.
        String nameAsPath = name.replace('.', '/') + ".class";
        Url foundUrl = null;

        for (int i = 0; i < urls.length; i++) {
            Url tryUrl = urls[i].getRelativeUrl(nameAsPath);
            if (VFS.exists(tryUrl)) {
                foundUrl = tryUrl;
                break;
            }
        }

        if (foundUrl != null) {
            InputStream instream = null;

            // Any Throwable while reading or defining is swallowed after the stream is closed, and
            // the parent lookup below runs instead.
            try {
                instream = VFS.getInputStream(foundUrl);
                byte [] rawData = Streams.read (instream);
                instream.close();
                Class theClass = defineClass(name, rawData, 0, rawData.length);

                if (theClass != null) {
                    return theClass;
                }
            }
            catch (Throwable ex) {
                if (instream != null) {
                    try {
                        instream.close();
                    }
                    catch (Exception ex2) {}
                }
            }
        }

        // With the no-argument constructor parent is null, so a miss ends in
        // ClassNotFoundException.
        if (parent != null) {
            return parent.loadClass(name);
        }

        throw new ClassNotFoundException(name);
    }

    protected URL findResource(String name)
    {
        for (int i = 0; i < urls.length; i++) {
            Url tryUrl = urls[i].getRelativeUrl(name);
            if (VFS.exists(tryUrl)) {
                return tryUrl.toURL();
            }
        }

        // Falls back to ClassLoader's own lookup when no jar has the entry.
        return super.findResource(name);
    }
}
