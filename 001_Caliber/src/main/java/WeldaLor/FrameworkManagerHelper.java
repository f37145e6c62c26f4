package WeldaLor;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;

/**
 * Turns generic object references into FrameworkManager references and marshals them by reference,
 * not by value.
 */
public final class FrameworkManagerHelper
{

    public static FrameworkManager narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static FrameworkManager unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    /**
     * When is_a is true the _is_a check is skipped; narrow passes false, while unchecked_narrow
     * and read pass true.
     */
    private static FrameworkManager narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        // Is the object a null reference?
        if (obj == null)
        {
            return null;
        }
        // Is the object an instance of FrameworkManager already?
        else if (obj instanceof FrameworkManager)
        {
            return (FrameworkManager)obj;
        }
        // Is the object reference to a remote FrameworkManager?
        else
        {

            // Unless the check is skipped, the object must report itself
            // as a FrameworkManager.
            {
                // _is_a may call the remote object, so checked narrowing can cost a round trip and
                // raise that call's exceptions.
                if ((is_a == false) && (obj._is_a(id()) == false))
                {
                    throw new org.omg.CORBA.BAD_PARAM();
                }
            }

            // Create a client side stub for 
            // the remote FrameworkManager reference.
            _FrameworkManagerStub stub = new _FrameworkManagerStub();

            // Copy the reference from the object passed in into
            // the client side stub just created.
            org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
            // The new stub shares the caller's delegate, so both references reach the same remote
            // object.
            org.omg.CORBA.portable.Delegate del = impl._get_delegate();
            stub._set_delegate(del);

            // return the newly created client side stub to the client application.
            return stub;
        }
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
    {
        return read(istream);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object object)
    {
        // Only FrameworkManager objects can be written.
        if (object instanceof FrameworkManager == false)
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        write(ostream, (FrameworkManager)object);
    }

    public String get_id()
    {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type()
    {
        return type();
    }

    private static volatile org.omg.CORBA.TypeCode _type;

    private static ORB orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public FrameworkManagerHelper()
    {
    }

    public static FrameworkManager read(InputStream _in)
    {
        // The stream is expected to carry a FrameworkManager reference, so no _is_a check is made;
        // a nil reference comes back as null.
        return  narrow(_in.read_Object(WeldaLor._FrameworkManagerStub.class), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, FrameworkManager _s)
    {
        // Only null or ObjectImpl based references can be written.
        if ((_s != null) && (_s instanceof org.omg.CORBA.portable.ObjectImpl == false))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        // Only the reference is written, never object state; a null _s goes out as a nil
        // reference.
        _out.write_Object( _s );
    }

    public static void insert(org.omg.CORBA.Any any, FrameworkManager s)
    {
        // Insert the object into the any as an object.
        any.insert_Object(s, type());
    }

    /**
     * Uses checked narrowing, so a reference that does not report itself as a FrameworkManager
     * raises BAD_PARAM.
     */
    public static FrameworkManager extract(org.omg.CORBA.Any any)
    {
        // Extract the object reference from the input any as a base object.
        org.omg.CORBA.Object extract = any.extract_Object();

        // Narrow the base object to a FrameworkManager reference.
        return narrow(extract);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Has the TypeCode been created yet?
        if (_type == null)
        {
            // Synchronize the TypeCode object 
            // so that only one is ever created per application.
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                // Create the TypeCode for the FrameworkManager interface.
                if (_type == null)
                {
                    // An interface TypeCode has no members, so unlike the struct helpers no
                    // initing guard is used.
                    _type = orb().create_interface_tc(id(), "FrameworkManager");
                }
            }
        }

        return _type;
    }

    public static String id()
    {
        // Return the repository identifier for 
        // FrameworkManager interface. 
        return "IDL:WeldaLor/FrameworkManager:1.0";
    }
}
