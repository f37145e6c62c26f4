package com.caltalix.caliber;

/**
* ID whose identification number references a corresponding unique Project
* on the CaliberRM server.
*/
public class ProjectID extends CaliberObjectID
{

	/**
	* Creates a ProjectID with the given identification number.
	*
	* @param idNum the identification number to be contained in the
	* newly created ProjectID
	*/
	public ProjectID(int idNum)
	{
		// Binds the number to the Project class and the server's project object type.
		super(idNum, Project.class, Caliber.eObjectType.PROJECT_OBJECT);
	}

} // ProjectID
