/*
 * Extends TestManager with the adapter-setup calls of TestManagerDOperations. It adds no members
 * of its own.
 */
package TestManagement;

public interface TestManagerD
	extends TestManagerDOperations,
		TestManagement.TestManager,
		org.omg.CORBA.portable.IDLEntity
{
}
