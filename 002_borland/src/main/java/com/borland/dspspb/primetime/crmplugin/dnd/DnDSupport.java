/*
 * Keeps a static registry of drop providers and, for a selected IDE node, attaches drop targets to
 * the components named by each provider that accepts the node. Providers are registered once;
 * createDropTargets asks them in registration order and gives each of their components a new
 * DropTarget with that provider as listener.
 */
package com.borland.dspspb.primetime.crmplugin.dnd;

import com.borland.primetime.node.Node;

import java.awt.Component;
import java.awt.dnd.DropTarget;
import java.util.ArrayList;
import java.util.List;

public abstract class DnDSupport {
	/**
	 * Shared by all callers; when several providers accept a node and name the same component, the
	 * later-registered one ends up as its target.
	 */
	private static List	dropProviders	= new ArrayList();
	
	private DnDSupport() {}

	public static void addDropProvider(IDropProvider dropProvider) {
		if (!dropProviders.contains(dropProvider))
			dropProviders.add(dropProvider);
	}

	public static void createDropTargets(Node selectedNode) {
		for (int i = 0; i < dropProviders.size(); ++i) {
			IDropProvider dropProvider = (IDropProvider)dropProviders.get(i);
			if (dropProvider.accept(selectedNode)) {
				Component[] dropEagerComponents = dropProvider.getDropEagerComponents(selectedNode); 
				for (int j = 0; j < dropEagerComponents.length; ++j) {
					// Both branches leave a new DropTarget listening through this provider, since
					// AWT's DropTarget constructor registers itself on the component.
					if (dropEagerComponents[j].getDropTarget() == null) {
						new DropTarget(dropEagerComponents[j], dropProvider);
					} else {
						dropEagerComponents[j].setDropTarget(new DropTarget(
								dropEagerComponents[j], dropProvider));
					}
				}
			}
		}
	}

	@SuppressWarnings("serial")
	public class DropTargetSequence extends DropTarget {
	}
}
