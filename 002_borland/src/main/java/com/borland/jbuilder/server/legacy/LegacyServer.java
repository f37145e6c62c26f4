package com.borland.jbuilder.server.legacy;

import com.borland.jbuilder.enterprise.ejb.AppServer;
import com.borland.jbuilder.enterprise.ejb.AppServerManager;
import com.borland.jbuilder.enterprise.ejb.AppServerSetup;
import com.borland.jbuilder.ide.Setup;
import com.borland.jbuilder.ide.SetupManager;
import com.borland.jbuilder.runtime.servlet.ServerSetup;
import com.borland.jbuilder.server.Server;
import com.borland.jbuilder.server.ServerManager;

/**
 * A server set up the older way: an application server with the web server setup it runs JSPs
 * and servlets on. Its JSP/servlet service is a LegacyJspServletService over that setup.
 */
public class LegacyServer extends Server {
    ServerSetup serverSetup;
    private AppServer appServer;

    /**
     * @param appServer the application server, or null for a web server on its own
     * @param serverSetup the web server setup; null gives a server without a JSP/servlet service
     */
    public LegacyServer(String name, String version, AppServer appServer, ServerSetup serverSetup) {
        super(name, version);
        this.appServer = appServer;
        this.serverSetup = serverSetup;
        if (serverSetup != null) {
            addService(new LegacyJspServletService(this));
        }
    }

    public AppServer getAppServer() {
        return appServer;
    }

    /**
     * Makes each registered application server, whether registered before or after this runs, a
     * server projects can use: over its web server setup, with its EJB and deploy services; and
     * gives each setup of such a server its configuration page factory.
     */
    public static void initOpenTool(byte major, byte minor) {
        AppServerManager.addRegistrationListener(appServer -> {
            LegacyServer server = new LegacyServer(appServer.getDefaultServerName(), appServer.getDefaultVersion(), appServer, appServer.getWebServer());
            server.addService(new LegacyEjbService(server));
            server.addService(new LegacyDeployService(server));
            ServerManager.registerServer(server);
            for (Setup setup : SetupManager.getSetups(AppServerSetup.APPSERVER_SETUP_NAME))
                registerPageFactory(setup);
        });
        SetupManager.addRegistrationListener(LegacyServer::registerPageFactory);
    }

    /** Registers the setup's configuration page factory once a server of the setup's name is there. */
    private static void registerPageFactory(Setup setup) {
        LegacyCustomConfigurationPageFactory factory = new LegacyCustomConfigurationPageFactory(setup);
        if (factory.getServerName() != null)
            ServerManager.registerCustomConfigurationPageFactory(factory);
    }
}
