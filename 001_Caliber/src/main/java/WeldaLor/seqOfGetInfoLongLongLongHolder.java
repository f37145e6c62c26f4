/*
 * Streamable holder for a GetInfoLongLongLong array; its _read, _write and _type all pass to
 * seqOfGetInfoLongLongLongHelper.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : seqOfGetInfoLongLongLong
 */
public final class seqOfGetInfoLongLongLongHolder implements Streamable {

    /**
     * Internal seqOfGetInfoLongLongLong value
     */
    public GetInfoLongLongLong[] value;

    /**
     * No-argument form for when _read will fill value from a stream; until then value is null.
     */
    public seqOfGetInfoLongLongLongHolder() {
    }

    public seqOfGetInfoLongLongLongHolder(GetInfoLongLongLong[] initial) {
        value = initial;
    }

    public void _read(InputStream in) {
	value = seqOfGetInfoLongLongLongHelper.read(in);
    }

    public void _write(OutputStream out) {
	seqOfGetInfoLongLongLongHelper.write(out, value);
    }

    public TypeCode _type() {
	return seqOfGetInfoLongLongLongHelper.type();
    }

}
