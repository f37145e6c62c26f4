/*
 * Encodes GenericObjectInfo arrays as a counted sequence for CORBA streams and decodes them again,
 * describing the sequence with an alias type code under id(). write sends a 32-bit count plus each
 * element via GenericObjectInfoHelper, and read takes them back in the same order. insert wraps
 * the array in seqOfGenericObjectInfoHolder for an Any, extract reads it back from the Any's
 * stream, and type caches its result in _type.
 */
package WeldaLor;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : seqOfGenericObjectInfo
 */
public final class seqOfGenericObjectInfoHelper {

    private static ORB _orb() {
        return ORB.init();
    }

    private static volatile TypeCode _type;

    private static boolean _initializing;

    public static GenericObjectInfo[] read(InputStream in) {
	GenericObjectInfo[] x;
        int len = in.read_long();
        if (len < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        if (len != 0) {
            java.util.ArrayList<GenericObjectInfo> _list = new java.util.ArrayList<GenericObjectInfo>();
            // Each element is read by GenericObjectInfoHelper in turn, so a stream count of 2
            // consumes exactly two encoded elements.
            for (int i = 0; i < len; i++) {
                _list.add(GenericObjectInfoHelper.read(in));
            }
            x = _list.toArray(new GenericObjectInfo[_list.size()]);
        } else {
            x = EMPTY_LIST;
        }
	return x;
    }

    public static void write(OutputStream out, GenericObjectInfo[] x) {
	if (x== null) {
            throw new BAD_PARAM("Null parameter");
        }

        out.write_long(x.length);
        for (int i = 0; i < x.length; i++) {
            if (x[i] == null) {
                throw new BAD_PARAM("Invalid array length");
            }
            GenericObjectInfoHelper.write(out, x[i]);
        }
    }

    public static void insert(Any any, GenericObjectInfo[] x) {
        any.type(type());
	any.insert_Streamable(new seqOfGenericObjectInfoHolder(x));
    }

    public static GenericObjectInfo[] extract(Any any) {
	GenericObjectInfo[] x = seqOfGenericObjectInfoHelper.read(any.create_input_stream());
	return x;
    }
    
    public static TypeCode type() {
        if (_type == null) {
            // Double-checked locking: the second null test stops two threads that both saw null
            // from each building a type code; the lock is the TypeCode class object, which the
            // other sequence helpers here lock too.
            synchronized (TypeCode.class) {
                if (_type == null) {
                    TypeCode _tcOf_seqOfGenericObjectInfo = _orb().create_sequence_tc(0, GenericObjectInfoHelper.type());
                    _type = _orb().create_alias_tc(
                        id(), "seqOfGenericObjectInfo", _tcOf_seqOfGenericObjectInfo);
                }
            }
        }

        return _type;
    }
    public static String id() {
	return "IDL:WeldaLor/seqOfGenericObjectInfo:1.0";
    }

    public static final GenericObjectInfo[] EMPTY_LIST = new GenericObjectInfo[0];
}
