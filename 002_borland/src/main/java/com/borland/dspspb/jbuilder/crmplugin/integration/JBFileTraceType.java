/*
 * Describes the single trace type offered by FileTraceInfoProvider: a Java file icon, a
 * resource-bundle name, and fixed Caliber type IDs for the trace's from and to ends.
 */
package com.borland.dspspb.jbuilder.crmplugin.integration;

import com.borland.dspspb.primetime.crmplugin.integration.ITraceType;
import com.borland.jbuilder.node.JavaFileNode;

import javax.swing.Icon;

public class JBFileTraceType implements ITraceType {
    private Icon icon = JavaFileNode.ICON;

    public Icon getIcon() {
        return icon;
    }

    public String getName() {
        return Res._JBFileTraceType_name;
    }

    public int getCaliberFromTypeID() {
        return 4;
    }

    public int getCaliberToTypeID() {
        return 28;
    }
}
