/*
 * Wraps one eUDAType in a public field for out and inout parameters; _read, _write and _type call
 * eUDATypeHelper, and _write throws BAD_PARAM while value is null.
 */
package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eUDATypeHolder implements Streamable {
    public eUDAType value;

    public eUDATypeHolder() {
    }

    public eUDATypeHolder(eUDAType value) {
        this.value = value;
    }

    public void _read(InputStream input) {
        value = eUDATypeHelper.read(input);
    }

    public void _write(OutputStream output) {
        eUDATypeHelper.write(output, value);
    }

    public TypeCode _type() {
        return eUDATypeHelper.type();
    }
}
