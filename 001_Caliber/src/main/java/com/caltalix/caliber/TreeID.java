package com.caltalix.caliber;

import Caliber.eObjectType;

/** 
* TreeID
* <P>TreeID identifies a baseline of a particular project.
* <BR>If you have a reference to a Tree object, you can find the appropriate ID
* in Tree.getTreeID();
* <P>
*/
public class TreeID extends CaliberObjectID
{
	/**
	 * The inherited ID number is the baseline. The project ID number is kept separately here.
	 */
	private int projectIDNumber;
	
	/** 
	 * TreeID(ID, ID, Class)
	 * <P>Creates a TreeID from a baseline ID number and a project ID number.
	 * <P>
	*/
	TreeID(int baselineIDNum, int projectIDNum, Class caliberObjectClass)
	{
		// The object type is always the tree type. The caller chooses the associated class.
		super(baselineIDNum, caliberObjectClass, eObjectType.TREE_OBJECT);
		projectIDNumber = projectIDNum;
	}	

	public int getProjectIDNumber()
	{
		return projectIDNumber;
	}
	
	/** 
	 * getBaselineIDNumber()
	 * <P>Calling this method is the same as calling getIDNumber().
	 * <P>
	*/
	public int getBaselineIDNumber()
	{
		return super.getIDNumber();
	}
	
	public String toString()
	{
		// Extends the parent's parameter string and closes it with "]".
		return super.paramString() + 
				",projectIDNumber=" + projectIDNumber + "]";
	}

}
