/*
 * Turns DepartmentInfo arrays into a counted sequence on CORBA streams and back, and names that
 * sequence with an alias type code. write sends a 32-bit count and then each element through
 * DepartmentInfoHelper, and read takes them back in the same order. insert and extract carry the
 * array inside an Any using seqOfDepartmentInfoHolder. type builds its type code once and keeps it
 * in _type for later calls.
 */
package WeldaLor;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : seqOfDepartmentInfo
 */
public final class seqOfDepartmentInfoHelper {

    private static ORB _orb() {
        return ORB.init();
    }

    /**
     * Holds the built type code; volatile so the unlocked null check in type never sees a
     * half-built value.
     */
    private static volatile TypeCode _type;

    private static boolean _initializing;

    public static DepartmentInfo[] read(InputStream in) {
	DepartmentInfo[] x;
        int len = in.read_long();
        if (len < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        // A count of 0 gives back the shared EMPTY_LIST, which has no slots to change; a count of
        // 3 reads three elements in stream order.
        if (len != 0) {
            java.util.ArrayList<DepartmentInfo> _list = new java.util.ArrayList<DepartmentInfo>();
            for (int i = 0; i < len; i++) {
                _list.add(DepartmentInfoHelper.read(in));
            }
            x = _list.toArray(new DepartmentInfo[_list.size()]);
        } else {
            x = EMPTY_LIST;
        }
	return x;
    }

    public static void write(OutputStream out, DepartmentInfo[] x) {
	if (x== null) {
            throw new BAD_PARAM("Null parameter");
        }

        out.write_long(x.length);
        for (int i = 0; i < x.length; i++) {
            // A null element throws BAD_PARAM after the count and any earlier elements have
            // already been written.
            if (x[i] == null) {
                throw new BAD_PARAM("Invalid array length");
            }
            DepartmentInfoHelper.write(out, x[i]);
        }
    }

    public static void insert(Any any, DepartmentInfo[] x) {
        any.type(type());
	any.insert_Streamable(new seqOfDepartmentInfoHolder(x));
    }

    public static DepartmentInfo[] extract(Any any) {
	DepartmentInfo[] x = seqOfDepartmentInfoHelper.read(any.create_input_stream());
	return x;
    }
    
    public static TypeCode type() {
        if (_type == null) {
            synchronized (TypeCode.class) {
                if (_type == null) {
                    TypeCode _tcOf_seqOfDepartmentInfo = _orb().create_sequence_tc(0, DepartmentInfoHelper.type());
                    _type = _orb().create_alias_tc(
                        id(), "seqOfDepartmentInfo", _tcOf_seqOfDepartmentInfo);
                }
            }
        }

        return _type;
    }
    public static String id() {
	return "IDL:WeldaLor/seqOfDepartmentInfo:1.0";
    }

    public static final DepartmentInfo[] EMPTY_LIST = new DepartmentInfo[0];
}
