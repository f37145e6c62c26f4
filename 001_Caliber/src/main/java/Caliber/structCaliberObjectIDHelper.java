/*
 * Marshals the two-field structCaliberObjectID struct for CORBA. read and write move object_type
 * and then id_number through portable streams, using eObjectTypeHelper for the first and a 32-bit
 * IDL long for the second. insert and extract carry the struct into and out of an Any, and type
 * builds its TypeCode once and caches it. The stream carries no field names, so read and write
 * must keep the same field order.
 */
package Caliber;

import org.omg.CORBA.ORB;

public final class structCaliberObjectIDHelper
{
  private static boolean _inited = false;

    private static boolean _initing = false;

  private static org.omg.CORBA.ORB _orb()   {      return ORB.init();   }

  public static void insert (org.omg.CORBA.Any any, structCaliberObjectID s)
  {
    any.insert_Streamable(new structCaliberObjectIDHolder(s));
  }

  public static structCaliberObjectID extract (org.omg.CORBA.Any any)
  {
    structCaliberObjectID s;
    
    s = read(any.create_input_stream());
    return s;
  }

  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Double-checked lazy build: once the volatile _type is set, callers skip the lock. The lock
    // on TypeCode.class, which the other helpers also use, stops two threads building the TypeCode
    // at once.
    if (_type == null)
    {
        synchronized (org.omg.CORBA.TypeCode.class)
        {
            if (_type == null)
            {

                // Java locks are reentrant, so a member helper's type() could call back here on
                // the same thread mid-build while the flag is still true. In that case a recursive
                // TypeCode naming this repository id is returned instead of starting a second
                // build.
                if (_initializing)
                    {
                        return _orb().create_recursive_tc( id() );
                    }


                _initializing = true;
                org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];

                _members[0] = new org.omg.CORBA.StructMember(
                    "object_type",
                    eObjectTypeHelper.type(),
                    null
                    );

                _members[1] = new org.omg.CORBA.StructMember(
                    "id_number",
                    _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
                    null
                    );

                _type = _orb().create_struct_tc(
                        id(),
                        "structCaliberObjectID",
                        _members
                );
                    _initializing = false;
            }
        }
    }

    return _type;
  }

  public static String id ()
  {
    return "IDL:Caliber/structCaliberObjectID:1.0";
  }

  public static structCaliberObjectID read (org.omg.CORBA.portable.InputStream istream)
  {
    structCaliberObjectID value = new structCaliberObjectID();
    value.object_type = eObjectTypeHelper.read(istream);
    value.id_number = istream.read_long();
    return value;
  }

  /**
   * The order must match read: object_type first, then id_number. A value with id_number 42
   * therefore has the enum's encoding followed by the long 42.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, structCaliberObjectID value)
  {
    eObjectTypeHelper.write(ostream, value.object_type);
    ostream.write_long(value.id_number);
  }

}
