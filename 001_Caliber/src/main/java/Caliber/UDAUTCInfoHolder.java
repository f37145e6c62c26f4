/*
 * Holds one UDAUTCInfo as a Streamable for an Any, with _read, _write and _type delegating to
 * UDAUTCInfoHelper.
 */
package Caliber;

public final class UDAUTCInfoHolder implements org.omg.CORBA.portable.Streamable {
	public Caliber.UDAUTCInfo value;

	public UDAUTCInfoHolder() {
	}
	public UDAUTCInfoHolder(Caliber.UDAUTCInfo _vis_value) {
		value = _vis_value;
	}
	public void _read(org.omg.CORBA.portable.InputStream input) {
		value = Caliber.UDAUTCInfoHelper.read(input);
	}
	/**
	 * Encodes the current value field through the helper.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream output) {
		Caliber.UDAUTCInfoHelper.write(output,value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return Caliber.UDAUTCInfoHelper.type();
	}
}
