package MPX;

/**
 * Joins the requirement key constants with the STATE type and the CORBA IDL entity marker.
 */
public interface REQUIREMENT extends MPX.REQUIREMENTOperations, MPX.STATE, org.omg.CORBA.portable.IDLEntity
{
} // interface REQUIREMENT
