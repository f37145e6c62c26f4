/*
 * Carries one eUDAFields in a public field for out and inout parameters, handing _read, _write and
 * _type to eUDAFieldsHelper.
 */
package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eUDAFieldsHolder implements Streamable {
    /**
     * Null until set; writing while null throws BAD_PARAM in the helper.
     */
    public eUDAFields value;

    public eUDAFieldsHolder() {
    }

    public eUDAFieldsHolder(eUDAFields value) {
        this.value = value;
    }

    public void _read(InputStream input) {
        value = eUDAFieldsHelper.read(input);
    }

    public void _write(OutputStream output) {
        eUDAFieldsHelper.write(output, value);
    }

    public TypeCode _type() {
        return eUDAFieldsHelper.type();
    }
}
