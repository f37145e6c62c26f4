/*
 * Marshals GetInfoLongLongLongString arrays as a counted CORBA sequence and unmarshals them, each
 * element going through GetInfoLongLongLongStringHelper. write puts a 32-bit count and then the
 * elements, in array order, and read rebuilds an array from the same layout. insert and extract
 * carry the array in an Any through seqOfGetInfoLongLongLongStringHolder. type creates an alias
 * type code over the element sequence once and caches it in _type.
 */
package WeldaLor;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : seqOfGetInfoLongLongLongString
 */
public final class seqOfGetInfoLongLongLongStringHelper {

    private static ORB _orb() {
        return ORB.init();
    }

    private static volatile TypeCode _type;

    private static boolean _initializing;

    public static GetInfoLongLongLongString[] read(InputStream in) {
	GetInfoLongLongLongString[] x;
        int len = in.read_long();
        // A negative count read from the stream throws MARSHAL before any element is decoded.
        if (len < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        // A count of 0 returns the shared EMPTY_LIST; any other count reads that many elements in
        // order.
        if (len != 0) {
            java.util.ArrayList<GetInfoLongLongLongString> _list = new java.util.ArrayList<GetInfoLongLongLongString>();
            for (int i = 0; i < len; i++) {
                _list.add(GetInfoLongLongLongStringHelper.read(in));
            }
            x = _list.toArray(new GetInfoLongLongLongString[_list.size()]);
        } else {
            x = EMPTY_LIST;
        }
	return x;
    }

    public static void write(OutputStream out, GetInfoLongLongLongString[] x) {
	if (x== null) {
            // A null array is refused before anything reaches the stream.
            throw new BAD_PARAM("Null parameter");
        }

        out.write_long(x.length);
        for (int i = 0; i < x.length; i++) {
            // A null element throws BAD_PARAM, but the count and all earlier elements are already
            // on the stream by then.
            if (x[i] == null) {
                throw new BAD_PARAM("Invalid array length");
            }
            GetInfoLongLongLongStringHelper.write(out, x[i]);
        }
    }

    public static void insert(Any any, GetInfoLongLongLongString[] x) {
        any.type(type());
	any.insert_Streamable(new seqOfGetInfoLongLongLongStringHolder(x));
    }

    public static GetInfoLongLongLongString[] extract(Any any) {
	GetInfoLongLongLongString[] x = seqOfGetInfoLongLongLongStringHelper.read(any.create_input_stream());
	return x;
    }
    
    public static TypeCode type() {
        if (_type == null) {
            // Locking the TypeCode class object with a second null check ensures only one thread
            // builds the type code; the volatile _type then publishes it.
            synchronized (TypeCode.class) {
                if (_type == null) {
                    TypeCode _tcOf_seqOfGetInfoLongLongLongString = _orb().create_sequence_tc(0, GetInfoLongLongLongStringHelper.type());
                    _type = _orb().create_alias_tc(
                        id(), "seqOfGetInfoLongLongLongString", _tcOf_seqOfGetInfoLongLongLongString);
                }
            }
        }

        return _type;
    }
    public static String id() {
	return "IDL:WeldaLor/seqOfGetInfoLongLongLongString:1.0";
    }

    public static final GetInfoLongLongLongString[] EMPTY_LIST = new GetInfoLongLongLongString[0];
}
