package MPX;

/**
 *	Generated from IDL interface "TREE"
 */

public interface TREE
	extends TREEOperations,
		MPX.CONTAINMENT,
		org.omg.CORBA.portable.IDLEntity
{
} // interface TREE
