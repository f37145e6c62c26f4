package CybeTo;

/**
 *	Generated from IDL definition of struct "UnreadDiscussionInfo"
 */

public final class UnreadDiscussionInfo
	implements org.omg.CORBA.portable.IDLEntity
{		/**
	 * This is the object on which there are associated discussions.
	 */
	public Caliber.ObjectID object_id;
	/**
	 * This is the name of the object 
	 */
	public String name;
	/**
	 * This is the total discussion associated with this object.
	 */
	public int total_discussions;
	/**
	 * This is the number of unread discussions.
	 */
	public int unread_discussion;

	/**
	 * name starts empty because a CORBA string cannot be null on the wire. object_id stays null
	 * until it is set.
	 */
	public UnreadDiscussionInfo ()
	{
		name = "";
	}

	/**
	 * Unlike the no-argument constructor, this one does not replace a null name with an empty
	 * string.
	 */
	public UnreadDiscussionInfo (
		final Caliber.ObjectID object_id,
		final String name,
		final int total_discussions,
		final int unread_discussion)
	{
		this.object_id = object_id;
		this.name = name;
		this.total_discussions = total_discussions;
		this.unread_discussion = unread_discussion;
	}
}
