/*
 * Wraps one UDASingleSelectionListInfo as a Streamable so it can be placed in an Any; _read,
 * _write and _type all delegate to UDASingleSelectionListInfoHelper.
 */
package Caliber;

public final class UDASingleSelectionListInfoHolder implements org.omg.CORBA.portable.Streamable {
	public Caliber.UDASingleSelectionListInfo value;

	public UDASingleSelectionListInfoHolder() {
	}
	public UDASingleSelectionListInfoHolder(Caliber.UDASingleSelectionListInfo _vis_value) {
		value = _vis_value;
	}
	/**
	 * Replaces value with a freshly decoded struct rather than filling in the old one.
	 */
	public void _read(org.omg.CORBA.portable.InputStream input) {
		value = Caliber.UDASingleSelectionListInfoHelper.read(input);
	}
	public void _write(org.omg.CORBA.portable.OutputStream output) {
		Caliber.UDASingleSelectionListInfoHelper.write(output,value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return Caliber.UDASingleSelectionListInfoHelper.type();
	}
}
