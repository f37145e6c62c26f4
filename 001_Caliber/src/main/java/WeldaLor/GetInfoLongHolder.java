/*
 * Wraps a GetInfoLong for CORBA out and inout parameters and for Any insertion. Reads, writes and
 * the TypeCode are handed to GetInfoLongHelper.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;

public final class GetInfoLongHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * _read replaces this reference with a new instance instead of filling in the old one.
     */
    public GetInfoLong value;

    public GetInfoLongHolder() {
    }

    public GetInfoLongHolder(final GetInfoLong initialValue) {
        this.value = initialValue;
    }

    @Override
    public void _read(final org.omg.CORBA.portable.InputStream i) {
        this.value = GetInfoLongHelper.read(i);
    }

    @Override
    public void _write(final org.omg.CORBA.portable.OutputStream o) {
        GetInfoLongHelper.write(o, this.value);
    }

    @Override
    public TypeCode _type() {
        return GetInfoLongHelper.type();
    }
}
