/*
 * Mutable box that lets an INVALID_FILTER_TYPE be streamed or carried in an Any. Reading, writing
 * and the type code are all delegated to INVALID_FILTER_TYPEHelper.
 */
package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class INVALID_FILTER_TYPEHolder implements Streamable {


    public INVALID_FILTER_TYPE value;


    /**
     * value is null until _read or a caller sets it.
     */
    public INVALID_FILTER_TYPEHolder() {
    }


    public INVALID_FILTER_TYPEHolder(INVALID_FILTER_TYPE value) {
        this.value = value;
    }

    public void _read(InputStream input) {
        value = INVALID_FILTER_TYPEHelper.read(input);
    }

    public void _write(OutputStream output) {
        INVALID_FILTER_TYPEHelper.write(output, value);
    }

    public TypeCode _type() {
        return INVALID_FILTER_TYPEHelper.type();
    }

}
