/*
 * Base for editor actions that work on a requirement comment under the caret. initContext must run
 * before the actions are asked whether they are enabled. It stores the editor, the active node,
 * that node's steward and the caret point in static fields that every instance shares, then
 * resolves the requirement locator at that point. isEnabled only reports whether that locator is
 * valid.
 */
package com.borland.dspspb.jbuilder.crmplugin.stewards;

import com.borland.dspspb.primetime.crmplugin.actions.PluginUpdateAction;
import com.borland.dspspb.primetime.crmplugin.opentool.INodeSteward;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementLocator;
import com.borland.primetime.editor.EditorPane;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;

import java.awt.Point;

public class StewardContextAction extends PluginUpdateAction {
	protected static EditorPane		m_editor					= null;
	protected static Node			m_activeNode				= null;
	protected static INodeSteward	m_nodeSteward				= null;
	protected static Point			m_magicPoint				= null;
	protected static String			m_requirementLocator		= null;


	public StewardContextAction (String actionInternalName, String actionShortText, String actionLongText) {
		super(actionInternalName, actionShortText, actionLongText);
	}

	
	public static void initContext(EditorPane editor) {
		// Cleared first so that an early return below leaves the actions disabled instead of
		// keeping the locator from an earlier call.
		m_requirementLocator = null;
		m_editor = editor;

		m_activeNode = Browser.getActiveBrowser().getActiveNode();
		// Only file nodes are searched for a steward; any other node returns with the locator
		// still null.
		if (!(m_activeNode instanceof FileNode))
			return;
			
		m_nodeSteward = NodeStewardsManager.findSteward(m_activeNode);
		if (m_nodeSteward == null)
			return;
			
		m_magicPoint = editor.getCaret().getMagicCaretPosition();
		// The steward maps the node and caret point to a locator; that locator alone decides
		// isEnabled.
		m_requirementLocator = m_nodeSteward.getRequirementLocator(m_activeNode, m_magicPoint);
	}

	public boolean isEnabled() {
		return RequirementLocator.isValid(m_requirementLocator);
	}

}
