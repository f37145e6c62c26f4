package com.borland.jbuilder.server.legacy;

import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.runtime.servlet.ServerSetup;
import com.borland.jbuilder.server.ServerLauncher;

/** Launches a legacy server's web server setup in a Java process for a project. */
public class LegacyPureJavaServerLauncher extends ServerLauncher {
    ServerSetup serverSetup;

    public LegacyPureJavaServerLauncher(JBProject project, ServerSetup serverSetup) {
        super(project);
        this.serverSetup = serverSetup;
    }
}
