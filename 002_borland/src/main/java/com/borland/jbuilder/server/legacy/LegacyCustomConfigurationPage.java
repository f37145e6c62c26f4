/*
 * Embeds a legacy setup's property page as the whole center of the server configuration page. The
 * home directory and class path are held in two places, the basic page's access and the setup
 * page's own access, and are copied across around each read and write.
 */
package com.borland.jbuilder.server.legacy;

import com.borland.jbuilder.enterprise.ejb.AppServerSetupPropertyPage;
import com.borland.jbuilder.ide.Setup;
import com.borland.jbuilder.server.BasicConfigurationPageAccess;
import com.borland.jbuilder.server.CustomConfigurationPage;

import java.awt.BorderLayout;

/**
 * The server configuration page of a legacy setup: the setup's own page, kept in step with the
 * basic page's home directory and class path.
 */
public class LegacyCustomConfigurationPage extends CustomConfigurationPage {
    private BasicConfigurationPageAccess access;
    private AppServerSetupPropertyPage setupPage;

    public LegacyCustomConfigurationPage(BasicConfigurationPageAccess access, Setup setup, AppServerSetupPropertyPage setupPage) {
        this.access = access;
        this.setupPage = setupPage;
        setLayout(new BorderLayout());
        add(setupPage, BorderLayout.CENTER);
    }

    /**
     * Copies before reading, so the setup page reads the current home directory and class path
     * rather than stale ones.
     */
    public void readProperties() {
        BasicConfigurationPageAccess pageAccess = setupPage.getBasicConfigurationPageAccess();
        pageAccess.setHomeDirectory(access.getHomeDirectory());
        pageAccess.setClassPath(access.getClassPath());
        setupPage.readProperties();
    }

    /**
     * Writes first and copies back afterwards, so edits made on the setup page reach the basic
     * page.
     */
    public void writeProperties() {
        setupPage.writeProperties();
        BasicConfigurationPageAccess pageAccess = setupPage.getBasicConfigurationPageAccess();
        access.setHomeDirectory(pageAccess.getHomeDirectory());
        access.setClassPath(pageAccess.getClassPath());
    }

    public boolean isPageValid() {
        return setupPage.isPageValid();
    }
}
