package com.borland.jbuilder.server.legacy;

import com.borland.jbuilder.enterprise.ejb.AppServer;
import com.borland.jbuilder.runtime.servlet.ServerSetup;
import com.borland.jbuilder.server.Server;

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
}
