/*
 * Wraps a DepartmentInfo array as a Streamable so an Any can carry it, with all marshalling passed
 * to seqOfDepartmentInfoHelper.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : seqOfDepartmentInfo
 */
public final class seqOfDepartmentInfoHolder implements Streamable {

    /**
     * Internal seqOfDepartmentInfo value
     */
    public DepartmentInfo[] value;

    /**
     * Leaves value null, so _write throws BAD_PARAM until value is set.
     */
    public seqOfDepartmentInfoHolder() {
    }

    public seqOfDepartmentInfoHolder(DepartmentInfo[] initial) {
        value = initial;
    }

    public void _read(InputStream in) {
	value = seqOfDepartmentInfoHelper.read(in);
    }

    public void _write(OutputStream out) {
	seqOfDepartmentInfoHelper.write(out, value);
    }

    public TypeCode _type() {
	return seqOfDepartmentInfoHelper.type();
    }

}
