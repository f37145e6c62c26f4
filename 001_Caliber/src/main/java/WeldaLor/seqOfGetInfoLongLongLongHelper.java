/*
 * Reads and writes GetInfoLongLongLong arrays as a CORBA sequence, a 32-bit count followed by the
 * elements, each passed through GetInfoLongLongLongHelper. read accepts only the layout write
 * produces and rejects a negative count with MARSHAL. insert and extract use
 * seqOfGetInfoLongLongLongHolder to carry the array in an Any. type builds the alias type code on
 * first use and keeps it in _type.
 */
package WeldaLor;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : seqOfGetInfoLongLongLong
 */
public final class seqOfGetInfoLongLongLongHelper {

    private static ORB _orb() {
        return ORB.init();
    }

    private static volatile TypeCode _type;

    private static boolean _initializing;

    public static GetInfoLongLongLong[] read(InputStream in) {
	GetInfoLongLongLong[] x;
        int len = in.read_long();
        if (len < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        if (len != 0) {
            java.util.ArrayList<GetInfoLongLongLong> _list = new java.util.ArrayList<GetInfoLongLongLong>();
            for (int i = 0; i < len; i++) {
                // Elements are decoded one at a time into a growing list, then copied into an
                // array of exact size once all len have been read.
                _list.add(GetInfoLongLongLongHelper.read(in));
            }
            x = _list.toArray(new GetInfoLongLongLong[_list.size()]);
        } else {
            x = EMPTY_LIST;
        }
	return x;
    }

    public static void write(OutputStream out, GetInfoLongLongLong[] x) {
	if (x== null) {
            throw new BAD_PARAM("Null parameter");
        }

        out.write_long(x.length);
        for (int i = 0; i < x.length; i++) {
            if (x[i] == null) {
                throw new BAD_PARAM("Invalid array length");
            }
            GetInfoLongLongLongHelper.write(out, x[i]);
        }
    }

    public static void insert(Any any, GetInfoLongLongLong[] x) {
        any.type(type());
	any.insert_Streamable(new seqOfGetInfoLongLongLongHolder(x));
    }

    public static GetInfoLongLongLong[] extract(Any any) {
	GetInfoLongLongLong[] x = seqOfGetInfoLongLongLongHelper.read(any.create_input_stream());
	return x;
    }
    
    public static TypeCode type() {
        if (_type == null) {
            synchronized (TypeCode.class) {
                if (_type == null) {
                    // The sequence type code needs GetInfoLongLongLongHelper.type(), so the
                    // element's type code is obtained first, while the lock is held.
                    TypeCode _tcOf_seqOfGetInfoLongLongLong = _orb().create_sequence_tc(0, GetInfoLongLongLongHelper.type());
                    _type = _orb().create_alias_tc(
                        id(), "seqOfGetInfoLongLongLong", _tcOf_seqOfGetInfoLongLongLong);
                }
            }
        }

        return _type;
    }
    public static String id() {
	return "IDL:WeldaLor/seqOfGetInfoLongLongLong:1.0";
    }

    public static final GetInfoLongLongLong[] EMPTY_LIST = new GetInfoLongLongLong[0];
}
