package WeldaLor;

/**
 * Extends FrameworkManager, so a v65 reference can be used anywhere a FrameworkManager one is
 * expected.
 */
public interface FrameworkManager_v65 extends FrameworkManager_v65Operations, FrameworkManager, org.omg.CORBA.portable.IDLEntity {
}
