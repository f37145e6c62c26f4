/*
 * Encodes DUPLICATE_UDA_NAME as just its repository id and decodes it into a fresh exception with
 * no reason text. It also offers Any conversion through the holder and a cached exception
 * TypeCode.
 */
package Caliber;

import org.omg.CORBA.TypeCode;

/** Oof! Another UDA with this name already exists. */
public final class DUPLICATE_UDA_NAMEHelper
{
    private static volatile TypeCode _type;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb() {return org.omg.CORBA.ORB.init();}

    public static DUPLICATE_UDA_NAME read(org.omg.CORBA.portable.InputStream _input)
    {
        // One string is consumed and compared with id(). A mismatch throws MARSHAL.
        if (!_input.read_string().equals(id()))
        {
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
        }
        DUPLICATE_UDA_NAME _result = new DUPLICATE_UDA_NAME();
        
        return _result;
    }


    public static void write(org.omg.CORBA.portable.OutputStream _output, DUPLICATE_UDA_NAME _vis_value)
    {
        // The value is not inspected, because the id alone identifies this memberless exception.
        _output.write_string(id());
    }



    public static void insert(org.omg.CORBA.Any any, DUPLICATE_UDA_NAME _vis_value)
    {
        any.insert_Streamable( new DUPLICATE_UDA_NAMEHolder(_vis_value));
    }


    public static DUPLICATE_UDA_NAME extract(org.omg.CORBA.Any any)
    {
        DUPLICATE_UDA_NAME _vis_value = read(any.create_input_stream());
        
        return _vis_value;    
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        // The lock is taken only while _type is null. The inner null check stops two threads that
        // both saw null from each building a TypeCode.
        if (_type == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    // The member array has length zero because the exception carries no fields.
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
                    _type = _orb().create_exception_tc(id(), "DUPLICATE_UDA_NAME",
                                                       members);
                }
            }
        }
        return _type;
    }


    public static String id()
    {
        return "IDL:Caliber/DUPLICATE_UDA_NAME:1.0";
    }
}
