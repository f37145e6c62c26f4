package Caliber;

import org.omg.CORBA.ORB;

/**
 * Helper for the userCommentString alias, a string bounded to 10000 characters.
 */
public final class userCommentStringHelper
{
    /* 1. Return the current ORB. */
    private static org.omg.CORBA.ORB _orb()
    { 
        // return the ORB 
        return ORB.init();
    }
    
    /* 2. Insert it into any. */
    public static void insert(org.omg.CORBA.Any any, String s)
    {
        any.type(type());
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }
    
    /* 3. Extract it from any. */
    public static String extract(org.omg.CORBA.Any any)
    {
        return any.extract_string();
    }
    
    /* 4. Return a TypeCode for it. */
    private static volatile org.omg.CORBA.TypeCode _type;
    public static org.omg.CORBA.TypeCode type() 
    {                
        if (_type == null)
        {
            // The TypeCode is built once per class. The second null check stops a racing thread
            // from building it again.
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    org.omg.CORBA.TypeCode _type_inner = _orb().create_string_tc(10000);
                    _type = _orb().create_alias_tc(id(), "userCommentString", _type_inner);
                }
            }
        }
        return _type;
    }
    
    /* 5. Return a repository id for it. */
    public static String id()
    {
        return "IDL:Caliber/userCommentString:1.0";
    }
    
    /* 6. Read it from the stream and return it. */
    public static String read (org.omg.CORBA.portable.InputStream _istream)
    {
        String return_value = _istream.read_string();
        // This is the same bound as the TypeCode at 10000. A 10000-character string passes and
        // 10001 characters raises BAD_PARAM. Change both together.
        if(return_value.length() > 10000)
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return return_value;
    }
    
    /* 7. Write it into the stream. */
    public static void write (org.omg.CORBA.portable.OutputStream _ostream, String value)
    {
        _ostream.write_string(value);
    }
    
}
