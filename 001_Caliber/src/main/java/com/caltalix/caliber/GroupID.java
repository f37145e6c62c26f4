package com.caltalix.caliber;

import Caliber.eObjectType;

/**
 * Uniquely identifies a Caliber user group, which is a collection of Caliber users.
 */
public class GroupID extends CaliberObjectID
{
	/**
	 * Ties the ID number to the Group class and group object type.
	 */
	public GroupID(int idNum)
	{
		super(idNum, Group.class, eObjectType.GROUP_OBJECT);
	}

}
