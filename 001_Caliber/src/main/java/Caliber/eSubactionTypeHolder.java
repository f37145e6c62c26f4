/*
 * Wraps one eSubactionType in a mutable public field so it can serve as an out or inout argument;
 * _read, _write and _type all hand off to eSubactionTypeHelper.
 */
package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eSubactionTypeHolder implements Streamable {
    public eSubactionType value;

    public eSubactionTypeHolder() {
    }

    public eSubactionTypeHolder(eSubactionType value) {
        this.value = value;
    }

    public void _read(InputStream input) {
        value = eSubactionTypeHelper.read(input);
    }

    public void _write(OutputStream output) {
        eSubactionTypeHelper.write(output, value);
    }

    public TypeCode _type() {
        return eSubactionTypeHelper.type();
    }
}
