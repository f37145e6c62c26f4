/*
 * Holds one UDATextFieldInfo as a Streamable for placement in an Any, delegating _read, _write and
 * _type to UDATextFieldInfoHelper.
 */
package Caliber;

public final class UDATextFieldInfoHolder implements org.omg.CORBA.portable.Streamable {
	public Caliber.UDATextFieldInfo value;

	public UDATextFieldInfoHolder() {
	}
	/**
	 * Keeps the given reference; the struct is not copied.
	 */
	public UDATextFieldInfoHolder(Caliber.UDATextFieldInfo _vis_value) {
		value = _vis_value;
	}
	public void _read(org.omg.CORBA.portable.InputStream input) {
		value = Caliber.UDATextFieldInfoHelper.read(input);
	}
	public void _write(org.omg.CORBA.portable.OutputStream output) {
		Caliber.UDATextFieldInfoHelper.write(output,value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return Caliber.UDATextFieldInfoHelper.type();
	}
}
