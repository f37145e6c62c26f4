/*
 * Holds a FrameworkManager_v71 reference for CORBA out and inout parameters. Every read, write and
 * TypeCode request goes to FrameworkManager_v71Helper.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class FrameworkManager_v71Holder implements org.omg.CORBA.portable.Streamable {
    /**
     * Null until assigned. The helper's write accepts null here, so _write does not fail on it.
     */
    public FrameworkManager_v71 value;

    public FrameworkManager_v71Holder() {
    }

    public FrameworkManager_v71Holder(final FrameworkManager_v71 initialValue) {
        this.value = initialValue;
    }

    @Override
    public void _read(final InputStream i) {
        this.value = FrameworkManager_v71Helper.read(i);
    }

    @Override
    public void _write(final OutputStream o) {
        FrameworkManager_v71Helper.write(o, this.value);
    }

    @Override
    public TypeCode _type() {
        return FrameworkManager_v71Helper.type();
    }
}
