/*
 * Holds a GetInfoLong array as a Streamable, letting an Any carry it while seqOfGetInfoLongHelper
 * does the reading, writing and type code.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : seqOfGetInfoLong
 */
public final class seqOfGetInfoLongHolder implements Streamable {

    /**
     * Internal seqOfGetInfoLong value
     */
    public GetInfoLong[] value;

    public seqOfGetInfoLongHolder() {
    }

    /**
     * Keeps the caller's array itself, not a copy, so later changes to that array show through
     * value.
     */
    public seqOfGetInfoLongHolder(GetInfoLong[] initial) {
        value = initial;
    }

    public void _read(InputStream in) {
	value = seqOfGetInfoLongHelper.read(in);
    }

    public void _write(OutputStream out) {
	seqOfGetInfoLongHelper.write(out, value);
    }

    public TypeCode _type() {
	return seqOfGetInfoLongHelper.type();
    }

}
