package WeldaLor;

import org.omg.CORBA.portable.Streamable;

/**
 * Holds one ModifyDepartmentInfo as a mutable Streamable so it can go into an Any; its _read,
 * _write and _type calls go to ModifyDepartmentInfoHelper.
 */
final public class ModifyDepartmentInfoHolder implements Streamable {

	/**
	 * Null after the no-argument constructor; _write passes it to the helper, which dereferences
	 * it.
	 */
	public ModifyDepartmentInfo value;

	public ModifyDepartmentInfoHolder () {
	}
	
	public ModifyDepartmentInfoHolder (final ModifyDepartmentInfo initial) {
		value = initial;
	}
	
	public void _read (final org.omg.CORBA.portable.InputStream in) {
		value = ModifyDepartmentInfoHelper.read(in);
	}
	
	public void _write (final org.omg.CORBA.portable.OutputStream out) {
		ModifyDepartmentInfoHelper.write(out,value);
	}
	
	public org.omg.CORBA.TypeCode _type () {
		return ModifyDepartmentInfoHelper.type();
	}
}
