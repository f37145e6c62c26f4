/*
 * Wraps a SECURITY_PROFILE_ALREADY_EXISTS value so CORBA streams can fill or send it in place,
 * handing the encoding, decoding and type descriptor to SECURITY_PROFILE_ALREADY_EXISTSHelper.
 */
package CybeTo;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SECURITY_PROFILE_ALREADY_EXISTSHolder implements Streamable {
    public CybeTo.SECURITY_PROFILE_ALREADY_EXISTS value;

    public SECURITY_PROFILE_ALREADY_EXISTSHolder() {
    }

    public SECURITY_PROFILE_ALREADY_EXISTSHolder(SECURITY_PROFILE_ALREADY_EXISTS item) {
        value = item;
    }

    /**
     * Replaces value with a newly decoded object; it does not fill in the object already held.
     */
    public void _read(InputStream input) {
        value = SECURITY_PROFILE_ALREADY_EXISTSHelper.read(input);
    }

    public void _write(OutputStream output) {
        SECURITY_PROFILE_ALREADY_EXISTSHelper.write(output, value);
    }

    public TypeCode _type() {
        return SECURITY_PROFILE_ALREADY_EXISTSHelper.type();
    }
}
