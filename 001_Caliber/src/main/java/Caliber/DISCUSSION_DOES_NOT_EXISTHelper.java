/*
 * Converts the DISCUSSION_DOES_NOT_EXIST exception to and from CORBA streams and Any values, and
 * supplies its TypeCode. On the wire it is only its repository id string, so read rebuilds an
 * exception with no reason text.
 */
package Caliber;

import org.omg.CORBA.TypeCode;

/** This exception is thrown when a discussion does not exist. */
public final class DISCUSSION_DOES_NOT_EXISTHelper
{
    private static volatile TypeCode _type;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb() {return org.omg.CORBA.ORB.init();}

    public static DISCUSSION_DOES_NOT_EXIST read(org.omg.CORBA.portable.InputStream _input)
    {
        // The id read must equal id() exactly. A stream holding a different exception's id fails
        // here with MARSHAL instead of producing the wrong type.
        if (!_input.read_string().equals(id()))
        {
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
        }
        DISCUSSION_DOES_NOT_EXIST _result = new DISCUSSION_DOES_NOT_EXIST();
        
        return _result;
    }


    public static void write(org.omg.CORBA.portable.OutputStream _output, DISCUSSION_DOES_NOT_EXIST _vis_value)
    {
        // Only the id is written, so _vis_value is never touched and may be null.
        _output.write_string(id());
    }



    public static void insert(org.omg.CORBA.Any any, DISCUSSION_DOES_NOT_EXIST _vis_value)
    {
        any.insert_Streamable( new DISCUSSION_DOES_NOT_EXISTHolder(_vis_value));
    }


    public static DISCUSSION_DOES_NOT_EXIST extract(org.omg.CORBA.Any any)
    {
        DISCUSSION_DOES_NOT_EXIST _vis_value = read(any.create_input_stream());
        
        return _vis_value;    
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        // Double-checked lazy init. The volatile field lets callers skip the lock once the
        // TypeCode exists, and the lock is the TypeCode class monitor.
        if (_type == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
                    _type = _orb().create_exception_tc(id(), "DISCUSSION_DOES_NOT_EXIST",
                                                       members);
                }
            }
        }
        return _type;
    }


    public static String id()
    {
        return "IDL:Caliber/DISCUSSION_DOES_NOT_EXIST:1.0";
    }
}
