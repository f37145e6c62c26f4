/*
 * Lets an Any hold a GetInfoLongLongLongString array as a Streamable, with all stream and type
 * code work passed to seqOfGetInfoLongLongLongStringHelper.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : seqOfGetInfoLongLongLongString
 */
public final class seqOfGetInfoLongLongLongStringHolder implements Streamable {

    /**
     * Internal seqOfGetInfoLongLongLongString value
     */
    public GetInfoLongLongLongString[] value;

    public seqOfGetInfoLongLongLongStringHolder() {
    }

    public seqOfGetInfoLongLongLongStringHolder(GetInfoLongLongLongString[] initial) {
        value = initial;
    }

    public void _read(InputStream in) {
	value = seqOfGetInfoLongLongLongStringHelper.read(in);
    }

    /**
     * Writes the current value; it must be non-null with no null elements, or the helper throws
     * BAD_PARAM.
     */
    public void _write(OutputStream out) {
	seqOfGetInfoLongLongLongStringHelper.write(out, value);
    }

    public TypeCode _type() {
	return seqOfGetInfoLongLongLongStringHelper.type();
    }

}
