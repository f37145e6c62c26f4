/*
 * Holds one UDAUserListInfo as a Streamable so an Any can carry it; _read, _write and _type
 * delegate to UDAUserListInfoHelper.
 */
package Caliber;

public final class UDAUserListInfoHolder implements org.omg.CORBA.portable.Streamable {
	public Caliber.UDAUserListInfo value;

	public UDAUserListInfoHolder() {
	}
	public UDAUserListInfoHolder(Caliber.UDAUserListInfo _vis_value) {
		value = _vis_value;
	}
	/**
	 * Replaces value with a freshly decoded struct.
	 */
	public void _read(org.omg.CORBA.portable.InputStream input) {
		value = Caliber.UDAUserListInfoHelper.read(input);
	}
	public void _write(org.omg.CORBA.portable.OutputStream output) {
		Caliber.UDAUserListInfoHelper.write(output,value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return Caliber.UDAUserListInfoHelper.type();
	}
}
