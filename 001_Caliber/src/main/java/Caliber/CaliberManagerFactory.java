/*
 * Remote object reference type that joins the CORBA Object contract with the factory's operations.
 */
package Caliber;

public interface CaliberManagerFactory
	extends org.omg.CORBA.Object, CaliberManagerFactoryOperations, org.omg.CORBA.portable.IDLEntity
{
}
