/*
 * A lightweight project node whose display name is its own name and whose icon is a fixed image
 * loaded through ResourceManager.
 */
package com.borland.dspspb.primetime.crmplugin.opentool;

import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.primetime.node.LightweightNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;

import javax.swing.Icon;

public class PluginLWNode extends LightweightNode {

	/**
	 * Hangs the node directly under the project itself, named with the resource text
	 * _PluginLWNode_Name_text.
	 */
	public PluginLWNode(Project project) {
		super(project, project, Res._PluginLWNode_Name_text);
	}

	public PluginLWNode(Project project, Node parent, String name) {
		super(project, parent, name);
	}

	public String getDisplayName() {
		return getName();
	}
	
	public Icon getDisplayIcon() {
		return ResourceManager.getIcon("com/borland/dspspb/resources/images/caliber/caliber-rm_6.gif");
	}
}
