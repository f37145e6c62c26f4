package com.caltalix.caliber;

import CybeTo.RequirementTreeItem;

import java.util.Enumeration;

/**
 * A node in the baseline requirement hierarchy tree.
 */
public class BaselineTreeNode extends TreeNode {

   /**
    * The server item this node wraps. Flag and version edits are written straight into it, and
    * modifyImpl() sends this same object.
    */
   private RequirementTreeItem remoteTreeNode; 

   /**
    * Constructs a BaselineTreeNode for the given RequirementTreeItem
	* without a requirement type tag.
    */
	BaselineTreeNode(RequirementTreeItem remoteTreeNode, BaselineTree tree) {
		this(remoteTreeNode, tree, "");
	}

	/**
	 * Constructs a BaselineTreeNode to represent a given
	 * RequirementTreeItem which already exists in the tree.
	 */
	BaselineTreeNode(RequirementTreeItem remoteTreeNode, BaselineTree tree, String requirementTypeTag) {
		super(remoteTreeNode,tree,requirementTypeTag);
		this.remoteTreeNode = remoteTreeNode;
   }

	/**
	 * Same as the BaselineTree form, for a node belonging to a RequirementTree.
	 */
	BaselineTreeNode(RequirementTreeItem remoteTreeNode, RequirementTree tree, String requirementTypeTag) {
		super(remoteTreeNode,tree,requirementTypeTag);
		this.remoteTreeNode = remoteTreeNode;
   }

	/**
	 * @return true if this node is included in its tree's baseline.
	 */
	public boolean isIncludedInBaseline() {
		// Bit 2 of the flag marks inclusion in the baseline.
		return ((remoteTreeNode.flag & 2)!=0);
	}

	/**
	 * Builds a Version from the item's current version info on each call.
	 */
	public Version getVersion() {
		return new Version(remoteTreeNode.version_info);
	}

	/**
	 * Only requirement nodes take a version. The new numbers are written first and restored if the
	 * tree rejects the modification with a RuntimeException, so a failed call leaves the node
	 * unchanged.
	 */
	public void setVersion(Version version) {
		if(!isRequirementNode()) {
			throw new UnsupportedOperationException("You cannot set the version of a baseline's tree node unless the node represents a requirement.");
		}
		int originalMajorVersion = remoteTreeNode.version_info.major_version_number;
		int originalMinorVersion = remoteTreeNode.version_info.minor_version_number;
		remoteTreeNode.version_info.major_version_number = version.getMajorVersion();
		remoteTreeNode.version_info.minor_version_number = version.getMinorVersion();
		try {
			tree.addModification(this);
		} catch (RuntimeException ex) {
			remoteTreeNode.version_info.major_version_number = originalMajorVersion;
			remoteTreeNode.version_info.minor_version_number = originalMinorVersion;
			throw ex;
		}
	}

	/**
	 * Changes the inclusion flag of this node in this tree's baseline.
	 * Including a node changes only this node; excluding a node also
	 * excludes every node in its depth-first enumeration.
	 */
	public void setIncludedInBaseline(boolean includedInBaseline) {
		if(includedInBaseline) {
			setIncludedInBaselineInternal(includedInBaseline);
		} else {
			// Each node is queued as its own modification, so a failure partway leaves the nodes
			// already visited excluded. Every enumerated node must be a BaselineTreeNode.
			Enumeration dfe = getDepthFirstEnumeration();
			while(dfe.hasMoreElements()) {
				BaselineTreeNode node = (BaselineTreeNode)dfe.nextElement();
				node.setIncludedInBaselineInternal(includedInBaseline);
			}
		}
	}

	RequirementTreeItem toRemoteTreeNode() {
		return remoteTreeNode;
	}

	/**
	 * Sets or clears the value-2 bit of the flag and queues this node. If queuing throws, the
	 * whole original flag is restored.
	 */
	private void setIncludedInBaselineInternal(boolean includedInBaseline) {
		int originalFlag = remoteTreeNode.flag;
		if(includedInBaseline) {
			remoteTreeNode.flag = remoteTreeNode.flag | 2;
		} else {
			remoteTreeNode.flag = remoteTreeNode.flag & ~2;
		}
		try {
			tree.addModification(this);
		} catch (RuntimeException ex) {
			remoteTreeNode.flag = originalFlag;
			throw ex;
		}
	}

} // class BaselineTreeNode
