/*
 * Builds the custom configuration page for a legacy server setup. The constructor matches the
 * setup's name against the servers known to ServerManager and keeps the first match's name and
 * version. createCustomConfigurationPage then has the setup build its own property page in the
 * active browser, with its description turned off, and wraps that page when it is an
 * AppServerSetupPropertyPage.
 */
package com.borland.jbuilder.server.legacy;

import com.borland.jbuilder.enterprise.ejb.AppServerSetupPropertyPage;
import com.borland.jbuilder.ide.Setup;
import com.borland.jbuilder.server.BasicConfigurationPageAccess;
import com.borland.jbuilder.server.CustomConfigurationPage;
import com.borland.jbuilder.server.CustomConfigurationPageFactory;
import com.borland.jbuilder.server.Server;
import com.borland.jbuilder.server.ServerManager;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.properties.PropertyPage;

public class LegacyCustomConfigurationPageFactory extends CustomConfigurationPageFactory {

    Setup setup;
    String serverName;
    String serverVersion;

    public LegacyCustomConfigurationPageFactory(Setup setup) {
        this.setup = setup;
        resolveServer();
    }

    /**
     * Stops at the first server whose short name with version, or whose full name, equals the
     * setup name; with no match both fields stay null. A null setup name throws
     * NullPointerException at the first equals call.
     */
    private void resolveServer() {
        String setupName = setup.getName();

        // Rewrites one short setup name to its longer form so that it can equal a registered
        // server's full name.
        if (setupName.equals("OracleAS 10g (9.0.4)")) {
            setupName = "Oracle Application Server 10g (9.0.4)";
        }

        Server[] servers = ServerManager.getServers();
        boolean found = false;
        for (int i = 0; i < servers.length && !found; i++) {
            if (servers[i].getShortNameWithVersion().equals(setupName) ||
                servers[i].getFullName().equals(setupName)) {
                serverName = servers[i].getName();
                serverVersion = servers[i].getVersion();
                found = true;
            }
        }
    }

    public String getServerName() {
        return serverName;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    protected CustomConfigurationPage createCustomConfigurationPage(BasicConfigurationPageAccess access) {

        LegacyCustomConfigurationPage myCustomConfigPage = null;
        // The setup's description flag is saved, cleared while the page is built and restored
        // afterwards, whether or not a page results; null is returned when the setup gives no
        // AppServerSetupPropertyPage.
        boolean origShowDesc = setup.isShowDescription();

        setup.setShowDescription(false);
        Browser browser = Browser.getActiveBrowser();
        PropertyPage page = setup.createSetupPage(browser);
        if (page != null && page instanceof AppServerSetupPropertyPage) {
            myCustomConfigPage = new LegacyCustomConfigurationPage(access, setup,
                                                                   (AppServerSetupPropertyPage)page);
        }
        setup.setShowDescription(origShowDesc);

        return myCustomConfigPage;
    }
}
