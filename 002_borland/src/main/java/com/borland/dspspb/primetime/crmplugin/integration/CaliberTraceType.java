/*
 * Describes the requirement-to-requirement trace type: a fixed requirement icon, the name
 * "Requirement", and the same server type ID on the from end and the to end.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;

import javax.swing.Icon;

public class CaliberTraceType implements ITraceType {

    static final Icon icon = ResourceManager.getIcon("com/borland/dspspb/resources/images/caliber/requirement_6.gif");

    public Icon getIcon() {
        return icon;
    }

    public String getName() {
        return "Requirement";
    }

    public int getCaliberFromTypeID() {
        return 4;
    }

    public int getCaliberToTypeID() {
        return 4;
    }

}
