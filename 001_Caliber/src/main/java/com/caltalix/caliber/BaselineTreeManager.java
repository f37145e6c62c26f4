/*
 * Creates, modifies and loads baseline trees through the remote requirement manager. createImpl
 * initializes a server baseline from an existing tree's baseline, fetches its nodes, converts
 * their strings with UnicodeHelper and fills the pending BaselineTree. modifyImpl sends changed
 * nodes in one AModifyBaselineInfo while the baseline is reserved. Both fetch paths map
 * USER_NOT_AUTHORIZED to CaliberSecurityException, OBJECT_DOES_NOT_EXIST to
 * ObjectDoesNotExistException and any other failure to RemoteServerException.
 */
package com.caltalix.caliber;

import Caliber.OBJECT_DOES_NOT_EXIST;
import Caliber.USER_NOT_AUTHORIZED;
import Caliber.eObjectType;

import CybeTo.AModifyBaselineInfo;
import CybeTo.RequirementTreeItem;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.server.DuplicateObjectException;
import com.caltalix.caliber.server.ObjectDoesNotExistException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.UnicodeHelper;

import java.util.Vector;

/**
 * Manages Baseline Trees.
 */
public class BaselineTreeManager extends MutableCaliberObjectManager {

	BaselineTreeManager(Session caliberSession, CaliberObjectCache objectCache) {
		super(caliberSession, objectCache);
	}

	/**
	 * Order matters: the server baseline must exist before its tree can be fetched, and nodes are
	 * converted before the in-memory tree is built. For example, saving a pending tree for
	 * baseline 7 of project 2 from a tree of baseline 3 calls initializeBaseline(2, 3, 7), then
	 * getBaselineTree(2, 7, true).
	 */
	protected CaliberObjectID createImpl(Object remoteNewInstance, CaliberObject caliberObject)
			throws DuplicateObjectException, Exception {
		BaselineTree newTree = (BaselineTree)caliberObject;

		BaselineTreeID newTreeID = newTree.getBaselineTreeID();
		Tree existingTree = (Tree)remoteNewInstance;
		TreeID existingTreeID = existingTree.getTreeID();

		//Create the remote baseline from the existing tree's baseline.
		getRequirementManager().initializeBaseline(newTreeID.getProjectIDNumber(),
											existingTreeID.getBaselineIDNumber(),
											newTreeID.getBaselineIDNumber());

		//Obtain the actual tree.
		RequirementTreeItem[] remoteNodes = null;
		try {
			remoteNodes = 
				getRequirementManager().getBaselineTree(newTreeID.getProjectIDNumber(),
                                                        newTreeID.getBaselineIDNumber(),
                                                        true);
		} catch (USER_NOT_AUTHORIZED ex) {
			// The specific server exceptions are caught before the general Exception so
			// authorization and missing-object failures keep their own types.
			throw new CaliberSecurityException("The current user is not authorized to obtain this tree.");
		} catch (OBJECT_DOES_NOT_EXIST ex) {
			throw new ObjectDoesNotExistException(ex);
		} catch (Exception ex) {
			throw new RemoteServerException(ex);
		}

        //Convert the text properties of the nodes with the DCE helper.
        UnicodeHelper.allStringsToDCE(remoteNodes);
        
        newTree.initializeTreeNodes(remoteNodes); // Initialize the tree in memory
		return newTreeID; // Return the new tree's ID
	} // createImpl()


	protected void removeImpl(CaliberObjectID id) throws Exception {
		// Baseline trees cannot be removed through this manager; every removal attempt throws.
		throw new UnsupportedOperationException();
	} // removeImpl()


	/**
	 * Each Vector entry must be a BaselineTreeNode; its backing RequirementTreeItem is sent as is,
	 * so all listed node changes reach the server in one modifyBaseline call.
	 */
	protected void modifyImpl(int idNumber, Object remoteModification, CaliberObject caliberObject) throws Exception {
		BaselineTreeID id = (BaselineTreeID)caliberObject.getID();
		Vector modifications = (Vector)remoteModification;

		RequirementTreeItem[] remoteTreeNode = new RequirementTreeItem[ modifications.size() ];
		for(int i=0; i<modifications.size(); i++) {
			BaselineTreeNode node = (BaselineTreeNode)modifications.get(i);
			remoteTreeNode[i] = node.toRemoteTreeNode();
		}

		AModifyBaselineInfo remoteMod = new AModifyBaselineInfo(id.getProjectIDNumber(),
                                                      id.getBaselineIDNumber(),
													  false,
													  remoteTreeNode);

		//Release any existing reservation, reserve the baseline, modify it,
		//and release the reservation again.
		getRequirementManager().unreserveBaseline(id.getProjectIDNumber(), id.getBaselineIDNumber());
		// If modifyBaseline() throws, the closing unreserveBaseline() still runs and the
		// exception propagates to the caller.
		getRequirementManager().reserveBaseline(id.getProjectIDNumber(), id.getBaselineIDNumber());
		try {
			getRequirementManager().modifyBaseline(remoteMod, "");
		} finally {
			getRequirementManager().unreserveBaseline(id.getProjectIDNumber(), id.getBaselineIDNumber());
		}
	} // modifyImpl()


	/**
	 * BaselineTreeID hands BaselineTree.class to its superclass as the object class, which
	 * validateCaliberObjectID compares against this.
	 */
	protected Class getCaliberObjectIDClass() {
		return BaselineTree.class;
	} // getCaliberObjectIDClass()

	
   /**
    * Fetches with false where createImpl passes true; the result comes from the package
    * constructor, so it is not new, and CaliberObjectManager.get caches it.
    */
   protected CaliberObject getFromServer(CaliberObjectID id) throws RemoteServerException {
      BaselineTreeID treeID = (BaselineTreeID)id;
      new Caliber.CaliberObjectID(eObjectType.PROJECT_OBJECT,
                                  treeID.getProjectIDNumber());
      int baselineIDNumber = treeID.getBaselineIDNumber();
      int projectIDNumber = treeID.getProjectIDNumber();

      RequirementTreeItem[] remoteNodes = null;
      try {
         remoteNodes = getRequirementManager().getBaselineTree(projectIDNumber,
                                                               baselineIDNumber,
                                                               false);
      } catch (USER_NOT_AUTHORIZED ex) {
         throw new CaliberSecurityException("The current user is not authorized to obtain this tree.");
      } catch (OBJECT_DOES_NOT_EXIST ex) {
         throw new ObjectDoesNotExistException(ex);
      } catch (Exception ex) {
         throw new RemoteServerException(ex);
      }

      //Convert the text properties of the nodes with the DCE helper.
      UnicodeHelper.allStringsToDCE(remoteNodes);
      return new BaselineTree(treeID, remoteNodes, getSession());
   } // getFromServer()


	protected Vector getAllFromServer(Vector objIDs) throws RemoteServerException {
		//NOT IMPLEMENTED, method always returns null.
		return null;
	} // getAllFromServer()

} // class BaselineTreeManager
