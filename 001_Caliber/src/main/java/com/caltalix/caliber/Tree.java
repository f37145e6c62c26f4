package com.caltalix.caliber;

import CybeTo.RequirementTreeItem;

import com.caltalix.caliber.security.CaliberSecurityManager;
import com.caltalix.caliber.server.RemoteServerException;

import java.util.Vector;

/**
 * Abstract base class that provide the functionality common to all requirement trees.
 */
public abstract class Tree extends MutableCaliberObject
{
	/**
	 * root is the project node. modifications holds the pending changes returned as the remote
	 * modification.
	 */
	TreeNode		root;
	Vector			modifications 			= new Vector();

	static final String FIELD_MODIFICATIONS	= "modifications";
	
	/*------------------------------------------------------------------*
	CONSTRUCTORS, CREATION, AND INITIALIZATION
	BEGIN
	*------------------------------------------------------------------*/	
	Tree(CaliberObjectID id, RequirementTreeItem[] remoteTreeNodes, Session session) throws RemoteServerException
	{
		super(id, "", session);
		
		initializeTreeNodes(remoteTreeNodes);		
	}
	
	Tree(CaliberObjectID id, Session session) throws RemoteServerException
	{
		super(id, "", session);
	}
	
	/**
	 * Index 0 must be the project node, and an empty array throws. The remaining items must come
	 * depth-first, each with its depth below the root.
	 */
	void initializeTreeNodes(RequirementTreeItem[] remoteTreeNodes) throws RemoteServerException
	{

		// Create the first node, which corresponds to the project the tree
		// represents.

		root = createNode(remoteTreeNodes[0], this);

		TreeNode parent = this.root;

		// Stores the tag of the current requirement type whose children are
		// currently being iterated over.
		String typeTag = "";
		// While this is false, the depth-1 type node and every item under it are skipped, until
		// the next depth-1 node.
		boolean userCanReadType = true;		
		for (int i = 1; i < remoteTreeNodes.length; i++)
		{
			// If we see a node with a depth of 1, then this node is the requirement
			// type of the nodes we are about to parse.
			if (remoteTreeNodes[i].depth == 1)
			{
				// Depth-1 nodes are requirement types. Their tag is given to every node created
				// under them.
				int typeIDNumber = remoteTreeNodes[i].object_id.caliber_object_id().id_number;
				RequirementTypeID typeID = new RequirementTypeID(typeIDNumber);
				
				CaliberSecurityManager sm = this.getSessionValidate().getSecurityManager();
				ProjectID projectID = ((ProjectID)this.root.getAssociatedObjectID());
				userCanReadType = sm.isTreeTypeNodeViewable(typeID, projectID);
				
				
				if (!userCanReadType)
					continue;
				
				RequirementType type = (RequirementType)this.getSessionValidate().get(typeID);
				typeTag = type.getTag();
			}
			else if (!userCanReadType)
				continue;

			// Walk up until the parent is one level above the new node.
			while (parent.getLevel() != remoteTreeNodes[i].depth-1)
			{
					// Walks up until parent's level is the new depth minus 1. After a depth-3
					// node, a depth-2 item moves parent up two levels to the depth-1 type.
					parent = parent.getParent();
			}

			TreeNode newChild = createNode(remoteTreeNodes[i], this, typeTag);
			// No modification is recorded, since this builds the loaded state, not a user change.
			parent.addChildSansModification(newChild);
			parent = newChild;
		}

	}


	/*------------------------------------------------------------------*
	Create the main tree nodes appropriate for this tree.  The nodes must
	belong to the tree for which this method is being called, and thus
	they must be created by a method defined in the appropriate tree
	class.
	*------------------------------------------------------------------*/
	abstract TreeNode createNode(RequirementTreeItem remoteTreeNode, Tree parentTree, String typeTag);

	/*------------------------------------------------------------------*
	Create a main tree node without a given type tag.
	*------------------------------------------------------------------*/
	abstract TreeNode createNode(RequirementTreeItem remoteTreeNode, Tree parentTree);


	/*------------------------------------------------------------------*
	CONSTRUCTORS, CREATION AND INITIALIZATION 
	END
	*------------------------------------------------------------------*/

	/*------------------------------------------------------------------*
	Get the value of the root node
	*------------------------------------------------------------------*/
	public TreeNode getRoot() { return root; }

	/*------------------------------------------------------------------*
	Overrides clone so that proper copies are made of Tree fields.
	*------------------------------------------------------------------*/
	public Object clone() throws CloneNotSupportedException
	{
		Tree result = (Tree)super.clone();
		// The vector copy is shallow, so elements are shared. The root is cloned so node changes
		// in the copy stay separate.
		result.modifications = (Vector)modifications.clone();
		result.root = (TreeNode)root.clone();		
		return result;
	}	
	
	/** 
	* Returns the ID of this tree.
	*/
	public TreeID getTreeID() { return (TreeID)getID(); }	
	
	/*-------------------------------------------------------------*
	PERSISTENCE RELATED METHODS.
	*-------------------------------------------------------------*/
	protected void onRollback()
	{
		MutableCaliberObject previousTreeState = (MutableCaliberObject)previousState;
		// Restores the previous state's references rather than copying them.
		this.modifications	= ((Tree)previousTreeState).modifications;
		this.root				= ((Tree)previousTreeState).root;
	}
	
	protected Object getRemoteModificationImpl()
	{
		return (Object)modifications;	
	}

	void addModification(Object modification)
	{
		// A fresh vector is passed to set(), so the current one is never edited in place.
		Vector newModificationsVector = new Vector(modifications.size()+1);
		
		for (int i=0; i < modifications.size(); ++i)
			newModificationsVector.addElement(modifications.elementAt(i));
			
		// Removing first makes a repeated modification move to the end. Each one then appears
		// once, ordered by its latest addition.
		newModificationsVector.removeElement(modification);
		newModificationsVector.addElement(modification);
		
		super.set(FIELD_MODIFICATIONS, newModificationsVector);
	}	
}
