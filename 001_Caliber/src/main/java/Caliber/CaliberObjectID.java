/*
 * Plain struct pairing an object type with an int id number; the no-arg constructor leaves them at
 * their defaults, null and 0.
 */
package Caliber;

public final class CaliberObjectID
	implements org.omg.CORBA.portable.IDLEntity
{
	public eObjectType object_type;
	public int id_number;

	// Constructors

	public
		CaliberObjectID(
			)
	{
	}

	public
		CaliberObjectID(
			eObjectType _object_type,
			int _id_number)
	{
		object_type = _object_type;
		id_number = _id_number;
	}

}
