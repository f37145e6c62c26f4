/*
 * Mutable box that lets an IDL_VERSION_NOT_SUPPORTED exception be streamed or placed in an Any.
 * _read and _write delegate to the helper, so _read throws MARSHAL when the stream's leading id
 * does not match.
 */
package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IDL_VERSION_NOT_SUPPORTEDHolder implements Streamable {


    public IDL_VERSION_NOT_SUPPORTED value;


    /**
     * value stays null until _read runs or a caller assigns it.
     */
    public IDL_VERSION_NOT_SUPPORTEDHolder() {
    }


    public IDL_VERSION_NOT_SUPPORTEDHolder(IDL_VERSION_NOT_SUPPORTED value) {
        this.value = value;
    }

    public void _read(InputStream input) {
        value = IDL_VERSION_NOT_SUPPORTEDHelper.read(input);
    }

    public void _write(OutputStream output) {
        IDL_VERSION_NOT_SUPPORTEDHelper.write(output, value);
    }

    public TypeCode _type() {
        return IDL_VERSION_NOT_SUPPORTEDHelper.type();
    }

}
