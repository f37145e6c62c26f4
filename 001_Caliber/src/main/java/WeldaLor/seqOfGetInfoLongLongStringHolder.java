/*
 * Streamable holder for a GetInfoLongLongString array, passing _read, _write and _type to
 * seqOfGetInfoLongLongStringHelper so an Any can carry the array.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : seqOfGetInfoLongLongString
 */
public final class seqOfGetInfoLongLongStringHolder implements Streamable {

    /**
     * Internal seqOfGetInfoLongLongString value
     */
    public GetInfoLongLongString[] value;

    public seqOfGetInfoLongLongStringHolder() {
    }

    public seqOfGetInfoLongLongStringHolder(GetInfoLongLongString[] initial) {
        value = initial;
    }

    /**
     * Replaces value with a freshly read array, or with the helper's shared EMPTY_LIST when the
     * count is 0.
     */
    public void _read(InputStream in) {
	value = seqOfGetInfoLongLongStringHelper.read(in);
    }

    public void _write(OutputStream out) {
	seqOfGetInfoLongLongStringHelper.write(out, value);
    }

    public TypeCode _type() {
	return seqOfGetInfoLongLongStringHelper.type();
    }

}
