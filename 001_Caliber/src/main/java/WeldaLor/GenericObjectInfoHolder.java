/*
 * Lets a GenericObjectInfo travel as a CORBA out or inout value or inside an Any.
 * GenericObjectInfoHelper does every stream operation and supplies the TypeCode.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;

public final class GenericObjectInfoHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Must be non-null, with a non-null trace_info, before _write, or the helper's write fails.
     */
    public GenericObjectInfo value;

    public GenericObjectInfoHolder() {
    }

    public GenericObjectInfoHolder(final GenericObjectInfo initialValue) {
        this.value = initialValue;
    }

    @Override
    public void _read(final org.omg.CORBA.portable.InputStream i) {
        this.value = GenericObjectInfoHelper.read(i);
    }

    @Override
    public void _write(final org.omg.CORBA.portable.OutputStream o) {
        GenericObjectInfoHelper.write(o, this.value);
    }

    @Override
    public TypeCode _type() {
        return GenericObjectInfoHelper.type();
    }
}
