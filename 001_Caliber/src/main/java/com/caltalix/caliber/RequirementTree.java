package com.caltalix.caliber;

import com.caltalix.caliber.server.RemoteServerException;

import java.util.Vector;

/**
 * A project's requirement tree. The only change it allows is moving nodes. Moves are queued as
 * Modification entries and sent in order by RequirementTreeManager.modifyImpl.
 */
public final class RequirementTree extends Tree
{
    /**
     * Normally called from RequirementTreeManager.getFromServer().
     *
     * @see RequirementTreeManager#getFromServer(CaliberObjectID)
     */
    RequirementTree(
        RequirementTreeID id,
        CybeTo.RequirementTreeItem[] remoteTreeNodes,
        Session session
    )
    throws RemoteServerException
    {
        super( id, remoteTreeNodes, session );
    }


    protected void validateSecurity( String fieldName, Object newValue)
    {
        // Only moves (entries added to "modifications") are accepted; each
        // new move is checked against the current user's permissions.
        // Any other field is rejected.

        if(fieldName != "modifications")
        {
            throw new RuntimeException();
        }
        Vector newModificationsVector = (Vector)newValue;
        // Only the last element, the move just added, is checked here.
        Modification mod = (Modification)newModificationsVector.lastElement();


        RequirementTreeNode parent = mod.getParent();
        RequirementTreeNode child = mod.getChild();

        // A move within one requirement type needs create permission for the parent's type. A
        // move across types needs that and also delete permission for the child, both in the
        // tree's project.
        boolean movingWithinType = parent.isNodeSameRequirementType(child);

        if(movingWithinType)
        {
            getSecurityManager().checkReqCreatePermission(
                parent.getRequirementTypeID(),
                new ProjectID(getRequirementTreeID().getProjectIDNumber()));
        }
        else
        {
            getSecurityManager().checkReqCreatePermission(
                parent.getRequirementTypeID(),
                new ProjectID(getRequirementTreeID().getProjectIDNumber()));
            getSecurityManager().checkReqDeletePermission(
                (RequirementID)child.getAssociatedObjectID(),
                child.getRequirementTypeID(),
                new ProjectID(getRequirementTreeID().getProjectIDNumber()));
        }
    }


    public Object getRemoteNewInstanceImpl()
    {
        // Requirement trees cannot be created.
        throw new UnsupportedOperationException(
            "Creation of Requirement Tree's is not supported.");
    }


    /**
     * Both overloads require tree to be a RequirementTree, or the cast throws ClassCastException.
     */
    TreeNode createNode(CybeTo.RequirementTreeItem remoteTreeNode, Tree tree, String requirementTypeTag)
    {
        return new RequirementTreeNode( remoteTreeNode, (RequirementTree)tree, requirementTypeTag );
    }


    TreeNode createNode( CybeTo.RequirementTreeItem remoteTreeNode, Tree tree )
    {
        return new RequirementTreeNode( remoteTreeNode, (RequirementTree)tree );
    }


    /**
     * Queues a move of the child node under the new parent at the given
     * index.  The move is only recorded locally as a modification of this
     * tree.
     *
     * @param indexUnderNewParent the index under the new parent at which the child node is to be moved.
     */
    protected void moveNode(
        RequirementTreeNode child,
        RequirementTreeNode newParent,
        int indexUnderNewParent
    )
    {
        // do change locally
        Modification mod = new Modification(child, newParent, indexUnderNewParent);
        // Nothing reaches the server until the tree is modified through its manager.
        addModification(mod);
    }


    public RequirementTreeID getRequirementTreeID()
    {
        return (RequirementTreeID)getID();
    }


    /**
     * This is an internal implementation class that is used
     * for the modify() calls.
     */
    class Modification
    {
        /**
         * Fields are fixed at construction. getTree exposes the owning tree so the manager can
         * read its project and baseline numbers.
         */
        private RequirementTreeNode child;
        private RequirementTreeNode parent;
        private int childIndex;


        public Modification(
            RequirementTreeNode child,
            RequirementTreeNode parent,
            int childIndex)
        {
            this.child = child;
            this.parent = parent;
            this.childIndex = childIndex;
        }

        public RequirementTreeNode getChild()
        {
            return child;
        }

        public RequirementTreeNode getParent()
        {
            return parent;
        }

        public int getChildIndex()
        {
            return childIndex;
        }

        public RequirementTree getTree()
        {
            return RequirementTree.this;
        }

        public String toString()
        {
            return this.getClass().getName() + "[" +
                   "child=" + child + "," +
                   "parent=" + parent + "," +
                   "childIndex=" + childIndex + "]";
        }
    }


}
