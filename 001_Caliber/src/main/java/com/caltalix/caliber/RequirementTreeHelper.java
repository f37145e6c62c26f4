/*
 * Static helpers that read the server's requirement tree for one project and baseline: finding the
 * tree item that is a requirement's parent, and fetching a sub-tree or a single node under a given
 * object. Each lookup gets the remote requirement manager from the session, wraps a failed remote
 * call in RemoteServerException, and runs allStringsToDCE on the returned items before reading
 * them. The private constructor keeps the class from being instantiated.
 */
package com.caltalix.caliber;

import com.caltalix.caliber.server.RemoteServerException;

final class RequirementTreeHelper
{
    private RequirementTreeHelper()
    {  /* do nothing */ }


    /**
     * Returns the parent tree item of the given requirement. Returns null when a requirement type
     * item is met first while walking the path. Throws RuntimeException when no parent is found.
     */
    static CybeTo.RequirementTreeItem getNodesParent( int projectIDNumber, int baselineIDNumber, int childRequirementIDNumber, Session session )
    throws RemoteServerException
    {
            final Caliber.CaliberObjectID coid = new Caliber.CaliberObjectID( Caliber.eObjectType.REQUIREMENT_OBJECT, childRequirementIDNumber );
            CybeTo.RequirementTreeItem[] remoteTreeItems = null;
            final CybeTo.RequirementManager remoteReqMan = session.getRemoteRequirementManager();
        try{
            remoteTreeItems = remoteReqMan.getTreeItemPath(projectIDNumber, baselineIDNumber, coid);
        } catch (Exception ex){
            throw new RemoteServerException(ex);
        }
            com.caltalix.caliber.util.UnicodeHelper.allStringsToDCE(remoteTreeItems);

            boolean childRequirementFound = false;
            int childDepth = -1;
            Caliber.CaliberObjectID currentCOID;
            int currentRequirementID;

            // Walks the path backwards, from last item to first. Once the child is found, the
            // first earlier item with a smaller depth is its parent. Example: at depths 1,2,3 with
            // the child at depth 3, the item at depth 2 is returned.
            for( int i=remoteTreeItems.length-1; i >= 0; --i )
            {
                currentCOID = remoteTreeItems[i].object_id.caliber_object_id();
                currentRequirementID = currentCOID.id_number;
                // This check runs before the child test, so a requirement type item anywhere after
                // the child in the path also ends the search with null.
                if( currentCOID.object_type == Caliber.eObjectType.REQUIREMENT_TYPE_OBJECT )
                    // Reached a requirement type node: there is no requirement parent
                    return null;

                if( childRequirementFound )
                {
                    if( remoteTreeItems[i].depth < childDepth )
                    {
                        return remoteTreeItems[i];
                    }
                }
                else if( currentRequirementID == childRequirementIDNumber )
                {
                    childRequirementFound = true;
                    childDepth = remoteTreeItems[i].depth;
                }
            }
        throw new RuntimeException(
            "Failed to find parent for specified child:\t projectIDNumber = " + projectIDNumber +
            "\t baselineIDNumber = " + baselineIDNumber +
            "\t childRequirementIDNumber = " + childRequirementIDNumber +
            "\t childRequirementFound = " + childRequirementFound +
            "\t childDepth = " + childDepth +
            "\t remoteTreeItems.length = " + remoteTreeItems.length
         );
    }


    /**
     * Passes depth 1 and drops item 0 of the server's answer.
     */
    protected static CybeTo.RequirementTreeItem[] getSubTree(int projectIDNumber, int baselineIDNumber,
                                        Caliber.CaliberObjectID remoteCalObjID, Session session)
                     throws RemoteServerException
    {
        return getSubTree(projectIDNumber, baselineIDNumber, remoteCalObjID, session, (short)1, false);
    }


    protected static CybeTo.RequirementTreeItem getTreeNode(
        int projectIDNumber, int baselineIDNumber,
        Caliber.CaliberObjectID remoteCalObjID,
        Session session
    )
    throws RemoteServerException
    {
        // Passes depth 0 and keeps item 0, which is returned as the node.
        final CybeTo.RequirementTreeItem[] treeNode =
            getSubTree( projectIDNumber, baselineIDNumber, remoteCalObjID, session, (short)0, true );
        return treeNode[ 0 ];
    }



    private static CybeTo.RequirementTreeItem[] getSubTree(int projectIDNumber, int baselineIDNumber,
                                        Caliber.CaliberObjectID remoteCalObjID, Session session, short depth, boolean returnRoot)
                     throws RemoteServerException
    {
        CybeTo.RequirementManager remoteReqManager = session.getRemoteRequirementManager();

        // Obtain the sub-tree:
        CybeTo.RequirementTreeItem[] treeItems = null;
	    try{
 	        treeItems = remoteReqManager.getTree(projectIDNumber, baselineIDNumber, remoteCalObjID, depth);
     	} catch (Exception e){
			throw new RemoteServerException("", e);
 	    }
	    com.caltalix.caliber.util.UnicodeHelper.allStringsToDCE(treeItems);

        // With returnRoot false, items 1 to n-1 are copied into a new array one shorter. The
        // server's answer must therefore hold at least one item.
        if(returnRoot)
        {
            return treeItems;
        }
        else
        {
            CybeTo.RequirementTreeItem[] treeItemsNoRoot = new
                CybeTo.RequirementTreeItem[treeItems.length-1];
            for(int i=1; i<treeItems.length; i++)
            {
                treeItemsNoRoot[i-1] = treeItems[i];
            }
            return treeItemsNoRoot;
        }
    }

}
