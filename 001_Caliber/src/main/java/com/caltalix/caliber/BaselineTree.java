/*
 * Holds a requirement tree tied to a baseline, either loaded from server node data or pending
 * creation from a Baseline and an existing tree. A pending tree gives the existing tree to the
 * base class as its remote new instance, which BaselineTreeManager.createImpl uses to build the
 * new baseline. Nodes are created as BaselineTreeNode. validateSecurity throws RuntimeException
 * unless the field is "modifications" and the user is an administrator.
 */
package com.caltalix.caliber;

import CybeTo.RequirementTreeItem;

import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.server.DuplicateObjectException;
import com.caltalix.caliber.server.RemoteServerException;

/**
 * Represents the hierarchical structure of a collection of requirements at a
 * specified point in time.
 */
public class BaselineTree extends Tree {

	private Tree _existingTree = null;
	private Baseline _baseline = null;
	private boolean _newObject;

	/**
	 * Used for trees loaded from the server, as BaselineTreeManager.getFromServer does; _newObject
	 * stays false, so isNew() reports false.
	 */
	BaselineTree(BaselineTreeID id, RequirementTreeItem[] remoteTreeNodes, Session session)
			throws RemoteServerException {
		super(id, remoteTreeNodes, session);
	}

	/**
	 * Constructs a "pending" BaselineTree relative to a given Baseline.  When
	 * save() is called the baseline changes are committed.
	 */
	public BaselineTree(Baseline base, Tree existingTree, Session sessn) throws RemoteServerException {
		super(new BaselineTreeID(base.getID().getIDNumber(), base.getProjectID().getIDNumber()), sessn);
		_baseline = base;
		_existingTree = existingTree;
		_newObject = true;
	}

	@Override
	protected Object getRemoteNewInstanceImpl() {
		// The manager's createImpl receives this existing tree and initializes the new baseline
		// from that tree's baseline.
		return _existingTree;
	}

	public BaselineTreeID getBaselineTreeID() {
		return (BaselineTreeID) getID();
	}

	@Override
	TreeNode createNode(RequirementTreeItem remoteTreeNode, Tree tree, String requirementTypeTag) {
		return new BaselineTreeNode(remoteTreeNode, (BaselineTree) tree, requirementTypeTag);
	}

	@Override
	TreeNode createNode(RequirementTreeItem remoteTreeNode, Tree tree) {
		return new BaselineTreeNode(remoteTreeNode, (BaselineTree) tree);
	}

	@Override
	protected void validateSecurity(String fieldName, Object newValue) {
		if (fieldName == "modifications") {
			if (!getSecurityManager().isUserAdministrator()) {
				throw new RuntimeException();
			}
		} else {
			throw new RuntimeException();
		}
	}

	@Override
	public boolean isNew() {
		return _newObject;
	}

	@Override
	public void save() throws RemoteServerException, CaliberSecurityException, DuplicateObjectException {
		try {
			super.save();
		} catch (RemoteServerException ex) {
			throw ex;
		} catch (CaliberSecurityException ex) {
			throw ex;
		}
		// Reached only when super.save() returns normally; if it throws, the tree stays new.
		_newObject = false;
	}

} // class BaselineTree
