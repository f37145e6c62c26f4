/*
 * Wraps a StatusInfo so CORBA streams can decode into it or encode from it, with StatusInfoHelper
 * doing the work.
 */
package CybeTo;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StatusInfoHolder implements Streamable {
    public CybeTo.StatusInfo value;

    public StatusInfoHolder() {
    }

    public StatusInfoHolder(StatusInfo item) {
        value = item;
    }

    /**
     * Discards the current value and stores the newly decoded struct.
     */
    public void _read(InputStream input) {
        value = StatusInfoHelper.read(input);
    }

    public void _write(OutputStream output) {
        StatusInfoHelper.write(output, value);
    }

    public TypeCode _type() {
        return StatusInfoHelper.type();
    }
}
