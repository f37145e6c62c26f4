/*
 * Visitor used by TreeIterator: accept picks nodes; process returning false stops the walk.
 */
package com.borland.dspspb.primetime.crmplugin.gui.treetable;

public interface INodeProcessor {
    public boolean accept(TableNodeAdapter node);
    public boolean process(TableNodeAdapter node);
}
