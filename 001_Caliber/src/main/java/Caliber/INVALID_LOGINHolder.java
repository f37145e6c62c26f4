/*
 * Mutable box that lets an INVALID_LOGIN be streamed or carried in an Any, delegating every
 * operation to INVALID_LOGINHelper.
 */
package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class INVALID_LOGINHolder implements Streamable {


    public INVALID_LOGIN value;


    /**
     * value is null until _read or a caller assigns it.
     */
    public INVALID_LOGINHolder() {
    }


    public INVALID_LOGINHolder(INVALID_LOGIN value) {
        this.value = value;
    }

    public void _read(InputStream input) {
        value = INVALID_LOGINHelper.read(input);
    }

    public void _write(OutputStream output) {
        INVALID_LOGINHelper.write(output, value);
    }

    public TypeCode _type() {
        return INVALID_LOGINHelper.type();
    }

}
