/*
 * A remote interface joining the test operations with the UDA manager and life-cycle interfaces.
 * It declares no members of its own.
 */
package TestManagement;

public interface TestManager
	extends TestManagerOperations,
		Caliber.UDAManager,
		Caliber.LifeCycle,
		org.omg.CORBA.portable.IDLEntity
{
}
