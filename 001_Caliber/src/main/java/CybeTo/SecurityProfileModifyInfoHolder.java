/*
 * Wraps a SecurityProfileModifyInfo for in-place CORBA streaming, with
 * SecurityProfileModifyInfoHelper doing the reading, writing and type lookup.
 */
package CybeTo;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SecurityProfileModifyInfoHolder implements Streamable {
    public CybeTo.SecurityProfileModifyInfo value;

    public SecurityProfileModifyInfoHolder() {
    }

    public SecurityProfileModifyInfoHolder(SecurityProfileModifyInfo item) {
        value = item;
    }

    /**
     * Assigns a fresh object decoded by the helper, discarding whatever value referenced before.
     */
    public void _read(InputStream input) {
        value = SecurityProfileModifyInfoHelper.read(input);
    }

    /**
     * value must be set first, since the helper dereferences it to reach field_id.
     */
    public void _write(OutputStream output) {
        SecurityProfileModifyInfoHelper.write(output, value);
    }

    public TypeCode _type() {
        return SecurityProfileModifyInfoHelper.type();
    }
}
