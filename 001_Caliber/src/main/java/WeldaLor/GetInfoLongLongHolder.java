/*
 * Carries a GetInfoLongLong as a CORBA out or inout value. GetInfoLongLongHelper does all the
 * reading, writing and TypeCode work.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;

public final class GetInfoLongLongHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Null until set, and _read replaces it with a freshly read instance.
     */
    public GetInfoLongLong value;

    public GetInfoLongLongHolder() {
    }

    public GetInfoLongLongHolder(final GetInfoLongLong initialValue) {
        this.value = initialValue;
    }

    @Override
    public void _read(final org.omg.CORBA.portable.InputStream i) {
        this.value = GetInfoLongLongHelper.read(i);
    }

    @Override
    public void _write(final org.omg.CORBA.portable.OutputStream o) {
        GetInfoLongLongHelper.write(o, this.value);
    }

    @Override
    public TypeCode _type() {
        return GetInfoLongLongHelper.type();
    }
}
