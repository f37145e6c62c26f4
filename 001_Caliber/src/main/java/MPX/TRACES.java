package MPX;

/**
 *	Generated from IDL interface "TRACES"
 */

public interface TRACES
	extends TRACESOperations,
		MPX.STATE,
		org.omg.CORBA.portable.IDLEntity
{
} // interface TRACES
