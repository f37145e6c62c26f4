/*
 * Turns generic CORBA object references into typed DiscussionManager stubs and moves them through
 * streams and Any values. narrow returns a local DiscussionManager as is; otherwise it wraps the
 * reference's delegate in a new _DiscussionManagerStub, checking the remote type first only in the
 * checked form. type() lazily builds an interface TypeCode.
 */
package Caliber;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/** Commands for posting and reading messages to/from an object or UDA attribute. */
public final class DiscussionManagerHelper
{
    private static volatile TypeCode _type;
    private static boolean _initializing;

    public static DiscussionManager narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }


    public static DiscussionManager unchecked_narrow( org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }


    /**
     * is_a true skips the remote _is_a check. A null obj returns null, and an existing
     * DiscussionManager is returned unchanged.
     */
    private static DiscussionManager narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
        {
            return null;
        }
        
        if (obj instanceof DiscussionManager)
        {
            return (DiscussionManager) obj;
        }
        
        
        // Checked narrowing asks the object whether it supports id(). A false answer gives
        // BAD_PARAM.
        if (!is_a && !obj._is_a(id()))
        {
            throw new BAD_PARAM();
        }

        // The stub shares obj's delegate, so it reaches the same remote object.
        ObjectImpl _obj = (ObjectImpl) obj;
        _DiscussionManagerStub result = new _DiscussionManagerStub();

        Delegate _delegate = _obj._get_delegate();

        result._set_delegate(_delegate);

        return result;
    }



    public Object read_Object( InputStream istream)
    {
        return read(istream);
    }


    public void write_Object(  OutputStream ostream, Object obj)
    {
        if( !(obj instanceof DiscussionManager))
        {
            throw new BAD_PARAM();
        }
        write( ostream, (DiscussionManager) obj);
    }



    public String get_id()
    {
        return id();
    }
    
    public TypeCode get_type()
    {
        return type();
    }

    private static ORB _orb() {return ORB.init();}

    public static DiscussionManager read(InputStream _input)
    {
        // The stream reads the reference as the stub class, and narrowing is unchecked, so no
        // _is_a call is made while unmarshaling.
        return narrow(_input.read_Object(_DiscussionManagerStub.class), true);
    }



    public static void write(OutputStream _output, DiscussionManager _vis_value)
    {
        // A null reference passes this check and is written. A non-null value that is not an
        // ObjectImpl is rejected with BAD_PARAM.
        if (_vis_value != null && !(_vis_value instanceof ObjectImpl))
        {
            throw new BAD_PARAM();            
        }
        _output.write_Object(_vis_value);
    }

    public static void insert(org.omg.CORBA.Any any, DiscussionManager _vis_value)
    {
        any.insert_Object(_vis_value, type());
    }


    public static DiscussionManager extract(org.omg.CORBA.Any any)
    {
        org.omg.CORBA.Object _obj = any.extract_Object();
        // Uses checked narrowing, so extraction may call _is_a and throws BAD_PARAM if the object
        // is not a DiscussionManager.
        DiscussionManager _vis_value = narrow(_obj);
        return _vis_value;
        
    }


    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    _type = _orb().create_interface_tc(id(), "DiscussionManager");
                }
            }
        }
        return _type;
    }


    public static String id()
    {
        return "IDL:Caliber/DiscussionManager:1.0";
    }
}
