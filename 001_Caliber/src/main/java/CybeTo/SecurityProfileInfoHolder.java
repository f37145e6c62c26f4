/*
 * Lets a SecurityProfileInfo be decoded into or encoded from a CORBA stream in place; all three
 * operations go through SecurityProfileInfoHelper.
 */
package CybeTo;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SecurityProfileInfoHolder implements Streamable {
    public CybeTo.SecurityProfileInfo value;

    public SecurityProfileInfoHolder() {
    }

    public SecurityProfileInfoHolder(SecurityProfileInfo item) {
        value = item;
    }

    public void _read(InputStream input) {
        value = SecurityProfileInfoHelper.read(input);
    }

    /**
     * value must be non-null before writing, because the helper reads its fields directly.
     */
    public void _write(OutputStream output) {
        SecurityProfileInfoHelper.write(output, value);
    }

    public TypeCode _type() {
        return SecurityProfileInfoHelper.type();
    }
}
