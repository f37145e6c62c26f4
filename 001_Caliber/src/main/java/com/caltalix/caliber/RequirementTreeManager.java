/*
 * Manages requirement trees for the object manager framework. Only reading and modifying are
 * supported, and create and remove throw UnsupportedOperationException. Reading fetches the tree
 * rooted at the ID's project object for its baseline and wraps it in a RequirementTree. Modifying
 * replays the tree's queued Modification moves on the server, one call per move.
 */
package com.caltalix.caliber;

import Caliber.OBJECT_DOES_NOT_EXIST;
import Caliber.USER_NOT_AUTHORIZED;
import Caliber.eObjectType;

import CybeTo.INVALID_LIST_POSITION;
import CybeTo.RequirementTreeItem;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.server.ObjectDoesNotExistException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.UnicodeHelper;

import java.util.Vector;

/**
 * This class manages operations that can be performed on Caliber objects of type {@link RequirementTree RequirementTree}.  This class is NOT used to modify
 * <code>Requirement</code>s.
 */
public class RequirementTreeManager extends MutableCaliberObjectManager
{
    RequirementTreeManager(Session caliberSession, CaliberObjectCache objectCache)
    {
        super(caliberSession, objectCache);
    }

    /**
     * @exception UnsupportedOperationException
     */
    protected CaliberObjectID createImpl(Object remoteNewInstance,
                               CaliberObject caliberObject)
    {
        // There is no create!
        throw new UnsupportedOperationException();
    }


    protected void removeImpl(CaliberObjectID id) throws Exception
    {
        // There is no remove!
        throw new UnsupportedOperationException();
    }


    protected void modifyImpl(int idNumber,
                              Object remoteModification,
                              CaliberObject caliberObject) throws Exception
    {
        // Sends each queued move to the server, in order.
		Vector modifications = (Vector)remoteModification;
		// Moves are sent one at a time in queue order. If one fails, the moves before it have
		// already reached the server and the rest are not sent.
		for (int i = 0; i < modifications.size(); i++)
		{
			RequirementTree.Modification mod =
                (RequirementTree.Modification)modifications.elementAt(i);
			try
			{
                // The child is named by its own ID number. The parent is passed as a remote object
                // ID, so it can be a requirement or another kind of tree node.
                this.getRequirementManager().moveRequirement(
                    mod.getChild().getAssociatedObjectID().getIDNumber(),
                    mod.getTree().getRequirementTreeID().getProjectIDNumber(),
                    mod.getTree().getRequirementTreeID().getBaselineIDNumber(),
                    mod.getParent().getAssociatedObjectID().toRemoteCaliberObjectID(),
                    mod.getChildIndex());
			}
            catch(INVALID_LIST_POSITION ex)
            {
                // Only INVALID_LIST_POSITION is wrapped here. Other failures propagate as the
                // declared Exception.
                throw new RemoteServerException(ex);
            }
		}
    }


    protected Class getCaliberObjectIDClass()
    {
        return RequirementTree.class;
    }


    /**
     * Fetches the requirement tree of the project for the given baseline,
     * starting at the project node.
     * @see RequirementTree
     */
    protected CaliberObject getFromServer(CaliberObjectID id) throws RemoteServerException
    {
        RequirementTreeID treeID = (RequirementTreeID)id;

        RequirementTreeItem[] remoteNodes;
        // The root of the fetched tree is the project itself, not a requirement.
        Caliber.CaliberObjectID coid = new Caliber.CaliberObjectID(
            eObjectType.PROJECT_OBJECT, treeID.getProjectIDNumber());
        try
        {
             remoteNodes =
            this.getRequirementManager().getTree(
                treeID.getProjectIDNumber(), treeID.getBaselineIDNumber(),
                coid, (short)0);
        }
        catch(USER_NOT_AUTHORIZED ex)
        {
            // The catches are ordered from specific to general, so authorization and
            // missing-object errors keep their own exception types before the catch-all for
            // Exception.
            throw new CaliberSecurityException(
                "The current user is not authorized to obtain this tree.");
        }
        catch(OBJECT_DOES_NOT_EXIST ex)
        {
            throw new ObjectDoesNotExistException(ex);
        }
        catch(Exception ex)
        {
            throw new RemoteServerException(ex);
        }

        UnicodeHelper.allStringsToDCE(remoteNodes);
        return new RequirementTree(treeID, remoteNodes, super.getSession());
    }


    protected Vector getAllFromServer(Vector objIDs) throws RemoteServerException
    {
        return null;
    }
}
