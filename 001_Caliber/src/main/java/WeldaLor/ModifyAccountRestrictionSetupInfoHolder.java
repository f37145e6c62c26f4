/*
 * Wraps one ModifyAccountRestrictionSetupInfo in a mutable Streamable so it can be inserted into
 * an Any and moved over ORB streams; _read, _write and _type all delegate to
 * ModifyAccountRestrictionSetupInfoHelper.
 */
package WeldaLor;

import org.omg.CORBA.portable.Streamable;

final public class ModifyAccountRestrictionSetupInfoHolder implements Streamable {

	/**
	 * Null after the no-argument constructor until _read fills it.
	 */
	public ModifyAccountRestrictionSetupInfo value;

	public ModifyAccountRestrictionSetupInfoHolder () {
	}
	
	public ModifyAccountRestrictionSetupInfoHolder (final ModifyAccountRestrictionSetupInfo initial) {
		value = initial;
	}
	
	public void _read (final org.omg.CORBA.portable.InputStream in) {
		value = ModifyAccountRestrictionSetupInfoHelper.read(in);
	}
	
	public void _write (final org.omg.CORBA.portable.OutputStream out) {
		ModifyAccountRestrictionSetupInfoHelper.write(out,value);
	}
	
	public org.omg.CORBA.TypeCode _type () {
		return ModifyAccountRestrictionSetupInfoHelper.type();
	}
}
