/*
 * Holds one mutable eObjectType for CORBA out and inout passing, and delegates stream reads,
 * writes and the TypeCode to eObjectTypeHelper.
 */
package Caliber;

import org.omg.CORBA.TypeCode;

public final class eObjectTypeHolder implements org.omg.CORBA.portable.Streamable {
	public eObjectType value;

	public eObjectTypeHolder() {
	}

	public eObjectTypeHolder(eObjectType initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream stream) {
		value = eObjectTypeHelper.read(stream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream stream) {
		eObjectTypeHelper.write(stream, value);
	}

	public TypeCode _type() {
		return eObjectTypeHelper.type();
	}
}
