/*
 * Remote object type that combines the UDAManagerOperations methods with CORBA object-reference
 * behaviour.
 */
package Caliber;

abstract public interface UDAManager extends org.omg.CORBA.Object, Caliber.UDAManagerOperations, org.omg.CORBA.portable.IDLEntity {

}
