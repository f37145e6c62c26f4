/*
 * Wraps a FrameworkManager_v65 reference so it can be passed as a CORBA out or inout argument.
 * Each stream read, stream write and TypeCode lookup is handed to FrameworkManager_v65Helper.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class FrameworkManager_v65Holder implements org.omg.CORBA.portable.Streamable {
    /**
     * Null until a constructor or _read sets it, and _read replaces it each time.
     */
    public FrameworkManager_v65 value;

    public FrameworkManager_v65Holder() {
    }

    public FrameworkManager_v65Holder(final FrameworkManager_v65 initialValue) {
        this.value = initialValue;
    }

    @Override
    public void _read(final InputStream i) {
        this.value = FrameworkManager_v65Helper.read(i);
    }

    @Override
    public void _write(final OutputStream o) {
        FrameworkManager_v65Helper.write(o, this.value);
    }

    @Override
    public TypeCode _type() {
        return FrameworkManager_v65Helper.type();
    }
}
