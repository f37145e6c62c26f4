/*
 * Depth-first, root-before-children walk of a TableNodeAdapter tree that hands accepted nodes to
 * the processor; a false from process ends the whole walk.
 */
package com.borland.dspspb.primetime.crmplugin.gui.treetable;

import java.util.Enumeration;

public class TreeIterator {
    public static boolean traverse(TableNodeAdapter rootNode, INodeProcessor nodeProcessor) {
        // Rejected nodes are not processed, yet their children are still visited.
        if (nodeProcessor.accept(rootNode) && !nodeProcessor.process(rootNode)) {
            return false;
        }

        Enumeration e = rootNode.children();

        while (e.hasMoreElements()) {
            if (!traverse((TableNodeAdapter)e.nextElement(), nodeProcessor)) {
                return false;
            }
        }

        return true;
    }

}
