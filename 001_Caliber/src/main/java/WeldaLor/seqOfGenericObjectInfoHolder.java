/*
 * Streamable wrapper around a GenericObjectInfo array; its read, write and type calls all pass
 * straight to seqOfGenericObjectInfoHelper.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : seqOfGenericObjectInfo
 */
public final class seqOfGenericObjectInfoHolder implements Streamable {

    /**
     * Internal seqOfGenericObjectInfo value
     */
    public GenericObjectInfo[] value;

    public seqOfGenericObjectInfoHolder() {
    }

    public seqOfGenericObjectInfoHolder(GenericObjectInfo[] initial) {
        value = initial;
    }

    /**
     * Replaces value with a new array from the stream; a zero count leaves it pointing at the
     * helper's shared EMPTY_LIST.
     */
    public void _read(InputStream in) {
	value = seqOfGenericObjectInfoHelper.read(in);
    }

    public void _write(OutputStream out) {
	seqOfGenericObjectInfoHelper.write(out, value);
    }

    public TypeCode _type() {
	return seqOfGenericObjectInfoHelper.type();
    }

}
