/*
 * Marshals the Discussion struct as two consecutive sequences, read-message ids then message
 * threads, delegating each to its sequence helper, and wraps it in DiscussionHolder for Any use.
 * Its TypeCode is built once as a two-member struct, guarded so that re-entry while members are
 * built yields a recursive reference.
 */
package Caliber;

import org.omg.CORBA.TypeCode;

/** For posting messages to an object  attribute or UDA attribute of an object. */
public final class DiscussionHelper
{
    private static boolean _inited = false;
    private static boolean _initing = false;
    private static volatile TypeCode _type;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb() {return org.omg.CORBA.ORB.init();}

    public static Discussion read(org.omg.CORBA.portable.InputStream _input)
    {
        Discussion _result = new Discussion();
        // Fields must be read in the same order write emits them. Swapping them would misalign the
        // stream.
        _result.read_messages = seqOfLongHelper.read(_input);
        _result.messages = seqOfMessageThreadHelper.read(_input);
        return _result;
    }


    public static void write(org.omg.CORBA.portable.OutputStream _output, Discussion _vis_value)
    {
        // _vis_value is dereferenced here, so a null Discussion cannot be written.
        seqOfLongHelper.write(_output, _vis_value.read_messages);
        seqOfMessageThreadHelper.write(_output, _vis_value.messages);
    }



    public static void insert(org.omg.CORBA.Any any, Discussion _vis_value)
    {
        any.insert_Streamable( new DiscussionHolder(_vis_value));
    }


    public static Discussion extract(org.omg.CORBA.Any any)
    {
        Discussion _vis_value = read(any.create_input_stream());
        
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
                    // The monitor is reentrant. If a member helper's type() calls back into this
                    // method on the same thread, _initializing is true, and a recursive TypeCode
                    // keyed by id() is returned instead of looping.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    } else {
                        _initializing = true;
                        org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
                        members[0] = new org.omg.CORBA.StructMember("read_messages", seqOfLongHelper.type(), null);
                        members[1] = new org.omg.CORBA.StructMember("messages", seqOfMessageThreadHelper.type(), null);
                        _type = _orb().create_struct_tc(id(), "Discussion",
                                                        members);
                        _initializing = false;
                    }
                }
            }
        }

        return _type;
    }


    public static String id()
    {
        return "IDL:Caliber/Discussion:1.0";
    }
}
