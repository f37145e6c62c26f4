/*
 * Streamable container for a GetInfoLongLong array that routes _read, _write and _type to
 * seqOfGetInfoLongLongHelper, so an Any can hold the array.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : seqOfGetInfoLongLong
 */
public final class seqOfGetInfoLongLongHolder implements Streamable {

    /**
     * Internal seqOfGetInfoLongLong value
     */
    public GetInfoLongLong[] value;

    public seqOfGetInfoLongLongHolder() {
    }

    public seqOfGetInfoLongLongHolder(GetInfoLongLong[] initial) {
        value = initial;
    }

    public void _read(InputStream in) {
	value = seqOfGetInfoLongLongHelper.read(in);
    }

    /**
     * A null value, or a null element in it, makes the helper throw BAD_PARAM.
     */
    public void _write(OutputStream out) {
	seqOfGetInfoLongLongHelper.write(out, value);
    }

    public TypeCode _type() {
	return seqOfGetInfoLongLongHelper.type();
    }

}
