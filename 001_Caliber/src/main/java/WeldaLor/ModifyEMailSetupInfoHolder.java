package WeldaLor;

import org.omg.CORBA.portable.Streamable;

/**
 * Mutable Streamable box for one ModifyEMailSetupInfo; insert in the helper wraps values in it,
 * and every stream or type call delegates back to ModifyEMailSetupInfoHelper.
 */
final public class ModifyEMailSetupInfoHolder implements Streamable {

	/**
	 * Stays null after the no-argument constructor until _read or the caller assigns it.
	 */
	public ModifyEMailSetupInfo value;

	public ModifyEMailSetupInfoHolder () {
	}
	
	public ModifyEMailSetupInfoHolder (final ModifyEMailSetupInfo initial) {
		value = initial;
	}
	
	public void _read (final org.omg.CORBA.portable.InputStream in) {
		value = ModifyEMailSetupInfoHelper.read(in);
	}
	
	public void _write (final org.omg.CORBA.portable.OutputStream out) {
		ModifyEMailSetupInfoHelper.write(out,value);
	}
	
	public org.omg.CORBA.TypeCode _type () {
		return ModifyEMailSetupInfoHelper.type();
	}
}
