/*
 * Marshals the field-less INVALID_FILTER_TYPE exception as just its repository id string. write
 * emits the id, read requires the same id back, insert and extract route through an Any using the
 * Holder, and type lazily creates the matching exception TypeCode.
 */
package Caliber;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class INVALID_FILTER_TYPEHelper {

    private static volatile TypeCode _type = null;

    private static boolean _initializing = false;

    private static ORB _orb() {
        return ORB.init();
    }

    /**
     * Any other leading string raises MARSHAL. Because no fields follow the id, a match just
     * yields a new exception without the sender's reason text.
     */
    public static INVALID_FILTER_TYPE read(InputStream _input) {
        String _id = _input.read_string();
        if (!_id.equals(id())) throw new MARSHAL("Mismatched repository id");

        INVALID_FILTER_TYPE _result = new INVALID_FILTER_TYPE();

        return _result;
    } // read

    public static void write(OutputStream _output, INVALID_FILTER_TYPE value) {

        _output.write_string(id());

    } // write

    public static void insert(Any any, INVALID_FILTER_TYPE value) {
        any.insert_Streamable(new INVALID_FILTER_TYPEHolder(value));
    } // insert


    public static INVALID_FILTER_TYPE extract(Any any)
    {
      INVALID_FILTER_TYPE value = read(any.create_input_stream());
      return value;
    } // extract

    /**
     * Lazily creates one exception TypeCode with zero members under the shared TypeCode.class
     * lock; the volatile field makes the unlocked first check see a fully built value.
     */
    public static TypeCode type() {
    if (_type == null)
    {
      synchronized(TypeCode.class)
      {
        if (_type == null)
        {
      StructMember[] _members = new StructMember[0];
          _type = _orb().create_exception_tc(id(), "INVALID_FILTER_TYPE", _members);
        } // if
      } // sync
    } // if
    return _type;
    } // type

    public static String id() {
        return "IDL:Caliber/INVALID_FILTER_TYPE:1.0";
    }

} // class INVALID_FILTER_TYPEHelper
