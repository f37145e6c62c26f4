/*
 * Declares EVENT as a CORBA object type that carries the event key constants.
 */
package MPX;

public interface EVENT extends org.omg.CORBA.Object, MPX.EVENTOperations, org.omg.CORBA.portable.IDLEntity
{
} // interface EVENT
