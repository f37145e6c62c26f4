package MPX;

/**
 *	Generated from IDL interface "STATE"
 */

public interface STATE
	extends STATEOperations,
		MPX.EVENT,
		org.omg.CORBA.portable.IDLEntity
{
} // interface STATE
