/*
 * Mutable box that lets an INVALID_LICENSE_KEY be streamed or carried in an Any, with all
 * marshalling left to INVALID_LICENSE_KEYHelper.
 */
package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class INVALID_LICENSE_KEYHolder implements Streamable {


    public INVALID_LICENSE_KEY value;


    /**
     * value remains null until _read or a caller fills it.
     */
    public INVALID_LICENSE_KEYHolder() {
    }


    public INVALID_LICENSE_KEYHolder(INVALID_LICENSE_KEY value) {
        this.value = value;
    }

    public void _read(InputStream input) {
        value = INVALID_LICENSE_KEYHelper.read(input);
    }

    public void _write(OutputStream output) {
        INVALID_LICENSE_KEYHelper.write(output, value);
    }

    public TypeCode _type() {
        return INVALID_LICENSE_KEYHelper.type();
    }

}
