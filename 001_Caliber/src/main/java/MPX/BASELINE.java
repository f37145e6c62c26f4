/*
 * Combines the baseline key constants with the STATE type and the CORBA IDL entity marker.
 */
package MPX;

public interface BASELINE extends MPX.BASELINEOperations, MPX.STATE, org.omg.CORBA.portable.IDLEntity
{
} // interface BASELINE
