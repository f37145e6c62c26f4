/*
 * Holds one UDAUserInfo as a Streamable so an Any can carry it; _read, _write and _type delegate
 * to UDAUserInfoHelper.
 */
package Caliber;

public final class UDAUserInfoHolder implements org.omg.CORBA.portable.Streamable {
	public Caliber.UDAUserInfo value;

	public UDAUserInfoHolder() {
	}
	/**
	 * Stores the given reference without copying the struct.
	 */
	public UDAUserInfoHolder(Caliber.UDAUserInfo _vis_value) {
		value = _vis_value;
	}
	public void _read(org.omg.CORBA.portable.InputStream input) {
		value = Caliber.UDAUserInfoHelper.read(input);
	}
	public void _write(org.omg.CORBA.portable.OutputStream output) {
		Caliber.UDAUserInfoHelper.write(output,value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return Caliber.UDAUserInfoHelper.type();
	}
}
