/*
 * Converts GetInfoLongLongString arrays to and from a counted CORBA sequence, each element handled
 * by GetInfoLongLongStringHelper. write puts a 32-bit length and then the elements, and read takes
 * them back in that order. insert and extract carry the array in an Any through
 * seqOfGetInfoLongLongStringHolder. type builds the alias type code for id() once and reuses it
 * from _type.
 */
package WeldaLor;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : seqOfGetInfoLongLongString
 */
public final class seqOfGetInfoLongLongStringHelper {

    private static ORB _orb() {
        return ORB.init();
    }

    private static volatile TypeCode _type;

    private static boolean _initializing;

    public static GetInfoLongLongString[] read(InputStream in) {
	GetInfoLongLongString[] x;
        int len = in.read_long();
        // A negative length throws MARSHAL; a length of 0 skips the loop and returns the shared
        // EMPTY_LIST.
        if (len < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        if (len != 0) {
            java.util.ArrayList<GetInfoLongLongString> _list = new java.util.ArrayList<GetInfoLongLongString>();
            for (int i = 0; i < len; i++) {
                _list.add(GetInfoLongLongStringHelper.read(in));
            }
            // The list's size equals len here, so a length of 4 yields a four-slot array in stream
            // order.
            x = _list.toArray(new GetInfoLongLongString[_list.size()]);
        } else {
            x = EMPTY_LIST;
        }
	return x;
    }

    public static void write(OutputStream out, GetInfoLongLongString[] x) {
	if (x== null) {
            throw new BAD_PARAM("Null parameter");
        }

        out.write_long(x.length);
        for (int i = 0; i < x.length; i++) {
            // A null element throws BAD_PARAM after the length and earlier elements are written.
            if (x[i] == null) {
                throw new BAD_PARAM("Invalid array length");
            }
            GetInfoLongLongStringHelper.write(out, x[i]);
        }
    }

    public static void insert(Any any, GetInfoLongLongString[] x) {
        any.type(type());
	any.insert_Streamable(new seqOfGetInfoLongLongStringHolder(x));
    }

    public static GetInfoLongLongString[] extract(Any any) {
	GetInfoLongLongString[] x = seqOfGetInfoLongLongStringHelper.read(any.create_input_stream());
	return x;
    }
    
    public static TypeCode type() {
        if (_type == null) {
            synchronized (TypeCode.class) {
                if (_type == null) {
                    // A bound of 0 means the sequence has no length limit.
                    TypeCode _tcOf_seqOfGetInfoLongLongString = _orb().create_sequence_tc(0, GetInfoLongLongStringHelper.type());
                    _type = _orb().create_alias_tc(
                        id(), "seqOfGetInfoLongLongString", _tcOf_seqOfGetInfoLongLongString);
                }
            }
        }

        return _type;
    }
    public static String id() {
	return "IDL:WeldaLor/seqOfGetInfoLongLongString:1.0";
    }

    public static final GetInfoLongLongString[] EMPTY_LIST = new GetInfoLongLongString[0];
}
