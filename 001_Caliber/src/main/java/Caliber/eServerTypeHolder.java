/*
 * Holds one mutable eServerType for CORBA out and inout use, and hands reading, writing and the
 * TypeCode to eServerTypeHelper.
 */
package Caliber;

import org.omg.CORBA.TypeCode;

public final class eServerTypeHolder implements org.omg.CORBA.portable.Streamable {
	public eServerType value;

	public eServerTypeHolder() {
	}

	public eServerTypeHolder(eServerType initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream stream) {
		value = eServerTypeHelper.read(stream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream stream) {
		eServerTypeHelper.write(stream, value);
	}

	public TypeCode _type() {
		return eServerTypeHelper.type();
	}
}
