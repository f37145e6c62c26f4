/*
 * CORBA object interface for LifeCycle, combining LifeCycleOperations with CORBA object and IDL
 * entity behaviour.
 */
package Caliber;

public interface LifeCycle
	extends LifeCycleOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
} // interface LifeCycle
