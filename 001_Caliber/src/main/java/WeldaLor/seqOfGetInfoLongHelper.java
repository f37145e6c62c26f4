/*
 * Moves GetInfoLong arrays across CORBA streams as a sequence: a 32-bit element count first, then
 * each element through GetInfoLongHelper, with read undoing write in the same order. insert and
 * extract place the array in an Any through seqOfGetInfoLongHolder. type supplies an alias type
 * code, built once and cached in _type.
 */
package WeldaLor;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : seqOfGetInfoLong
 */
public final class seqOfGetInfoLongHelper {

    private static ORB _orb() {
        return ORB.init();
    }

    private static volatile TypeCode _type;

    private static boolean _initializing;

    public static GetInfoLong[] read(InputStream in) {
	GetInfoLong[] x;
        // The count is read as a signed 32-bit value; a negative count is refused with MARSHAL
        // before any element is read.
        int len = in.read_long();
        if (len < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        if (len != 0) {
            java.util.ArrayList<GetInfoLong> _list = new java.util.ArrayList<GetInfoLong>();
            for (int i = 0; i < len; i++) {
                _list.add(GetInfoLongHelper.read(in));
            }
            x = _list.toArray(new GetInfoLong[_list.size()]);
        } else {
            x = EMPTY_LIST;
        }
	return x;
    }

    public static void write(OutputStream out, GetInfoLong[] x) {
	if (x== null) {
            throw new BAD_PARAM("Null parameter");
        }

        out.write_long(x.length);
        for (int i = 0; i < x.length; i++) {
            if (x[i] == null) {
                throw new BAD_PARAM("Invalid array length");
            }
            GetInfoLongHelper.write(out, x[i]);
        }
    }

    public static void insert(Any any, GetInfoLong[] x) {
        any.type(type());
	any.insert_Streamable(new seqOfGetInfoLongHolder(x));
    }

    public static GetInfoLong[] extract(Any any) {
	GetInfoLong[] x = seqOfGetInfoLongHelper.read(any.create_input_stream());
	return x;
    }
    
    public static TypeCode type() {
        if (_type == null) {
            synchronized (TypeCode.class) {
                if (_type == null) {
                    // Bound 0 makes the sequence unbounded; its element type code comes from
                    // GetInfoLongHelper, and the result is wrapped as an alias named by id().
                    TypeCode _tcOf_seqOfGetInfoLong = _orb().create_sequence_tc(0, GetInfoLongHelper.type());
                    _type = _orb().create_alias_tc(
                        id(), "seqOfGetInfoLong", _tcOf_seqOfGetInfoLong);
                }
            }
        }

        return _type;
    }
    public static String id() {
	return "IDL:WeldaLor/seqOfGetInfoLong:1.0";
    }

    public static final GetInfoLong[] EMPTY_LIST = new GetInfoLong[0];
}
