/*
 * Holds one UDATextLineInfo as a Streamable so an Any can store it, with _read, _write and _type
 * delegating to UDATextLineInfoHelper.
 */
package Caliber;

public final class UDATextLineInfoHolder implements org.omg.CORBA.portable.Streamable {
	public Caliber.UDATextLineInfo value;

	public UDATextLineInfoHolder() {
	}
	public UDATextLineInfoHolder(Caliber.UDATextLineInfo _vis_value) {
		value = _vis_value;
	}
	/**
	 * Assigns a newly decoded struct to value.
	 */
	public void _read(org.omg.CORBA.portable.InputStream input) {
		value = Caliber.UDATextLineInfoHelper.read(input);
	}
	public void _write(org.omg.CORBA.portable.OutputStream output) {
		Caliber.UDATextLineInfoHelper.write(output,value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return Caliber.UDATextLineInfoHelper.type();
	}
}
