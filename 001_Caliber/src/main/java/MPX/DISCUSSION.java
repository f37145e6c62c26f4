package MPX;

/**
 * Joins the discussion key constants with the STATE type and the CORBA IDL entity marker.
 */
public interface DISCUSSION extends MPX.DISCUSSIONOperations, MPX.STATE, org.omg.CORBA.portable.IDLEntity
{
} // interface DISCUSSION
