/*
 * Presents one requirement tag found in a Java comment. Server, project ID, requirement ID and
 * version come from the locator, while requirement and project names are parsed from the tag's
 * lines on first demand. Parsing runs at most once, and both name getters share its map. A missing
 * key yields the resource text for an absent value, which is then cached.
 */
package com.borland.dspspb.jbuilder.crmplugin.integration;

import com.borland.dspspb.primetime.crmplugin.integration.IRequirementInfo;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementLocator;
import com.borland.jbuilder.jom.JomComment;

import java.util.HashMap;
import java.util.Map;

public class JBRequirementInfo implements IRequirementInfo {
    private static final String EMPTY = "";

    private static final String absentText = Res._JBRequirementInfo_absent;
    private RequirementLocator locator;
    private JomComment comment;

    private boolean parsed;
    private String[] lines;
    private Map<String, String> properties;
    private String reqName;
    private String projectName;

    public JBRequirementInfo(JomComment comment, RequirementLocator locator, String[] lines) {
        this.comment = comment;
        this.locator = locator;
        this.lines = lines;
    }

    private void parseProperties() {
        if (!parsed) {
            properties = new HashMap<String, String>();
            String line;
            int idx;
            String key;
            String value;

            for (int i = 0; i < lines.length; i++) {
                // Each line is trimmed, its first character dropped, and it is split at the first
                // space, so " *_name Login Page" gives key "_name" and value "Login Page". A line
                // without a space becomes a key with an empty value, and a repeated key keeps the
                // last value. A line that is blank after trimming makes substring throw.
                line = lines[i].trim();
                line = line.substring(1, line.length());
                idx = line.indexOf(" ");
                if (idx != -1) {
                    key = line.substring(0, idx).trim();
                    value = line.substring(idx + 1, line.length()).trim();
                    properties.put(key, value);
                }
                else {
                    properties.put(line.trim(), "");
                }
            }
            parsed = true;
        }
    }

    public JomComment getComment() {
        return comment;
    }

    public String getHost() {
        return locator.getServer();
    }

    /**
     * Server type, server version, tag format version and element UIN always return the constant
     * EMPTY.
     */
    public String getServerType() {
        return EMPTY;
    }

    public String getServerVersion() {
        return EMPTY;
    }

    public String getTagFormatVersion() {
        return EMPTY;
    }

    public String getProjectID() {
        return locator.getProjectId();
    }

    public String getProjectName() {
        if (projectName == null) {
            parseProperties();
            projectName = properties.get("_projectname");
            if (projectName == null) {
                projectName = absentText;
            }
        }
        return projectName;
    }

    public String getReqID() {
        return locator.getRequirementId();
    }

    public String getReqName() {
        if (reqName == null) {
            parseProperties();
            reqName = properties.get("_name");
            if (reqName == null) {
                reqName = absentText;
            }
        }
        return reqName;
    }

    public String getReqVersion() {
        return locator.getVersion();
    }

    public String getElementUin() {
        return EMPTY;
    }
}
