package MPX;

/**
 * Joins the containment key constants with the EVENT object type and the CORBA IDL entity marker.
 */
public interface CONTAINMENT extends MPX.CONTAINMENTOperations, MPX.EVENT, org.omg.CORBA.portable.IDLEntity
{
} // interface CONTAINMENT
