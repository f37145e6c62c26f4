/*
 * Static tests of whether a project node's deploy service or EJB service runs on the OC4J
 * application server. Oc4jColumnMappingXmlReader.canRead uses the EJB test to decide whether to
 * read the OC4J column-mapping descriptor.
 */
package com.oracle.oc4j.devtools.ias903jbx;

import com.borland.jbuilder.enterprise.module.ModuleNode;
import com.borland.jbuilder.enterprise.module.ejb.EjbModuleNode;
import com.borland.jbuilder.server.DeployService;
import com.borland.jbuilder.server.EjbService;
import com.borland.jbuilder.server.legacy.LegacyDeployService;
import com.borland.jbuilder.server.legacy.LegacyEjbService;
import com.borland.jbuilder.server.legacy.LegacyServer;
import com.borland.primetime.node.Node;

public class Oc4jHelper {

    private Oc4jHelper() { // purely static
    }

    /**
     * True only for a ModuleNode whose deploy service, looked up by project and module type, is a
     * LegacyDeployService whose server's app server is an OC4JAppServer. Any other node gives
     * false.
     */
    public static final boolean isDeployServiceOc4j(Node node) {
        boolean isDeployServiceOc4j = false;
        if (node instanceof ModuleNode) {
            ModuleNode moduleNode = (ModuleNode) node;
            DeployService deployService =
                DeployService.getService(moduleNode.getProject(),
                                          moduleNode.getModuleType());
            isDeployServiceOc4j =
                    deployService instanceof LegacyDeployService &&
                    ((LegacyServer)deployService.getServer()).getAppServer() instanceof OC4JAppServer;
        }
        return isDeployServiceOc4j;
    }

    /**
     * Same test for EJB modules, except that the EJB service is looked up by project alone, with
     * no module type. Nodes that are not an EjbModuleNode give false.
     */
    public static final boolean isEjbServiceOc4j(Node node) {
        boolean isEjbServiceOc4j = false;
        if (node instanceof EjbModuleNode) {
            EjbService ejbService = EjbService.getService(node.getProject());
            isEjbServiceOc4j =
                    ejbService instanceof LegacyEjbService &&
                    ((LegacyServer)ejbService.getServer()).getAppServer() instanceof OC4JAppServer;
        }
        return isEjbServiceOc4j;
    }

}
