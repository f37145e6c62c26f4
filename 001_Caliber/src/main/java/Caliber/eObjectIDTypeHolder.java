/*
 * Holds one mutable eObjectIDType for CORBA out and inout use, and defers reading, writing and the
 * TypeCode to eObjectIDTypeHelper.
 */
package Caliber;

import org.omg.CORBA.TypeCode;

public final class eObjectIDTypeHolder implements org.omg.CORBA.portable.Streamable {
	public eObjectIDType value;

	public eObjectIDTypeHolder() {
	}

	public eObjectIDTypeHolder(eObjectIDType initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream is) {
		value = Caliber.eObjectIDTypeHelper.read(is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream os) {
		Caliber.eObjectIDTypeHelper.write(os, value);
	}

	public TypeCode _type() {
		return Caliber.eObjectIDTypeHelper.type();
	}
}
