package com.caltalix.caliber;

import CybeTo.RequirementTreeItem;

/**
 * Class represents Requirement tree node
 */
public class RequirementTreeNode extends TreeNode{

    private boolean hasUnreadDiscussions;
    private boolean interestRegistered;

    /**
     * Create a tree node with an empty requirement type tag.
     */
    RequirementTreeNode(RequirementTreeItem remoteTreeNode, RequirementTree tree) {
        this(remoteTreeNode, tree, "");
    }

    /**
     * Create a tree node with the supplied requirement type tag.
     */
    RequirementTreeNode(RequirementTreeItem remoteTreeNode, RequirementTree tree, String requirementTypeTag) {
        super(remoteTreeNode, tree, requirementTypeTag);
        // Flag bit 2 marks registered interest, bit 1 marks unread discussions.
        interestRegistered = (remoteTreeNode.flag & 2) == 2;
        hasUnreadDiscussions = (remoteTreeNode.flag & 1) == 1;
    }

    // ** METHODS **

    /**
     * Returns true if there are discussions that the associated user has not read.
     */
    public boolean isHasUnreadDiscussions() {
        return hasUnreadDiscussions;
    }

    /**
     * Inserts the specified child node into this node at the specified index value.
     */
    public void insertChild(RequirementTreeNode newChild, int childIndex) {
        // Checks run in this order so a null child fails before any method is called on it.
        // Project nodes never take children. Only requirement nodes may be inserted. The ancestor
        // check stops a node from ending up beneath itself.
        if (newChild == null) {
            throw new IllegalArgumentException("newChild is null");
        } else if (isProjectNode()) {
            throw new IllegalStateException("this node is a project node.");
        } else if (!newChild.isRequirementNode()) {
            throw new IllegalArgumentException("newChild is not a requirement node.");
        } else if  (isNodeAncestor(newChild)) {
            throw new IllegalArgumentException("newChild is an ancestor of this node.");
        } else {
            insertChildSansValidation(newChild, childIndex);
        }
    }

    /**
     * Adds the specified child node into this node at the end of the child,
     * sibling vector. This method calls insertChild().
     */
    public void addChild(RequirementTreeNode newChild) {
        // Appends after the last existing child and goes through the same validation as
        // insertChild.
        insertChild(newChild, children.size());
    }

    /**
     * Returns <code>true</code> if the User, assumed to be owner of the session
     * associated with this RequirementTreeNode's Tree, has registered 'interest'.
     */
    public boolean isInterestRegistered() {
        return interestRegistered;
    }

    /**
     * See super's implementation for details.
     */
    protected void addChildSansValidation(TreeNode newChild) {
        insertChildSansValidation(newChild, children.size());
    }

    /**
     * Inserts the specified child node into this node at the specified index value.
     *
     * NOTE: No validation is performed.
     */
    void insertChildSansValidation(TreeNode newChild, int childIndex) {
        // newChild must be a RequirementTreeNode; any other TreeNode fails here with
        // ClassCastException.
        RequirementTreeNode child = (RequirementTreeNode)newChild;
        // The old parent is read before removeChild clears child.parent; it is null, and unused,
        // when the child is unattached.
        RequirementTreeNode parent = (RequirementTreeNode)child.parent;

        // If newChild already has a parent, move it in the Tree and detach it
        // from its old parent before inserting it here.
        if (newChild.parent != null) {
            ((RequirementTree)tree).moveNode(child, this, childIndex);
            // This also renumbers the old parent's hierarchy and sets child.parent to null, which
            // setParent below replaces.
            parent.removeChild(child);
        }
        // childIndex applies to this node's children after any removal above, and must lie between
        // 0 and size(). If the old parent was this node, later siblings have already shifted down
        // by one.
        this.children.insertElementAt(child, childIndex);
        child.setParent(this);
        // Runs after the child list and parent link change, so renumbering sees the new child.
        this.updateHiearchyNumber(this.hierarchyNumber);
    }

    /**
     * Removes the specified child node from this node.  Also removes the
     * specified node as parent to removedChild.
     */
    void removeChild(RequirementTreeNode child) {
        // removeElement drops only the first matching entry and does nothing if the child is
        // absent; the child's parent is still cleared.
        this.children.removeElement(child);
        this.updateHiearchyNumber(this.hierarchyNumber);
        child.setParent(null);
    }

    /**
     * Returns a String of all significant member variables.
     */
    @Override
    public String toString() {
        return super.paramString()+",hasUnreadDiscussions="+hasUnreadDiscussions+",interestRegistered="+interestRegistered+"]";
    }
}
