/*
 * Holds a GetInfoLongLongLong for CORBA out and inout parameters and for Any insertion. Stream
 * reads, writes and TypeCode requests go to GetInfoLongLongLongHelper.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;

public final class GetInfoLongLongLongHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * _write needs this to be non-null, because the helper reads its three fields directly.
     */
    public GetInfoLongLongLong value;

    public GetInfoLongLongLongHolder() {
    }

    public GetInfoLongLongLongHolder(final GetInfoLongLongLong initialValue) {
        this.value = initialValue;
    }

    @Override
    public void _read(final org.omg.CORBA.portable.InputStream i) {
        this.value = GetInfoLongLongLongHelper.read(i);
    }

    @Override
    public void _write(final org.omg.CORBA.portable.OutputStream o) {
        GetInfoLongLongLongHelper.write(o, this.value);
    }

    @Override
    public TypeCode _type() {
        return GetInfoLongLongLongHelper.type();
    }
}
