/*
 * Combines the v71 operations with the full v65 interface into one CORBA object type.
 */
package WeldaLor;

public interface FrameworkManager_v71 extends FrameworkManager_v71Operations, FrameworkManager_v65, org.omg.CORBA.portable.IDLEntity {
}
