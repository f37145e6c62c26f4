/*
 * Lets CORBA streams read a SlaveDescription into, or write one out of, this holder by delegating
 * to SlaveDescriptionHelper.
 */
package CybeTo;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SlaveDescriptionHolder implements Streamable {
    public CybeTo.SlaveDescription value;

    public SlaveDescriptionHolder() {
    }

    public SlaveDescriptionHolder(SlaveDescription item) {
        value = item;
    }

    /**
     * Replaces value outright with the newly decoded struct.
     */
    public void _read(InputStream input) {
        value = SlaveDescriptionHelper.read(input);
    }

    public void _write(OutputStream output) {
        SlaveDescriptionHelper.write(output, value);
    }

    public TypeCode _type() {
        return SlaveDescriptionHelper.type();
    }
}
