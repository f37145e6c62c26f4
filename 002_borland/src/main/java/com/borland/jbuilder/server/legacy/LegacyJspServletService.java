/*
 * Presents a legacy ServerSetup as a JSP and servlet service, taking versions, class paths, the
 * JSP compiler and launcher configuration from the wrapped setup. Static registries keyed by the
 * exact ServerSetup subclass hold default ports, host names, context prefixes, project property
 * configs and two port-restriction lists. The synchronized static add methods fill them, and the
 * instance getters read them with serverSetup.getClass(), falling back to the superclass or a
 * fixed default when nothing is registered.
 */
package com.borland.jbuilder.server.legacy;

import com.borland.jbuilder.build.JspCompiler;
import com.borland.jbuilder.enterprise.ServerConfig;
import com.borland.jbuilder.enterprise.ejb.AppServer;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.paths.PathSet;
import com.borland.jbuilder.runtime.servlet.ServerDescriptor;
import com.borland.jbuilder.runtime.servlet.ServerSetup;
import com.borland.jbuilder.server.JspServletService;
import com.borland.jbuilder.server.ProjectServerModel;
import com.borland.jbuilder.server.Server;
import com.borland.jbuilder.server.ServerLauncher;
import com.borland.jbuilder.server.ui.JspServletServiceRunConfigurationPage;
import com.borland.primetime.node.Project;
import com.borland.primetime.properties.PropertyPage;
import com.borland.primetime.util.Strings;
import com.borland.primetime.util.Version;
import com.borland.primetime.vfs.Url;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LegacyJspServletService extends JspServletService {
    /**
     * Taken from the LegacyServer at construction; its runtime class is the key for every registry
     * lookup.
     */
    private ServerSetup serverSetup;
    private Version servletVersion;
    private Version jspVersion;
    private static Map defaultPorts = new HashMap();
    private static Map defaultHostNames = new HashMap();

    private static Map contextPrefixes = new HashMap();

    private static Map projectPropertiesConfigs = new HashMap();

    private static List userCanNotSpecifyPortClasses = new ArrayList();
    private static List canNotSearchForUnusedPortClasses = new ArrayList();

    public LegacyJspServletService(LegacyServer legacyServer) {
        super(legacyServer);
        serverSetup = legacyServer.serverSetup;
        // The servlet version comes straight from the setup, but the JSP version is derived: from
        // servlet 2.4 upward it is the JSP 2.0 feature version, and below that both parts drop by
        // one, so servlet 2.3 gives JSP 1.2 and servlet 2.2 gives JSP 1.1.
        servletVersion = new Version(serverSetup.getServletMajorVersion(), serverSetup.getServletMinorVersion());
        if (servletVersion.compareTo(Feature.SERVLET_2_4.getVersion()) >= 0) {
            jspVersion = Feature.JSP_2_0.getVersion();
        } else {
            jspVersion = new Version(serverSetup.getServletMajorVersion() - 1, serverSetup.getServletMinorVersion() - 1);
        }
    }

    public Version getServletVersion() {
        return servletVersion;
    }

    public PathSet getServletApiPathSet() {
        return serverSetup.getServletApiPathSet();
    }

    @Override
    public Version getJspVersion() {
        return jspVersion;
    }

    public Url[] getJspClassPath() {
        return PathSet.pathFromString(serverSetup.getJspClassPath());
    }

    public String getJspImplementationClass() {
        return serverSetup.getJspImplementationClass();
    }

    @Override
    public JspCompiler getJspCompiler() {
        return serverSetup.getJspCompiler();
    }

    public PropertyPage getRunConfigPropertyPage(ProjectServerModel projectServerModel, java.util.Map runDataMap) {
        return new JspServletServiceRunConfigurationPage(projectServerModel, runDataMap, this);
    }

    /**
     * Reports two consecutive ports starting at the given one, so 8080 yields 8080 and 8081.
     */
    public int[] getPortsUsed(int port) {
        return new int[] { port, port + 1};
    }

    @Override
    public void configureLauncher(ServerLauncher serverLauncher) {
        // Runs the superclass configuration first, then hands the project and the ServerDescriptor
        // held in the launcher's bag to the launcher's own setup. The launcher must be a
        // LegacyPureJavaServerLauncher, or the cast throws ClassCastException.
        super.configureLauncher(serverLauncher);
        JBProject project = serverLauncher.getProject();
        ServerDescriptor serverDescriptor = (ServerDescriptor)serverLauncher.getFromBag(ServerDescriptor.class);
        ((LegacyPureJavaServerLauncher)(Object)serverLauncher).serverSetup.configure(project, serverDescriptor);
    }

    /**
     * Accepts only ServerSetup subclasses and otherwise throws IllegalArgumentException;
     * registering the same class again replaces its port.
     */
    public static synchronized void addDefaultPort(Class setupClass, int port) {
        if (ServerSetup.class.isAssignableFrom(setupClass)) {
            defaultPorts.put(setupClass, new Integer(port));
        } else {
            throw new IllegalArgumentException(Strings.format(Res._NotServerSetup, setupClass.getName()));
        }
    }

    /**
     * Resolves in three steps: the port the setup reports itself, where any Error thrown by that
     * call counts as no value; then the port registered for the setup's exact class; then the
     * superclass default.
     */
    @Override
    public int getDefaultPortNumber() {
        int port = 0;
        Integer value = null;
        if (null != serverSetup) {
            try {
                value = serverSetup.getPortNumber();
            } catch (Error notin5) {
                value = null;
            }
        }
        if (null == value) {
            value = (Integer)defaultPorts.get(serverSetup.getClass());
        }
        port = (null == value) ? super.getDefaultPortNumber() : value.intValue();
        return port;
    }

    /**
     * Same class check and replacement rule as addDefaultPort.
     */
    public static synchronized void addDefaultHostname(Class setupClass, String defaultHostname) {
        if (ServerSetup.class.isAssignableFrom(setupClass)) {
            defaultHostNames.put(setupClass, defaultHostname);
        } else {
            throw new IllegalArgumentException(Strings.format(Res._NotServerSetup, setupClass.getName()));
        }
    }

    /**
     * Follows the same order as getDefaultPortNumber, ending at "localhost" when neither the setup
     * nor the registry gives a name.
     */
    public String getDefaultHostName() {
        String result = null;
        if (null != serverSetup) {
            try {
                result = serverSetup.getHostName();
            } catch (Error notIn5) {
                result = null;
            }
        }
        if (null == result) {
            result = (String)defaultHostNames.get(serverSetup.getClass());
            if (null == result) {
                result = "localhost";
            }
        }
        return result;
    }

    public static synchronized void addContextPrefix(Class setupClass, String prefix) {
        if (ServerSetup.class.isAssignableFrom(setupClass)) {
            contextPrefixes.put(setupClass, prefix);
        } else {
            throw new IllegalArgumentException(Strings.format(Res._NotServerSetup, setupClass.getName()));
        }
    }

    public String getContextPrefix() {
        // Looks up the prefix for the setup's exact class; an unregistered class gets an empty
        // prefix.
        String result = (String)contextPrefixes.get(serverSetup.getClass());
        if (null == result) {
            result = "";
        }
        return result;
    }

    public static synchronized void addProjectPropertiesPage(Class setupClass, ServerConfig config) {
        if (ServerSetup.class.isAssignableFrom(setupClass)) {
            projectPropertiesConfigs.put(setupClass, config);
        } else {
            throw new IllegalArgumentException(Strings.format(Res._NotServerSetup, setupClass.getName()));
        }
    }

    @Override
    public PropertyPage getProjectPropertiesPage(Project property) {
        // A config registered for the setup's class supplies a page through its page factory; when
        // no config is registered, or its factory yields null, the superclass page is used.
        PropertyPage result = null;
        ServerConfig config = (ServerConfig)projectPropertiesConfigs.get(serverSetup.getClass());
        if (null != config) {
            result = config.getPageFactory(property).createPropertyPage();
        }
        if (null == result) {
            result = super.getProjectPropertiesPage(property);
        }
        return result;
    }

    /**
     * Appends without a type check or a duplicate check. Membership is tested by Class equality,
     * so subclasses of a listed class are not covered.
     */
    public static synchronized void addUserCanNotSpecifyPort(Class setupClass) {
        userCanNotSpecifyPortClasses.add(setupClass);
    }

    private boolean isUserCanNotSpecifyPort(Class setupClass) {
        return userCanNotSpecifyPortClasses.contains(setupClass);
    }

    /**
     * Same list behaviour as addUserCanNotSpecifyPort, applied to the unused-port search.
     */
    public static synchronized void addCanNotSearchForUnusedPort(Class setupClass) {
        canNotSearchForUnusedPortClasses.add(setupClass);
    }

    private boolean isCanNotSearchForUnusedPort(Class setupClass) {
        return canNotSearchForUnusedPortClasses.contains(setupClass);
    }

    /**
     * Returns the specification features the ServerSetup instance can deploy.
     */
    @Override
    protected com.borland.jbuilder.server.Feature[] getFeatures() {
        // Legacy setups advertise only their highest JSP and servlet features, and other setups
        // the superclass list; each port feature is then added unless the setup's class was
        // registered against it. For example, a legacy setup class passed to
        // addUserCanNotSpecifyPort ends with its two spec features plus SEARCH_FOR_UNUSED_PORT.
        List available = new ArrayList();
        if (serverSetup instanceof AbstractLegacyServerSetup) {
            AbstractLegacyServerSetup setup = (AbstractLegacyServerSetup)serverSetup;
            available.add(setup.getHighestSupportedJspFeature());
            available.add(setup.getHighestSupportedServletFeature());
        } else {
            available.addAll(Arrays.asList(super.getFeatures()));
        }
        if (!isUserCanNotSpecifyPort(serverSetup.getClass())) {
            available.add(Feature.USER_SPECIFIED_PORT);
        }
        if (!isCanNotSearchForUnusedPort(serverSetup.getClass())) {
            available.add(Feature.SEARCH_FOR_UNUSED_PORT);
        }
        return (com.borland.jbuilder.server.Feature[])available.toArray(new com.borland.jbuilder.server.Feature[available.size()]);
    }

    @Override
    public com.borland.jbuilder.server.Feature[] getAvailableSpecFeaturesForAssociatedModuleType(Project project) {
        // Asks the app server behind a LegacyServer for its web module features; any other server
        // type, a missing app server or a null answer falls back to the superclass.
        com.borland.jbuilder.server.Feature[] result = null;
        Server server = getServer();
        if (server instanceof LegacyServer) {
            AppServer as = ((LegacyServer)server).getAppServer();
            if (null != as) {
                result = as.getAvailableWebModuleFeatures(project);
            }
        }
        if (null == result) {
            result = super.getAvailableSpecFeaturesForAssociatedModuleType(project);
        }
        return result;
    }

}
