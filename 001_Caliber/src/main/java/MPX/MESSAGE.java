package MPX;

/**
 * Combines the message key constants with the STATE type and the CORBA IDL entity marker.
 */
public interface MESSAGE extends MPX.MESSAGEOperations, MPX.STATE, org.omg.CORBA.portable.IDLEntity
{
} // interface MESSAGE
