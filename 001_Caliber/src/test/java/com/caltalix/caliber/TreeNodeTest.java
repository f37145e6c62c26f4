/*
 * Builds a small requirement tree from remote items, with no server. It checks that breadth-first
 * enumeration lists the starting node, then each level below it in insertion order, and covers
 * only that node's own subtree.
 */
package com.caltalix.caliber;

import static org.junit.Assert.assertEquals;

import Caliber.CaliberObjectID;
import Caliber.ObjectID;
import Caliber.eObjectType;
import CybeTo.RequirementTreeItem;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.junit.Test;

/**
 * Breadth-first traversal of a requirement tree, built from remote items without a server.
 */
public class TreeNodeTest
{
	private static RequirementTreeNode node(eObjectType type, int id, String name)
	{
		ObjectID objectID = new ObjectID();
		objectID.caliber_object_id(new CaliberObjectID(type, id));
		// Zeros, nulls and false fill the item's other fields; the test reads only the name back.
		RequirementTreeItem item = new RequirementTreeItem(objectID, 0, null, null, 0, name, 0, false);
		return new RequirementTreeNode(item, null);
	}

	private static String names(Enumeration e)
	{
		List names = new ArrayList();
		while (e.hasMoreElements())
		{
			names.add(((TreeNode)e.nextElement()).getName());
		}
		return names.toString();
	}

	@Test
	public void breadthFirstVisitsLevelByLevel()
	{
		RequirementTreeNode project = node(eObjectType.PROJECT_OBJECT, 1, "P");
		RequirementTreeNode a = node(eObjectType.REQUIREMENT_TYPE_OBJECT, 2, "A");
		RequirementTreeNode b = node(eObjectType.REQUIREMENT_TYPE_OBJECT, 3, "B");
		RequirementTreeNode a1 = node(eObjectType.REQUIREMENT_TYPE_OBJECT, 4, "A1");
		RequirementTreeNode a2 = node(eObjectType.REQUIREMENT_TYPE_OBJECT, 5, "A2");
		RequirementTreeNode b1 = node(eObjectType.REQUIREMENT_TYPE_OBJECT, 6, "B1");
		RequirementTreeNode b11 = node(eObjectType.REQUIREMENT_TYPE_OBJECT, 7, "B11");
		// P gets children A and B, A gets A1 and A2, and B gets B1, which in turn holds B11.
		project.addChildSansModification(a);
		project.addChildSansModification(b);
		a.addChildSansModification(a1);
		a.addChildSansModification(a2);
		b.addChildSansModification(b1);
		b1.addChildSansModification(b11);

		// From the root, level one (A, B) comes before level two (A1, A2, B1), with B11 last; from
		// B only its subtree is listed; a leaf yields itself alone.
		assertEquals("[P, A, B, A1, A2, B1, B11]", names(project.getBreadthFirstEnumeration()));
		assertEquals("[B, B1, B11]", names(b.getBreadthFirstEnumeration()));
		assertEquals("[A2]", names(a2.getBreadthFirstEnumeration()));
	}
}
