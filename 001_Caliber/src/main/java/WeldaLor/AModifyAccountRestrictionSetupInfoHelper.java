/*
 * Marshals AModifyAccountRestrictionSetupInfo, a struct whose only field is its changes sequence.
 * read and write hand that field wholly to seqOfModifyAccountRestrictionSetupInfoHelper, so the
 * struct adds no bytes of its own. insert wraps the value in a Holder inside an Any, and extract
 * decodes it back from the Any's stream. type builds the struct TypeCode lazily under the lock on
 * TypeCode.class that the other helpers also use.
 */
package WeldaLor;

import org.omg.CORBA.ORB;

/**
 * Sequence of ModifyAccountRestrictionSetupInfo.
 */
public final class AModifyAccountRestrictionSetupInfoHelper
{
  private static boolean _inited = false;

    private static boolean _initing = false;

  private static org.omg.CORBA.ORB _orb()   {      return ORB.init();   }

  public static void insert (org.omg.CORBA.Any any, AModifyAccountRestrictionSetupInfo s)
  {
    any.insert_Streamable(new AModifyAccountRestrictionSetupInfoHolder(s));
  }

  public static AModifyAccountRestrictionSetupInfo extract (org.omg.CORBA.Any any)
  {
    AModifyAccountRestrictionSetupInfo s;
    
    // Precondition: the Any must hold this struct, since its bytes are decoded directly as one.
    s = read(any.create_input_stream());
    return s;
  }

  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
        synchronized (org.omg.CORBA.TypeCode.class)
        {
            if (_type == null)
            {

                // Reached if the sequence helper's type() calls back into this method on the same
                // thread during the build. Returning a recursive TypeCode for this id ends that
                // cycle instead of recursing without end.
                if (_initializing)
                    {
                        return _orb().create_recursive_tc( id() );
                    }


                _initializing = true;
                org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];

                _members[0] = new org.omg.CORBA.StructMember(
                    "changes",
                    seqOfModifyAccountRestrictionSetupInfoHelper.type(),
                    null
                    );

                _type = _orb().create_struct_tc(
                        id(),
                        "AModifyAccountRestrictionSetupInfo",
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
    return "IDL:WeldaLor/AModifyAccountRestrictionSetupInfo:1.0";
  }

  /**
   * Decoding is the sequence read alone, placed into a fresh instance.
   */
  public static AModifyAccountRestrictionSetupInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    AModifyAccountRestrictionSetupInfo value = new AModifyAccountRestrictionSetupInfo();
    value.changes = seqOfModifyAccountRestrictionSetupInfoHelper.read(istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, AModifyAccountRestrictionSetupInfo value)
  {
    seqOfModifyAccountRestrictionSetupInfoHelper.write(ostream, value.changes);
  }

}
