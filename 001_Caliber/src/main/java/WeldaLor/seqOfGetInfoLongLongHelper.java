/*
 * Serializes arrays of GetInfoLongLong as a CORBA sequence and rebuilds them, with
 * GetInfoLongLongHelper handling each element. write emits the length as a 32-bit integer and then
 * the elements, and read expects exactly that layout. insert and extract move the array through an
 * Any via seqOfGetInfoLongLongHolder. type creates the alias type code on first use and caches it.
 */
package WeldaLor;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : seqOfGetInfoLongLong
 */
public final class seqOfGetInfoLongLongHelper {

    private static ORB _orb() {
        return ORB.init();
    }

    private static volatile TypeCode _type;

    private static boolean _initializing;

    public static GetInfoLongLong[] read(InputStream in) {
	GetInfoLongLong[] x;
        int len = in.read_long();
        if (len < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        if (len != 0) {
            java.util.ArrayList<GetInfoLongLong> _list = new java.util.ArrayList<GetInfoLongLong>();
            for (int i = 0; i < len; i++) {
                _list.add(GetInfoLongLongHelper.read(in));
            }
            x = _list.toArray(new GetInfoLongLong[_list.size()]);
        } else {
            x = EMPTY_LIST;
        }
	return x;
    }

    public static void write(OutputStream out, GetInfoLongLong[] x) {
	if (x== null) {
            throw new BAD_PARAM("Null parameter");
        }

        // The length goes out before any element is checked, so a null element part way through
        // leaves a partial sequence on the stream when BAD_PARAM is thrown.
        out.write_long(x.length);
        for (int i = 0; i < x.length; i++) {
            if (x[i] == null) {
                throw new BAD_PARAM("Invalid array length");
            }
            GetInfoLongLongHelper.write(out, x[i]);
        }
    }

    public static void insert(Any any, GetInfoLongLong[] x) {
        // The Any's type code is set before the holder is inserted.
        any.type(type());
	any.insert_Streamable(new seqOfGetInfoLongLongHolder(x));
    }

    public static GetInfoLongLong[] extract(Any any) {
	// Decodes the Any's stream as this sequence; the Any's type code is not consulted.
	GetInfoLongLong[] x = seqOfGetInfoLongLongHelper.read(any.create_input_stream());
	return x;
    }
    
    public static TypeCode type() {
        if (_type == null) {
            synchronized (TypeCode.class) {
                if (_type == null) {
                    TypeCode _tcOf_seqOfGetInfoLongLong = _orb().create_sequence_tc(0, GetInfoLongLongHelper.type());
                    _type = _orb().create_alias_tc(
                        id(), "seqOfGetInfoLongLong", _tcOf_seqOfGetInfoLongLong);
                }
            }
        }

        return _type;
    }
    public static String id() {
	return "IDL:WeldaLor/seqOfGetInfoLongLong:1.0";
    }

    public static final GetInfoLongLong[] EMPTY_LIST = new GetInfoLongLong[0];
}
