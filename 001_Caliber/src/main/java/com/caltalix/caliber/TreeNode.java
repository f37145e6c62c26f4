package com.caltalix.caliber;

import CybeTo.RequirementTreeItem;

import com.caltalix.caliber.util.Queue;
import com.caltalix.caliber.util.VectorHelper;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Stack;
import java.util.Vector;

public abstract class TreeNode
    implements Cloneable
{

    /**
     * The cached associated object's ID.
     * 
     * @see #getAssociatedObjectID
     */

    protected CaliberObjectID associatedObjectID;

    /**
     * A cached list of the available versions of this node. This will be
     * {@code null} if it is not a requirement node.
     */

    protected Version versions[] = null;

    /**
     * An optional index string of this node within its parents hierarchy.
     */

    protected String hierarchyNumber = "";

    /**
     * The name of the item associated with this node. This can be the project,
     * requirement type, or the requirement name.
     */

    protected String name;

    /**
     * The cached list of child nodes.
     */

    Vector children = new Vector();

    /**
     * The parent node. Made accessible to the outer class to support cloning.
     */

    TreeNode parent = null;

    /**
     * The owning tree of this node. Made accessible to the outer class to
     * support cloning.
     */

    Tree tree;

    /**
     * The cached tag of the requirement type associated with this node (like
     * "FN"). Requirement nodes use the tag of their requirement type ancestor
     * instead.
     */

    protected String requirementTypeTag;

    /**
     * Create a TreeNode.
     * 
     * @param remoteTreeNode
     *            the remote node object.
     * @param requirementTypeTag
     *            the tag for this node's associated requirement type. For
     *            requirement nodes, this may be {@code null}.
     */

    TreeNode(final RequirementTreeItem remoteTreeNode, final Tree tree,
             final String requirementTypeTag)
    {
        this.name = remoteTreeNode.name;
        this.requirementTypeTag = requirementTypeTag;
        this.tree = tree;

        Caliber.CaliberObjectID objID = remoteTreeNode.object_id.caliber_object_id();

        // The case labels are the remote object types handled here; any other type is rejected, so
        // associatedObjectID is never left unset.
        switch( objID.object_type.value() )
        {

        // project
        case 1:
        {
            this.associatedObjectID = new ProjectID(objID.id_number);
            break;
        }

        // requirement
        case 4:
        {
            // The requirement ID carries the version and the owning tree's baseline, so tree must
            // be set before this point.
            this.associatedObjectID = new RequirementID(
                                                        objID.id_number,
                                                        remoteTreeNode.version_info.major_version_number,
                                                        remoteTreeNode.version_info.minor_version_number,
                                                        tree.getTreeID().getBaselineIDNumber());

            // Only requirement nodes get a versions array; other nodes keep null.
            versions = new Version[ remoteTreeNode.available_versions.length ];

            for( int i = 0; i < remoteTreeNode.available_versions.length;
                 i++ )
            {
                versions[i] = new Version(
                                          remoteTreeNode.available_versions[i]);
            }
            break;
        }

        // requirement type
        case 5:
        {
            this.associatedObjectID = new RequirementTypeID(
                                                            objID.id_number);
            break;
        }

        default:
        {
            throw new RuntimeException(
                                       "objID.object_type.value() is not one of the expected values. \n\t"
                                           + " objID.object_type.value() = "
                                           + objID.object_type.value());
        }

        }

    }

    /**
     * An enumeration that returns the nodes in breadth-first order. Note
     * that this cannot be calculated ahead of time, since it is possible that
     * the children are modified during enumeration; as such, we use a lazy
     * algorithm which caches values as we walk down the tree.
     */

    final class BreadthFirstEnumeration
        implements Enumeration
    {
        /**
         * Create an enumeration that returns the nodes of the specified tree in
         * breadth-first order.
         * 
         * @param treeNode
         *            the parent node whose children are to be traversed.
         */

        public BreadthFirstEnumeration(TreeNode treeNode)
        {
            Vector initialVector = new Vector(1);
            initialVector.addElement(treeNode);
            // The root is wrapped in a one-element enumeration so it is handled like any queued
            // child list.
            queue.enqueue(initialVector.elements());
        }

        /**
         * Return the next node in traversal.
         * 
         * @return the next node in traversal.
         */

        public Object nextElement()
        {
            Enumeration enumeration = (Enumeration) queue.firstObject();
            TreeNode treeNode = (TreeNode) enumeration.nextElement();
            Enumeration children = treeNode.children.elements();
            // Dequeue an exhausted enumeration before any new one is added, so the head of the
            // queue always has at least one element left; hasMoreElements only checks the head and
            // would end early on an empty one.
            if( !enumeration.hasMoreElements() )
            {
                queue.dequeue();
            }
            // Only non-empty child lists are enqueued, keeping every queued enumeration non-empty.
            // The node's own children were taken above, so they follow all nodes already queued,
            // which gives level order.
            if( children.hasMoreElements() )
            {
                queue.enqueue(children);
            }
            return treeNode;
        }

        /**
         * Returns whether there are any remaining nodes in the enumeration.
         * 
         * @return {@code true} if more nodes remain, {@code false} if not.
         */

        public boolean hasMoreElements()
        {
            return !queue.isEmpty()
                && ( (Enumeration) queue.firstObject() ).hasMoreElements();
        }

        /**
         * A queue of vector enumerations.
         */

        private Queue queue = new Queue();
    }

    /**
     * An enumeration that supports a post-order traversal of a node and its
     * children.
     */

    final class PostOrderEnumeration
        implements Enumeration
    {

        /**
         * Create a <code>PostOrderEnumeration</code> for the given node.
         * 
         * @param aRootNode
         *            the root node whose children are to be enumerated.
         */

        public PostOrderEnumeration(TreeNode aRootNode)
        {
            this.rootNode = aRootNode;
            this.children = aRootNode.children.elements();
        }

        /**
         * Return the next node in enumeration.
         * 
         * @return the next node in enumeration.
         */

        public Object nextElement()
        {
            Object result;

            // The subtree is drained first, then the next child starts a nested enumeration, and
            // the root comes last. There is one nested enumeration per tree level.
            if( this.subtree.hasMoreElements() )
            {
                result = this.subtree.nextElement();
            }
            else if( this.children.hasMoreElements() )
            {
                this.subtree = new PostOrderEnumeration(
                                                        (TreeNode) this.children.nextElement());
                result = this.subtree.nextElement();

            }
            else
            {
                result = this.rootNode;
                // Clearing the root marks the end; hasMoreElements depends only on this field.
                this.rootNode = null;
            }

            return result;
        }

        /**
         * Return if there are more elements to enumerate.
         * 
         * @return {@code true} if more elements to enumerate, {@code false} if
         *         not.
         */

        public boolean hasMoreElements()
        {
            return this.rootNode != null;
        }

        /*******************************************************************
         * The root node that we are enumerating.
         * *****************************************************************
         */

        private TreeNode rootNode;

        /*******************************************************************
         * The child being enumerated.
         * *****************************************************************
         */

        private Enumeration children;

        /*******************************************************************
         * The sub-tree enumeration.
         * *****************************************************************
         */

        private Enumeration subtree = EMPTY_ENUMERATION;

    }

    /**
     * An enumeration that supports a pre-order traversal of a node and its
     * children. This is used for the depth-first enumeration.
     */

    final class PreorderEnumeration
        implements Enumeration
    {

        /**
         * Create a <code>PreorderEnumeration</code> for the given node.
         * 
         * @param rootNode
         *            the root node whose children are to be enumerated.
         */

        public PreorderEnumeration(TreeNode rootNode)
        {
            super();
            Vector v = new Vector(1);
            v.addElement(rootNode);
            // The root is pushed as a one-element enumeration, so the first call returns the root
            // itself.
            this.stack.push(v.elements());
        }

        /**
         * Return the next node in enumeration.
         * 
         * @return the next node in enumeration.
         */

        public Object nextElement()
        {
            Enumeration enumer = (Enumeration) this.stack.peek();
            TreeNode node = (TreeNode) enumer.nextElement();

            /*
             * Push the children of the returned node onto the stack, if there
             * are any.
             */

            Enumeration children = node.children.elements();
            // Pop the exhausted enumeration before pushing the children, so the children sit on
            // top and come next, before the remaining siblings; this gives pre-order.
            if( !enumer.hasMoreElements() )
            {
                this.stack.pop();
            }
            // Empty child lists are never pushed, so the top of the stack always has an element
            // left while the stack is non-empty.
            if( children.hasMoreElements() )
            {
                this.stack.push(children);
            }
            return node;
        }

        /**
         * Return if there are more elements to enumerate.
         * 
         * @return {@code true} if more elements to enumerate, {@code false} if
         *         not.
         */

        public boolean hasMoreElements()
        {
            return !stack.empty()
                && ( (Enumeration) stack.peek() ).hasMoreElements();
        }

        /*******************************************************************
         * An stack of enumerators.
         * *****************************************************************
         */

        protected Stack stack = new Stack();
    }

    /**
     * A helper value to use as a result of an empty enumeration.
     */

    static final Enumeration EMPTY_ENUMERATION = new Enumeration()
    {
        public boolean hasMoreElements()
        {
            return false;
        }

        public Object nextElement()
        {
            throw new NoSuchElementException();
        }
    };

    /**
     * Inserts the specified object as a child, but does not update the
     * dependent data.
     * 
     * @param newChild
     *            the new child to insert.
     */

    public void addChildSansModification(TreeNode newChild)
    {
        // Appending at the current size puts the child last and renumbers the same way as any
        // insert.
        insertChildSansModification(newChild,children.size());
    }

    /**
     * Returns a clone of this <code>TreeNode</code> and all of its children.
     * 
     * @return a clone of this <code>TreeNode</code> and all of its children.
     */

    public Object clone()
        throws CloneNotSupportedException
    {
        // Object.clone copies fields shallowly. The clone shares versions, tree and its own parent
        // with the original, so only the child list is rebuilt.
        TreeNode result = (TreeNode) super.clone();

        result.children = new Vector(this.children.size());

        for( int i = 0; i < this.children.size(); i++ )
        {
            TreeNode child = (TreeNode) this.children.elementAt(i);
            TreeNode clonedChild = (TreeNode) child.clone();
            // Each cloned child must point at the cloned parent, not at this node.
            clonedChild.setParent(result);
            result.children.addElement(clonedChild);
        }

        return result;
    }

    /**
     * Get the associated object's ID.
     */

    public CaliberObjectID getAssociatedObjectID()
    {
        return associatedObjectID;
    }

    /**
     * Find the node in this subtree whose associated object ID equals the
     * given ID.
     * 
     * @param oid
     *            the associated object ID to find.
     * @return the matching node, or {@code null} if none was found.
     */

    public TreeNode findNode(CaliberObjectID oid)
    {
        // Breadth-first order returns the match nearest this node, and this node itself is checked
        // first.
        for( Enumeration bfe = getBreadthFirstEnumeration();
            bfe.hasMoreElements(); )
        {
            TreeNode node = (TreeNode) bfe.nextElement();
            if( node.getAssociatedObjectID().equals(oid) )
            {
                return node;
            }
        }
        return null;
    }

    /**
     * Returns the requirement type tag followed by the associated object's ID
     * number.
     */

    public String getSerialNumberTag()
    {
        // For example, tag "FN" with ID number 12 gives "FN12". A requirement node takes its tag
        // from its requirement type ancestor.
        return getRequirementTypeTag() + getAssociatedObjectID().getIDNumber();
    }

    /**
     * Returns the child nodes as an array.
     */

    public TreeNode[] getChildren()
    {
        // Returns a new array sized to the current child count, so changing it does not alter the
        // children.
        return (TreeNode[]) VectorHelper.toArray(children,
                                                 new TreeNode[ children.size() ]);
    }

    /**
     * Returns the child TreeNode at index {@code childIndex}.
     * 
     * @param childIndex
     *            the index of the child to return.
     */

    public TreeNode getChildAt(int childIndex)
    {
        return (TreeNode) children.elementAt(childIndex);
    }

    /**
     * Returns the number of children TreeNodes the receiver contains.
     */

    public int getChildCount()
    {
        return children.size();
    }

    /**
     * Returns the index of the specified child in this node's child array.
     * Returns {@code -1} if specified node is not actually a child of this
     * node.
     * 
     * @param node
     *            the node we're looking for.
     */

    public int getIndexOfChild(TreeNode node)
    {
        if( node == null )
        {
            throw new NullPointerException("node == null");
        }
        // indexOf compares with equals, which matches on tree ID and associated ID. An equal but
        // distinct node therefore also finds an index.
        return this.children.indexOf(node);
    }

    /**
     * Returns the level of this node. The root is defined to be at level {@code
     * 0}. Walks up the parents and counts them.
     * 
     * @return the level of this node. The root is defined to be at level {@code
     *         0}.
     */

    public int getLevel()
    {
        TreeNode ancestor;
        int levels = 0;
        ancestor = this;
        // Counts the parent links up to the root, so the root is 0 and its children are 1.
        while( ( ancestor = ancestor.getParent() ) != null )
        {
            levels++;
        }
        return levels;
    }

    /**
     * Returns the name of the item associated with this node. This can be the
     * project, requirement type, or requirement name.
     */

    public String getName()
    {
        return this.name;
    }

    /**
     * Returns the hierarchy number of this node, or an empty string if none
     * was assigned.
     */

    public String getHierarchyNumber()
    {
        return this.hierarchyNumber;
    }

    /**
     * Returns this node's parent or {@code null} if this node has no parent.
     */

    public TreeNode getParent()
    {
        return this.parent;
    }

    /**
     * Get the cached list of versions of this node, or {@code null} if no
     * cached list is available.
     */
    public Version[] getAvailableRequirementVersions()
    {

        return this.versions;
    }

    /**
     * Returns the type tag of the requirement type associated with this node.
     * Possible values include "FN", "SYS", etc.
     */

    public String getRequirementTypeTag()
    {
        if( isRequirementNode() )
        {
            TreeNode ancestor = this;

            // Climbs past nested requirements to the first non-requirement ancestor and uses its
            // tag. A requirement with no such ancestor reaches a null parent, and the call fails.
            while( ( ancestor = ancestor.getParent() ).isRequirementNode() )
            {
                ;
            }

            return ( ancestor.getRequirementTypeTag() );
        }
        else
        {
            return this.requirementTypeTag;
        }
    }

    public Tree getRequirementTree()
    {
        // Throws ClassCastException unless the owning tree is a RequirementTree.
        return (RequirementTree) tree;
    }

    /**
     * Returns {@code true} if the receiver contains any TreeNodes.
     */

    public boolean isHasChildren()
    {
        return this.children.size() > 0;
    }

    /**
     * Find a child node that is a requirement node with the given ID number.
     * 
     * @param requirementIDNumber
     *            the requirement ID number to find.
     * @return the associated node if found, or {@code null} if the node was not
     *         found.
     */

    public TreeNode findRequirementNode(int requirementIDNumber)
    {
        for( Enumeration bfe = getBreadthFirstEnumeration();
            bfe.hasMoreElements(); )
        {
            TreeNode node = (TreeNode) bfe.nextElement();
            CaliberObjectID id = node.getAssociatedObjectID();
            // Only requirement IDs are compared, so a project or requirement type with the same
            // number is skipped. Version and baseline are ignored.
            if( id instanceof RequirementID )
            {
                if( ( id.getIDNumber() == requirementIDNumber ) )
                {
                    return node;
                }
            }
        }
        return null;
    }

    /**
     * Returns a depth-first traversal of the tree.
     */

    public Enumeration getDepthFirstEnumeration()
    {
        return new PreorderEnumeration(this);
    }

    /**
     * Returns a breadth-first traversal of the tree.
     */

    public Enumeration getBreadthFirstEnumeration()
    {
        return new BreadthFirstEnumeration(this);
    }

    /**
     * Find if this node is a given ancestor node.
     * 
     * @param anotherNode
     *            the node that might be an ancestor of {@code this}.
     * @return {@code true} if {@code anotherNode} is an ancestor node or equal
     *         to {@code this}.
     */

    public boolean isNodeAncestor(TreeNode anotherNode)
    {
        if( anotherNode == null )
        {
            throw new NullPointerException("anotherNode is null");
        }
        TreeNode ancestor = this;
        do
        {
            // Compares identity and starts with this node, so a node counts as its own ancestor.
            if( ancestor == anotherNode )
            {
                return true;
            }
        }
        while( ( ancestor = ancestor.getParent() ) != null );

        return false;
    }

    /**
     * Check if this node's associated requirement type matches another node's
     * associated requirement type.
     * 
     * @return {@code true} if both nodes are associated with the same
     *         requirement type.
     */

    public boolean isNodeSameRequirementType(TreeNode anotherNode)
    {
        return this.getRequirementTypeID().equals(
                                                  anotherNode.getRequirementTypeID());
    }

    /**
     * Returns the requirement type ID associated with this requirement node.
     * This will ascend the tree until a parent requirement type node is
     * located.
     * 
     * @return the requirement type ID associated with this requirement node.
     */

    public RequirementTypeID getRequirementTypeID()
    {
        // A project node has no requirement type above it; the loop below would run off the root.
        if( isProjectNode() )
        {
            throw new IllegalStateException(
                                            "getRequirementTypeID() can not be called on"
                                                + "project nodes.");
        }
        TreeNode ancestor;
        // Stops at this node if it is itself a requirement type node. Otherwise a requirement type
        // ancestor must exist.
        for( ancestor = this; !ancestor.isRequirementTypeNode(); ancestor = ancestor.getParent() )
        {
            ;
        }
        return (RequirementTypeID) ancestor.getAssociatedObjectID();
    }

    /**
     * Test if this node is associated with a project.
     * 
     * @return {@code true} if the associated node is a project.
     */

    public boolean isProjectNode()
    {
        return associatedObjectID.getAssociatedObjectClass() == Project.class;
    }

    /**
     * Test if this node is associated with a requirement type.
     * 
     * @return {@code true} if the associated node is an requirement type node.
     */

    public boolean isRequirementTypeNode()
    {
        return associatedObjectID.getAssociatedObjectClass() == RequirementType.class;
    }

    /**
     * Test if this node is associated with a requirement node.
     * 
     * @return {@code true} if the associated node is an requirement node.
     */

    public boolean isRequirementNode()
    {
        return associatedObjectID.getAssociatedObjectClass() == Requirement.class;
    }

    /**
     * Modify all dependent hierarchy node numbers to the given node.
     * 
     * @param newHierarchyNumber
     *            the new hierarchy number.
     */

    void updateHiearchyNumber(String newHierarchyNumber)
    {
        hierarchyNumber = newHierarchyNumber;

        // Child numbers depend on this node's depth. A level-0 root passes its own number through
        // unchanged. A level-1 node appends just the index, so "" gives "1", "2". Deeper nodes add
        // a dot, so "2" gives "2.1", "2.2".
        for( int i = 0; i < children.size(); i++ )
        {
            StringBuffer sb = new StringBuffer();
            sb.append(newHierarchyNumber);
            // getLevel walks to the root, so this is recomputed on each pass and costs the depth
            // per child.
            int level = getLevel();
            if( level > 1 )
            {
                sb.append(".");
            }
            if( level > 0 )
            { // don't update project root
                sb.append(i + 1);
            }
            TreeNode child = (TreeNode) children.elementAt(i);
            child.updateHiearchyNumber(sb.toString());
        }
    }

    /**
     * Inserts the specified object as a child of the receiver at index
     * {@code childIndex}, but does not update the dependent data.
     * 
     * @param newChild
     *            the new node to insert.
     * @param childIndex
     *            the index to add this child to.
     */

    void insertChildSansModification(final TreeNode newChild,
                                     final int childIndex)
    {
        // insertElementAt accepts 0 to size; a larger or negative index throws
        // ArrayIndexOutOfBoundsException.
        this.children.insertElementAt(newChild,childIndex);
        newChild.setParent(this);

        // Renumbers this whole subtree, because inserting shifts the positions of later siblings
        // and their descendants.
        updateHiearchyNumber(this.hierarchyNumber);
    }

    /**
     * Return a string with detailed parameter information.
     */

    protected String paramString()
    {
        // The bracket is left open here and closed by toString.
        return this.getClass().getName() + "[" + "associatedObjectID="
            + this.associatedObjectID + ",name=" + this.name
            + ",requirementTypeTag=" + this.requirementTypeTag
            + ",hierarchyNumber=" + this.hierarchyNumber + ",parent="
            + ( this.parent == null ? null : this.parent.getName() )
            + ",tree=" + this.tree + ",children="
            + this.children.getClass().getName() + "@"
            + Integer.toHexString(this.children.hashCode());
    }

    /**
     * Return a string representation of this class.
     */

    public String toString()
    {
        return paramString() + "]";
    }

    /**
     * Sets the node's parent.
     * 
     * @param newParent
     *            the node to set the parent.
     */

    protected void setParent(final TreeNode newParent)
    {
        this.parent = newParent;
    }

    @Override
    public boolean equals(Object obj)
    {
        if( this == obj )
        {
            return true;
        }
        // Subclasses of different classes never compare equal, even with the same IDs.
        if( null == obj || getClass() != obj.getClass() )
        {
            return false;
        }

        TreeNode other = (TreeNode) obj;
        // Nodes are equal when they have the same tree ID and associated object, whatever their
        // parent, name or children.
        return this.tree.getID().equals(other.tree.getID())
            && this.associatedObjectID.equals(other.associatedObjectID);
    }

    @Override
    public int hashCode()
    {
        // Uses the same fields as equals, so equal nodes hash alike.
        return 31 * this.tree.getID().hashCode()
            + this.associatedObjectID.hashCode();
    }

}
