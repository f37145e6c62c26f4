/*
 * Keeps the requirement nodes of an RVTreeTable in step with Caliber change events. Each event is
 * matched by its type string and, when its source is a Requirement, the matching node is found and
 * then updated, refreshed, reinserted or removed. Updates find nodes by ID number, while adds and
 * deletes find them by the Requirement object; when no node is found, the event goes to an empty
 * handler. Every Caliber event ends with a repaint, and any exception is logged as a debug stack
 * trace and then dropped.
 */
package com.borland.dspspb.primetime.crmplugin.view.rvtreetable;

import com.borland.dspspb.primetime.crmplugin.event.CaliberObjectChangeEvent;
import com.borland.dspspb.primetime.crmplugin.event.IEventListener;
import com.borland.primetime.util.logging.IdeLog;
import com.caltalix.caliber.Requirement;

import java.util.EventObject;

public class NodeChangeListener implements IEventListener {

    private RVTreeTable	treeTable;

	public NodeChangeListener(RVTreeTable tabel) {
		treeTable = tabel;
	}

	/**
	 * Events that are not CaliberObjectChangeEvent are ignored entirely, with no repaint.
	 */
	public void event(EventObject ev) {
		try {
			if (ev instanceof CaliberObjectChangeEvent) {
				CaliberObjectChangeEvent evt = (CaliberObjectChangeEvent) ev;
				Object source = evt.getSource();
				// A save is tested apart from the chain below, so it gets only the node update and
				// the final repaint.
				if ("wassaved".equals(evt.getType())) {
					if (source instanceof Requirement) {
						updateNode((Requirement) source);
					}
				}
				// A content change first updates the node's version and field map, then refreshes
				// the node itself.
				if ("contentwaschanged".equals(evt.getType())) {
					if (source instanceof Requirement) {
						updateNode((Requirement) source);
						refreshNode((Requirement) source);
					}
				} else if ("wasadded".equals(evt.getType())) {
					if (source instanceof Requirement) {
						addNode((Requirement) source);
					}
				} else if ("wasdeleted".equals(evt.getType())) {
					if (source instanceof Requirement) {
						removeNode(source);
						treeTable.updateUI();
					}
				} else if ("waschanged".equals(evt.getType())) {
					if (source instanceof Requirement) {
						updateNode((Requirement) source);						
					}
				}
				// Runs for every Caliber event, whether or not its type matched, after any
				// updateUI calls above.
				treeTable.repaint();
			}
		} catch (Exception e) {
			// A failure while updating the view is only logged and is not passed back to the
			// caller.
			IdeLog.debugStackTrace();
		}
	}
	
	private void refreshNode(Requirement requirement) {
		RequirementNode requirementNode =  (RequirementNode) treeTable.findRequirementNode(requirement.getIDNumber());
		if (requirementNode != null) {
			requirementNode.refresh();
			treeTable.updateUI();
		}
	}

	/**
	 * The version is updated before the field map, and the table UI is rebuilt only when the node
	 * is present.
	 */
	private void updateNode(Requirement requirement) {
		int nodeId = requirement.getIDNumber();
		RequirementNode requirementNode =  (RequirementNode) treeTable.findRequirementNode(nodeId);
		if (requirementNode != null) {
			requirementNode.updateVersion();
			requirementNode.updateFieldsMap();
			treeTable.updateUI();
		} else {
			onChangedUnknown(requirement);
		}
	}

	/**
	 * The node found for the added requirement is reinserted into the table; only then is its
	 * field map recomputed and the UI rebuilt.
	 */
	private void addNode(Requirement requirement) {
		RequirementNode requirementNode = (RequirementNode) treeTable.findNode(requirement);
		if (requirementNode != null) {
			treeTable.reinsertNode(requirementNode);
			requirementNode.updateFieldsMap();
			treeTable.updateUI();
		} else {
			onAddedUnknown(requirement);
		}
	}

	/**
	 * Takes a plain Object because the caller passes the event source; the caller has already
	 * checked that it is a Requirement.
	 */
	private void removeNode(Object source) {
		Requirement requirement = (Requirement) source;
		RequirementNode requirementNode = (RequirementNode) treeTable.findNode(requirement);
		if (requirementNode != null) {
			treeTable.remove(requirementNode);
		} else {
			onDeletedUnknown(requirement);
		}
	}

	private void onChangedUnknown(Requirement source) {
	}

	private void onAddedUnknown(Requirement source) {
	}

	private void onDeletedUnknown(Requirement source) {
	}
}
